/*
 * Produces a value on demand from a SQLiteDriver and a name, through one of three static
 * ConnectionPoolImpl methods chosen by kind. Nothing is built until invoke is called, and each
 * call runs the chosen method again rather than reusing an earlier result.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolFactory implements Function0 {
    public final SQLiteDriver driver;
    public final int kind;
    public final String name;

    public ConnectionPoolFactory(SQLiteDriver sQLiteDriver, String str, int i) {
        this.kind = i;
        this.driver = sQLiteDriver;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectionPoolImpl.a(this.driver, this.name);
            case 1:
                return ConnectionPoolImpl.b(this.driver, this.name);
            default:
                return ConnectionPoolImpl.c(this.driver, this.name);
        }
    }
}
