/*
 * Turns a stored one-argument Kotlin function into a no-argument one. Each invoke passes that same
 * function to one of twelve routines picked by kind and returns the routine's result. The routines
 * range from collect-helper failure callbacks and Compose material and retain code to a ktor
 * parser DSL routine and resume-check screen actions, so the shape the function must have depends
 * on the kind.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.retain.RetainedEffectKt;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import io.ktor.http.parsing.ParserDslKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThunkDispatcher implements Function0 {

    public final int kind;
    /**
     * Never replaced after construction, so repeated invoke calls always hand the same function to
     * the same routine.
     */
    public final Function1 function;

    public ThunkDispatcher(Function1 onMatch, int kind) {
        this.kind = kind;
        this.function = onMatch;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Function1 function = this.function;

        // Kinds 7 to 10 reach four different RetainedEffectKt routines with the same argument;
        // kind 11 and every value outside 0 to 10 go to SearchBarKt.A.
        switch (kind) {
            case 0: return CompanyCollectHelper.onDelCollectCompanyFailure(function);
            case 1: return ExposedDropdownMenuKt.f(function);
            case 2: return JobCollectHelper.invokeCallback(function);
            case 3: return ParserDslKt.a(function);
            case 4: return ResumeCheckResultScreenKt.onBottomActionClick(function);
            case 5: return ResumeCheckResultScreenKt.bottomActionSection(function);
            case 6: return ResumeCheckResultScreenKt.ResumeTopBar3(function);
            case 7: return RetainedEffectKt.c(function);
            case 8: return RetainedEffectKt.b(function);
            case 9: return RetainedEffectKt.d(function);
            case 10: return RetainedEffectKt.a(function);
            default: return SearchBarKt.A(function);
        }
    }

}
