/*
 * SQLite cursor factory that passes every newCursor request, together with a stored query object,
 * to one of two FrameworkSQLiteDatabase routines. The index decides whether target is treated as a
 * SupportSQLiteQuery or a QueryCursorFunction. The Cursor that routine returns is handed straight
 * back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * 0 needs a SupportSQLiteQuery target and any other value a QueryCursorFunction; a mismatch
     * throws ClassCastException when the first cursor is created.
     */
    public final int caseIndex;

    public final Object target;

    public CursorFactory(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String editTable, SQLiteQuery sQLiteQuery) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return FrameworkSQLiteDatabase.c((SupportSQLiteQuery) obj, sQLiteDatabase, sQLiteCursorDriver, editTable, sQLiteQuery);
            default:
                return FrameworkSQLiteDatabase.b((QueryCursorFunction) obj, sQLiteDatabase, sQLiteCursorDriver, editTable, sQLiteQuery);
        }
    }
}
