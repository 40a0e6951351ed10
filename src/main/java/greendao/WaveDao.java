/*
 * greenDAO data access for PPG wave records, storing each entity's list of Double samples as one
 * comma-separated TEXT column. toText joins the list when binding, and toList splits the text back
 * into doubles when reading. A stored row therefore holds only the id and that text.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

import app.database.DaoSession;
import app.entity.PpgWaveData;

/** DAO for table "PPG_WAVE_DATA", in the form greenDAO's generator gives; the wave is stored as comma-separated text. */
public class WaveDao extends AbstractDao<PpgWaveData, Long> {

    public static final String TABLENAME = "PPG_WAVE_DATA";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as String because the column holds the joined text, not the list itself.
         */
        public final static Property PpgList = new Property(1, String.class, "ppgList", false, "PPG_LIST");
    }

    public WaveDao(DaoConfig config) {
        super(config);
    }

    public WaveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Without AUTOINCREMENT the id is a plain row id, so SQLite may hand out an id again after its
     * row is deleted.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PPG_WAVE_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"PPG_LIST\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PPG_WAVE_DATA\"");
    }

    /**
     * Each Double is written with its toString, so [1.5, 2.0] becomes "1.5,2.0". A null list
     * yields null and leaves the column NULL, while an empty list yields an empty string.
     */
    private static String toText(List<Double> list) {
        return list == null ? null : TextUtils.join(",", list);
    }

    private static List<Double> toList(String text) {
        List<Double> list = new ArrayList<>();
        // Empty text gives an empty list, so an empty wave reads back as empty rather than null. A
        // piece that is not a number makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(text)) {
            for (String s : text.split(",")) {
                list.add(Double.parseDouble(s));
            }
        }
        return list;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PpgWaveData entity) {
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        String ppg = toText(entity.ppgList);
        if (ppg != null) stmt.bindString(2, ppg);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PpgWaveData entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PpgWaveData readEntity(Cursor cursor, int offset) {
        // Built through the three-argument readEntity, so both read paths decode the wave the same
        // way.
        PpgWaveData entity = new PpgWaveData();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PpgWaveData entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        // Only a NULL cell reads back as a null list.
        entity.ppgList = cursor.isNull(offset + 1) ? null : toList(cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(PpgWaveData entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(PpgWaveData entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(PpgWaveData entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
