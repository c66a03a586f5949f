/*
 * Holds a CompletableDeferred and, when invoked, passes it to one of three static completion
 * helpers chosen by the selector. The return value is whatever that helper returns.
 */
package unnamed;

import dorvovia.app1111.LogoActivity;
import dorvovia.app1111.helper.SignupImportingResumeHelper;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredCompletionFunction0 implements kotlin.jvm.functions.Function0 {
    public final int selector;
    public final CompletableDeferred deferred;

    /**
     * The same deferred can be wrapped by several instances with different selectors; which helper
     * finally completes it depends on which instance is invoked first.
     */
    public DeferredCompletionFunction0(CompletableDeferred completableDeferred, int i) {
        this.selector = i;
        this.deferred = completableDeferred;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 both go to LogoActivity; any other value goes to
        // SignupImportingResumeHelper.
        switch (this.selector) {
            case 0:
                return LogoActivity.completeDeferred(this.deferred);
            case 1:
                return LogoActivity.completeLanguageVersion(this.deferred);
            default:
                return SignupImportingResumeHelper.completeDeferredWithNull(this.deferred);
        }
    }
}
