/*
 * Wraps one of three static RoomDatabase methods as a one-argument Function1 bound to a stored
 * database.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class RoomDatabaseFunction implements Function1 {
    public final RoomDatabase database;
    public final int kind;

    public RoomDatabaseFunction(RoomDatabase database, int i) {
        this.kind = i;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object db) {
        int i = this.kind;
        RoomDatabase database = this.database;
        // Kind 0, kind 2 and any other value expect a SupportSQLiteDatabase argument, while kind 1
        // expects a DatabaseConfiguration; passing the other type throws ClassCastException.
        switch (i) {
            case 0:
                return RoomDatabase.b(database, (SupportSQLiteDatabase) db);
            case 1:
                return RoomDatabase.c(database, (DatabaseConfiguration) db);
            default:
                return RoomDatabase.a(database, (SupportSQLiteDatabase) db);
        }
    }
}
