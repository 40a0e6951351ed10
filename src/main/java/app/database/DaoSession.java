/*
 * Builds one session's DAOs for reminder beans and PPG wave data from the config map that
 * DaoMaster hands over. Each config is copied, given an identity scope of the requested type,
 * wrapped in its DAO, and registered under its entity class so generic session calls reach the
 * right DAO. clearDaoCaches empties both scopes without touching the tables.
 */
package app.database;

import greendao.RemindBeanDao;
import greendao.WaveDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.entity.PpgWaveData;
import data.RemindBean;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig remindBeanDaoConfig;
    public final DaoConfig waveDaoConfig;

    public final RemindBeanDao remindBeanDao;
    public final WaveDao waveDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the master's shared config untouched, so two
        // sessions never share one entity cache.
        remindBeanDaoConfig = daoConfigMap.get(RemindBeanDao.class).clone();
        remindBeanDaoConfig.initIdentityScope(type);

        waveDaoConfig = daoConfigMap.get(WaveDao.class).clone();
        waveDaoConfig.initIdentityScope(type);

        remindBeanDao = new RemindBeanDao(remindBeanDaoConfig, this);
        waveDao = new WaveDao(waveDaoConfig, this);

        registerDao(RemindBean.class, remindBeanDao);
        registerDao(PpgWaveData.class, waveDao);
    }
    
    /**
     * Drops cached entity instances only; later loads read from the database again.
     */
    public void clearDaoCaches() {
        remindBeanDaoConfig.clearIdentityScope();
        waveDaoConfig.clearIdentityScope();
    }

    public RemindBeanDao getRemindBeanDao() {
        return remindBeanDao;
    }

    public WaveDao getWaveDao() {
        return waveDao;
    }

}
