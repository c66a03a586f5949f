/*
 * Defers one of two FormDslKt functions over a captured kotlinx.io Source and returns its result.
 * Variant 0 calls e, and any other value calls d.
 */
package unnamed;

import io.ktor.client.request.forms.FormDslKt;

import kotlin.jvm.functions.Function0;

import kotlinx.io.Source;

public final class FormDslAction implements Function0 {
    public final int variant;
    public final Source source;

    public FormDslAction(Source source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Source source = this.source;
        switch (i) {
            case 0:
                return FormDslKt.e(source);
            default:
                return FormDslKt.d(source);
        }
    }
}
