/*
 * Captures the arguments for a Compose screen function and replays them when Compose invokes it
 * with a Composer and an integer. Kind selects among three ResumeCheckResultScreenKt functions
 * that all take the same modifier, success data, bundle, index and offset, so one holder class
 * serves three composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function2;

public final class ResumeCheckResultComposable2 implements Function2 {
    public final int kind;
    public final ResumeCheckBundle bundle;
    public final int index;
    public final Modifier modifier;
    public final int offset;
    public final ResumeCheckResponse.ResumeCheckSuccess success;

    /**
     * Takes the kind explicitly as the last argument. The success and bundle parameters come in
     * the opposite order from the other constructor, so a caller must match the signature rather
     * than the position.
     */
    public ResumeCheckResultComposable2(Modifier modifier, ResumeCheckBundle resumeCheckBundle, ResumeCheckResponse.ResumeCheckSuccess resumeCheckSuccess, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.bundle = resumeCheckBundle;
        this.success = resumeCheckSuccess;
        this.index = i;
        this.offset = i2;
    }

    /**
     * Always sets kind to 0, so instances built here always take the case 0 branch.
     */
    public ResumeCheckResultComposable2(Modifier modifier, ResumeCheckResponse.ResumeCheckSuccess resumeCheckSuccess, ResumeCheckBundle resumeCheckBundle, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.success = resumeCheckSuccess;
        this.bundle = resumeCheckBundle;
        this.index = i;
        this.offset = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed from Integer, so a null or non-Integer value
                // throws before the screen function runs. The Composer cast likewise throws on any
                // other type.
                return ResumeCheckResultScreenKt.b0(this.modifier, this.success, this.bundle, this.index, this.offset, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ResumeCheckResultScreenKt.Q(this.modifier, this.success, this.bundle, this.index, this.offset, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ResumeCheckResultScreenKt.i0(this.modifier, this.success, this.bundle, this.index, this.offset, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
