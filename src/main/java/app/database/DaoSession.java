package app.database;

import greendao.RemindBeanDao;
import greendao.WaveDao;

import java.util.Map;

import kh.c_2;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.entity.PpgWaveData;
import app.entity.RemindBean;

public class DaoSession extends c_2 {

    public final ph.a remindBeanDaoConfig;
    public final ph.a waveDaoConfig;

    public final RemindBeanDao remindBeanDao;
    public final WaveDao waveDao;

    public DaoSession(nh.a db, IdentityScopeType type, Map<Class<? extends kh.a<?, ?>>,
            ph.a> daoConfigMap) {
        super(db);

        // get returns null for a DAO class not registered in DaoMaster's constructor, and the
        // clone call then throws.
        remindBeanDaoConfig = daoConfigMap.get(RemindBeanDao.class).clone();
        remindBeanDaoConfig.d(type);

        waveDaoConfig = daoConfigMap.get(WaveDao.class).clone();
        waveDaoConfig.d(type);

        remindBeanDao = new RemindBeanDao(remindBeanDaoConfig, this);
        waveDao = new WaveDao(waveDaoConfig, this);

        // PpgWaveData is stored through WaveDao; the entity and DAO names differ.
        m(RemindBean.class, remindBeanDao);
        m(PpgWaveData.class, waveDao);
    }
    
    public void clearDaoCaches() {
        remindBeanDaoConfig.a();
        waveDaoConfig.a();
    }

    public RemindBeanDao getRemindBeanDao() {
        return remindBeanDao;
    }

    public WaveDao getWaveDao() {
        return waveDao;
    }

}
