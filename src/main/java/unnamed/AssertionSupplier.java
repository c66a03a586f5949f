/*
 * Binds one String to a no-argument call: variant 0 returns Asserter.a(message), 1 returns
 * Asserter.c(message) and any other value returns
 * AutobiographySuggestionContentKt.createRewriteState(message).
 */
package unnamed;

import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.test.Asserter;

public final class AssertionSupplier implements Function0 {
    /**
     * Every variant uses this same String as its only argument, passed as stored, including null.
     */
    public final String message;
    public final int variant;

    public AssertionSupplier(String str, int i) {
        this.variant = i;
        this.message = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        String str = this.message;
        switch (variant) {
            case 0:
                return Asserter.a(str);
            case 1:
                return Asserter.c(str);
            default:
                return AutobiographySuggestionContentKt.createRewriteState(str);
        }
    }
}
