/*
 * Two-argument function shared by dropdown menu positioning and a resume-check screen. Kinds 0 to
 * 3 take two IntRect values and forward them, with the captured MutableState, to menu helpers in
 * material3 and material. Kinds 4 and 5 treat the arguments as a Composer and a boxed int and
 * render resume-check content from the same state.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function2;

public final class MenuPositionAdapter implements Function2 {

    /** Selects which call this instance forwards to. */
    public final int kind;

    /**
     * The only captured value; every branch passes it first.
     */
    public final MutableState state;

    public MenuPositionAdapter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;

        // Kind 0 is material3 AndroidMenu, 1 material AndroidMenu, 2 the material exposed
        // dropdown, 3 the material3 exposed dropdown and 4 renderStateContent. Any other kind
        // calls renderStateSection.
        switch (kind) {
            case 0:
                IntRect anchor = (IntRect) first;
                IntRect menu = (IntRect) second;
                return AndroidMenu_androidKt.e(this.state, anchor, menu);
            case 1:
                IntRect intRect = (IntRect) first;
                IntRect intRect2 = (IntRect) second;
                return androidx.compose.material.AndroidMenu_androidKt.d(this.state, intRect, intRect2);
            case 2:
                IntRect intRect3 = (IntRect) first;
                IntRect intRect4 = (IntRect) second;
                return ExposedDropdownMenuBoxScope.c(this.state, intRect3, intRect4);
            case 3:
                IntRect intRect5 = (IntRect) first;
                IntRect intRect6 = (IntRect) second;
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.e(this.state, intRect5, intRect6);
            case 4:
                // Here the arguments are a Composer and a boxed Integer, not rectangles, so kind 4
                // or 5 given rectangles throws ClassCastException.
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return ResumeCheckResultScreenKt.renderStateContent(this.state, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                return ResumeCheckResultScreenKt.renderStateSection(this.state, composer2, intValue2);
        }
    }
}
