/*
 * Captures one boolean and later passes it, with a single argument, to one of five library
 * functions chosen by the id. Every target takes the flag first, and each case casts the argument
 * to a different type, ranging from a SQLite database to a regex match.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mikepenz.markdown.utils.EntityConverter;

import io.ktor.http.CookieKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.UtcOffsetFormatKt;

public final class BooleanArgFunction implements Function1 {
    // Selects which function the captured flag is passed to.
    public final int classId;
    public final boolean flag;

    /**
     * The flag comes first and the id second; both are fixed for the life of the function.
     */
    public BooleanArgFunction(boolean z, int i) {
        this.classId = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the case: a SupportSQLiteDatabase for 0, a Pair for 1, a
        // MatchResult for 2, a semantics receiver for 3 and a UTC-offset format builder otherwise.
        switch (this.classId) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(this.flag, (SupportSQLiteDatabase) obj);
            case 1:
                return CookieKt.a(this.flag, (Pair) obj);
            case 2:
                return EntityConverter.a(this.flag, (MatchResult) obj);
            case 3:
                return TimePickerKt.z(this.flag, (SemanticsPropertyReceiver) obj);
            // Id 4 and any unlisted value reach UtcOffsetFormatKt.s.
            default:
                return UtcOffsetFormatKt.s(this.flag, (DateTimeFormatBuilder.WithUtcOffset) obj);
        }
    }
}
