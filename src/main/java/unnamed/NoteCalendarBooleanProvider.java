/*
 * Binds one boolean into a no-argument function and passes it to one of four unrelated static
 * functions, spread across the IM detail screen, the note calendar and the resume check screen.
 */
package unnamed;

import com.melnero.shared.calendar.NoteCalendarKt;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

import kotlin.jvm.functions.Function0;

public final class NoteCalendarBooleanProvider implements Function0 {
    public final int variant;
    public final boolean flag;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 0 to 2 are explicit, and any other value calls createToggleState. The flag is
        // the only input in every branch.
        switch (this.variant) {
            case 0:
                return IMDetailFragment.isKeyboardShown(this.flag);
            case 1:
                return NoteCalendarKt.getMonthPageCount(this.flag);
            case 2:
                return NoteCalendarKt.getWeekPageCount(this.flag);
            default:
                return ResumeCheckResultScreenKt.createToggleState(this.flag);
        }
    }

    public NoteCalendarBooleanProvider(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }
}
