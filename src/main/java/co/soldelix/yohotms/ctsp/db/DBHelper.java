/*
 * Opens the app's greenDAO database; table creation and the schema version come entirely from
 * DaoMaster.OpenHelper, since this subclass adds nothing.
 */
package co.soldelix.yohotms.ctsp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import co.soldelix.yohotms.ctsp.model.entity.DaoMaster;

/**
 * 数据库帮助类，建表由 DaoMaster.OpenHelper 完成
 */
public class DBHelper extends DaoMaster.OpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }
}
