/*
 * The local SQLite database of read records (LocalSQLiteManager): one table with the record's
 * type, id, read time and the job's name, company, salary and date. Version 2 added the date
 * column; an older table gets it added in place.
 */
package dorvovia.app1111.Utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "LocalRead.db";
    private static final int DATABASE_VERSION = 2;

    public final String _TableName = "ReadRecord";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + _TableName + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "_type TEXT, "
                + "_readId TEXT, "
                + "_readTime INTEGER, "
                + "_positionName TEXT, "
                + "_positionCompany TEXT, "
                + "_salary TEXT, "
                + "_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE " + _TableName + " ADD COLUMN _date TEXT");
        }
    }

    /**
     * Drops the table; onCreate makes it again empty.
     */
    public void DeleteDB(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + _TableName);
    }
}
