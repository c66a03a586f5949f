/*
 * Adapts one captured Compose State into a one-argument Kotlin function. The kind number fixed at
 * construction picks which static helper receives the State together with the call's argument. The
 * argument is cast to the type that helper expects: DrawScope for kinds 0, 1, 4 and 7, Offset for
 * kinds 2 and 5, Float for kinds 3 and 6, and Density for anything else.
 */
package unnamed;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.melnero.shared.calendar.NoteCalendarKt;
import com.melnero.shared.calendar.cell.DateCellKt;

import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1 {
    public final State state;
    public final int kind;

    public StateLambda(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass an argument whose type matches kind. On a mismatch the cast throws
        // ClassCastException before any helper runs.
        switch (kind) {
            case 0:
                return DateCellKt.drawDateCell(state, (DrawScope) obj);

            case 1:
                return DefaultSingleRowTopAppBarOverride.e(state, (DrawScope) obj);

            case 2:
                return Draggable2DKt.b(state, (Offset) obj);

            case 3:
                return DraggableKt.a(state, (Float) obj);

            case 4:
                return NoteCalendarKt.drawNoteCalendar(state, (DrawScope) obj);

            case 5:
                return Scrollable2DStateKt.a(state, (Offset) obj);

            case 6:
                return ScrollableStateKt.a(state, (Float) obj);

            case 7:
                return SwitchKt.g(state, (DrawScope) obj);

            // Any kind outside 0 to 7, including negative values, lands here and is cast to
            // Density.
            default:
                return TabRowDefaults.c(state, (Density) obj);
        }
    }
}
