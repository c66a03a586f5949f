/*
 * Two-argument composable body that, given a Composer and boxed flags, re-invokes one of five
 * composables with captured arguments. The choices are a pager item through
 * PagerLazyLayoutItemProvider.b, three resume-check result sections, or the suggestion content.
 * The target and argument fields are Object and are cast per kind, so one slot may carry a
 * Modifier, a Gap, a provider or a lambda. The two ints are passed through unchanged after those
 * two.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ResumeCheckComposable implements Function2 {

    // Selects which composable is rendered.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;
    public final /* synthetic */ int first;
    public final /* synthetic */ int second;

    /**
     * General constructor with an explicit kind. Here first comes before target and argument in
     * the parameter list, though invoke passes it after them.
     */
    public ResumeCheckComposable(final int first, final Object target, final Object argument, final int second, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.first = first;
        this.second = second;
    }

    /**
     * Shorthand for the pager case that always sets kind 0. Target is the provider, first is the
     * int passed second, and argument is the object passed third.
     */
    public ResumeCheckComposable(final PagerLazyLayoutItemProvider target, final int first, final Object argument, final int second) {
        this.kind = 0;
        this.target = target;
        this.first = first;
        this.argument = argument;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            case 0:
                return PagerLazyLayoutItemProvider.b((PagerLazyLayoutItemProvider)target, first, argument, second, (Composer)composer, (Integer)flags);
            case 1:
                return ResumeCheckResultScreenKt.recomposeContentSection((Modifier)target, (Function3)argument, first, second, (Composer)composer, (Integer)flags);
            case 2:
                // Kind 2 reverses the usual slot order: the Gap is in target and the Modifier in
                // argument.
                return ResumeCheckResultScreenKt.recomposeGapItem((ResumeCheckResponse.Gap)target, (Modifier)argument, first, second, (Composer)composer, (Integer)flags);
            case 3:
                return ResumeCheckResultScreenKt.recomposeActionSection((Modifier)target, (Function1)argument, first, second, (Composer)composer, (Integer)flags);
            default:
                return ResumeSuggestionContentKt.recomposeSuggestionContent((Modifier)target, (ResumeCheckResponse.ResumeCheckSuccess)argument, first, second, (Composer)composer, (Integer)flags);
        }
    }
}
