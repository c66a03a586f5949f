/*
 * Lets the Compose runtime call ResumeCheckResultScreenKt.DoctorIcon2 again with the captured
 * value, modifier, changed and defaults, plus the Composer and int it supplies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function2;

public final class ResumeCheckResultComposable3 implements Function2 {
    public final int value;
    public final int changed;
    public final Modifier modifier;
    public final int defaults;

    /**
     * Constructor order (value, changed, defaults, modifier) differs from the call order (value,
     * modifier, changed, defaults). Keep both in step when editing.
     */
    public ResumeCheckResultComposable3(int i, int i2, int i3, Modifier modifier) {
        this.value = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed, so a null Integer throws NullPointerException.
        int intValue = ((Integer) obj2).intValue();
        return ResumeCheckResultScreenKt.DoctorIcon2(this.value, this.modifier, this.changed, this.defaults, composer, intValue);
    }
}
