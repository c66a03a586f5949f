/*
 * Captures a callback, a ResumeCheckWorkDto and a Compose MutableState so that an edited work
 * adjustment can be applied or reverted later from a no-argument function. invoke passes all
 * three, unchanged, to the apply helper for kind 0 or to the revert helper for any other kind.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.melnero.shared.dto.ResumeCheckWorkDto;

import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumeSuggestionSupplier implements Function0 {
    public final ResumeCheckWorkDto work;
    /**
     * Held by reference, so the helper works on the same state instance the caller created, and
     * any write it makes is seen by whatever reads that state.
     */
    public final MutableState state;
    public final Function1 callback;
    public final int kind;

    public ResumeSuggestionSupplier(Function1 function1, ResumeCheckWorkDto resumeCheckWorkDto, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.work = resumeCheckWorkDto;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ResumeSuggestionContentKt.invokeApplyEditedWorkAdjust(this.callback, this.work, this.state);
            default:
                return ResumeSuggestionContentKt.invokeRevertEditedWorkAdjust(this.callback, this.work, this.state);
        }
    }
}
