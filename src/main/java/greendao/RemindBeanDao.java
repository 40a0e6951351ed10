/*
 * greenDAO data access for reminder rows: it creates and drops the REMIND_BEAN table and maps
 * RemindBean fields to columns in one fixed order. Properties gives each field an ordinal that
 * matches its column position. bindValues writes fields at ordinal plus one, and both readEntity
 * methods read them at offset plus ordinal. A new row's id is taken from SQLite's row id after
 * insert.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.database.DaoSession;
import data.RemindBean;

/** DAO for table "REMIND_BEAN", in the form greenDAO's generator gives. */
public class RemindBeanDao extends AbstractDao<RemindBean, Long> {

    public static final String TABLENAME = "REMIND_BEAN";

    public static class Properties {
        /**
         * The key maps to the _id column; a null id on a new entity leaves the key for SQLite to
         * assign.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Repeat = new Property(2, String.class, "repeat", false, "REPEAT");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        /**
         * Time, EndTime and Type use primitive types, matching the NOT NULL columns in
         * createTable.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        public final static Property EndTime = new Property(5, long.class, "endTime", false, "END_TIME");
        public final static Property Type = new Property(6, int.class, "type", false, "TYPE");
    }

    public RemindBeanDao(DaoConfig config) {
        super(config);
    }

    public RemindBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted reminders.
        db.execSQL("CREATE TABLE " + constraint + "\"REMIND_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TITLE\" TEXT," +
                "\"REPEAT\" TEXT," +
                "\"DESCRIPTION\" TEXT," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"END_TIME\" INTEGER NOT NULL ," +
                "\"TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REMIND_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RemindBean entity) {
        // Clearing first matters because a statement may be reused. A null field skips its bind,
        // and that parameter must then read as NULL rather than the previous entity's value.
        stmt.clearBindings();
        if (entity.id != null) stmt.bindLong(1, entity.id);
        if (entity.title != null) stmt.bindString(2, entity.title);
        if (entity.repeat != null) stmt.bindString(3, entity.repeat);
        if (entity.description != null) stmt.bindString(4, entity.description);
        // Primitive fields are always bound, so an unset time is stored as 0, not NULL.
        stmt.bindLong(5, entity.time);
        stmt.bindLong(6, entity.endTime);
        stmt.bindLong(7, entity.type);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RemindBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column read, at offset itself.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public RemindBean readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus ordinal, so endTime, ordinal 5, comes from offset + 5;
        // string columns stay null when the cell is NULL.
        return new RemindBean(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.getLong(offset + 4),
                cursor.getLong(offset + 5),
                cursor.getInt(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, RemindBean entity, int offset) {
        entity.id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.repeat = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.time = cursor.getLong(offset + 4);
        entity.endTime = cursor.getLong(offset + 5);
        entity.type = cursor.getInt(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(RemindBean entity, long rowId) {
        // Writing the row id back lets a later update or delete of the same object find its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(RemindBean entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(RemindBean entity) {
        // Tells greenDAO whether the entity already has a row id; unlike getKey, it expects a
        // non-null entity.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
