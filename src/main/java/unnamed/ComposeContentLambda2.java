/*
 * A two-argument function taking a Composer and an Integer that replays one of seven composable
 * entries. Each entry receives the stored int, the Composer and the int passed to invoke. Variant
 * 0 goes to AndroidContextProviderKt.a, variants 1 to 5 go to the calendar, date cell,
 * day-of-week, glowing text and interview sheet functions in turn, and any other value goes to
 * SmoothClosedShapeKt.recomposeSmoothShapeGenerator.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.melnero.shared.calendar.CalendarKt;
import com.melnero.shared.calendar.cell.DateCellKt;
import com.melnero.shared.calendar.cell.DayOfWeekCellKt;
import com.melnero.shared.interview.InterviewBottomSheetKt;

import dorvovia.app1111.view.Application.resumecheck.demo.GlowingKt;
import dorvovia.app1111.view.aichat.SmoothClosedShapeKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.AndroidContextProviderKt;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Every target receives this as its first int, before the Composer; the int given to invoke
     * comes last.
     */
    public final int changedFlags;
    public final int variant;

    /**
     * The constructor takes the flags first and the variant second, so swapping them at a call
     * site silently picks another target; for example, new ComposeContentLambda2(0, 3) calls
     * DayOfWeekCellKt.invokePreview with 0.
     */
    public ComposeContentLambda2(int i, int variant) {
        this.variant =
                variant;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0:
                return AndroidContextProviderKt.a(changedFlags, composer, changed);
            case 1:
                return CalendarKt.recomposeCalendarDemo(changedFlags, composer, changed);
            case 2:
                return DateCellKt.invokeDateCellPreview(changedFlags, composer, changed);
            case 3:
                return DayOfWeekCellKt.invokePreview(changedFlags, composer, changed);
            case 4:
                return GlowingKt.glowingTextDemoContent(changedFlags, composer, changed);
            case 5:
                return InterviewBottomSheetKt.invokeDemo(changedFlags, composer, changed);
            default:
                return SmoothClosedShapeKt.recomposeSmoothShapeGenerator(changedFlags, composer, changed);
        }
    }
}
