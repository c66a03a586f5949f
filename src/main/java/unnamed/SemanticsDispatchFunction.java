/*
 * Captures one long and applies it, with a single argument, to one of four targets chosen by mode:
 * AndroidCursorHandle_androidKt.f with a CacheDrawScope (0); AutoClosingSupportSQLiteDatabase.c or
 * .g with a SupportSQLiteDatabase (1, 2); or CoreTextFieldKt.a with a SemanticsPropertyReceiver
 * for any other value. The target's return value comes back unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class SemanticsDispatchFunction implements Function1 {
    public final int mode;
    /**
     * Every target receives this same long as its first argument, unconverted.
     */
    public final long value;

    public SemanticsDispatchFunction(long value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int mode = this.mode;
        // The long is read once before the switch, so all branches see the value set at
        // construction.
        long value = this.value;
        switch (mode) {
            case 0:
                return AndroidCursorHandle_androidKt.f(value, (CacheDrawScope) arg);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(value, (SupportSQLiteDatabase) arg);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(value, (SupportSQLiteDatabase) arg);
            default:
                return CoreTextFieldKt.a(value, (SemanticsPropertyReceiver) arg);
        }
    }
}
