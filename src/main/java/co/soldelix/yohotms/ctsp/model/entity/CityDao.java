/*
 * greenDAO access object that maps City entities to the CITY table. The table has a non-null
 * unique VALUE text column and a nullable TIME integer column. The column order, value at 0 and
 * time at 1, is shared by Properties, both bind methods and both readEntity methods, so a change
 * to one must be made in all. The table has no primary key, which is why the key methods return
 * null or false. The UNIQUE constraint on VALUE is what lets insertOrReplace replace a repeated
 * city.
 */
package co.soldelix.yohotms.ctsp.model.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CityDao extends AbstractDao<City, Void> {

    public static final String TABLENAME = "CITY";

    public static class Properties {
        public final static Property Value = new Property(0, String.class, "value", false, "VALUE");
        public final static Property Time = new Property(1, Long.class, "time", false, "TIME");
    }


    public CityDao(DaoConfig config) {
        super(config);
    }

    public CityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the call can be repeated on a database that already has the table
        // without causing an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CITY\" (" +
                "\"VALUE\" TEXT NOT NULL UNIQUE ," + // 0: value
                "\"TIME\" INTEGER);"); // 1: time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, City entity) {
        stmt.clearBindings();
        // SQLite bind indexes start at 1. getValue must not be null, because bindString rejects
        // null and the column is NOT NULL.
        stmt.bindString(1, entity.getValue());

        Long time = entity.getTime();
        // A null time is left unbound after clearBindings, so it is stored as SQL NULL.
        if (time != null) {
            stmt.bindLong(2, time);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, City entity) {
        // This is the same binding as above, for the platform SQLiteStatement type.
        stmt.clearBindings();
        stmt.bindString(1, entity.getValue());

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(2, time);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public City readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row: with offset 0, value comes from
        // column 0 and time from column 1.
        City entity = new City( //
                cursor.getString(offset + 0), // value
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // time
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, City entity, int offset) {
        // This fills an existing entity in place rather than creating a new one.
        entity.setValue(cursor.getString(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(City entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(City entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(City entity) {
        // Returns false for every entity, since the table has no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
