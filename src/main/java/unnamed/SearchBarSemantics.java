/*
 * Captures a text, an enabled flag and a placeholder, and applies them to the
 * SemanticsPropertyReceiver passed at call time. It uses SearchBarDefaults.c when kind is 0 and
 * SearchBarDefaults.g otherwise.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SearchBarSemantics implements Function1 {

    public final int kind;
    public final String text;
    public final boolean enabled;
    public final String placeholder;

    public SearchBarSemantics(String text, boolean enabled, String placeholder, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.placeholder = placeholder;
    }

    /**
     * The argument is cast directly, so it must be a SemanticsPropertyReceiver; the captured
     * values always precede it in a fixed order.
     */
    @Override
    public final Object invoke(Object arg0) {
        String text = this.text;
        String placeholder = this.placeholder;
        switch (kind) {
            case 0 -> {
                return SearchBarDefaults.c(text, enabled, placeholder, (SemanticsPropertyReceiver) arg0);
            }
            default -> {
                return SearchBarDefaults.g(text, enabled, placeholder, (SemanticsPropertyReceiver) arg0);
            }
        }
    }
}
