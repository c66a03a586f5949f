/*
 * Holds one String and a kind code and tests candidates against it. Most kinds delegate to
 * IntentSanitizer.Builder helpers for Uri or ComponentName checks.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriPredicate implements Predicate {
    public final int kind;
    public final String value;

    @Override // androidx.core.util.Predicate
    public final boolean test(Object candidate) {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.g(value, (Uri) candidate);
            // Kind 1 is a plain string comparison. A null candidate gives false, but a null value
            // throws NullPointerException.
            case 1:
                return value.equals((String) candidate);
            case 2:
                return IntentSanitizer.Builder.c(value, (ComponentName) candidate);
            case 3:
                return IntentSanitizer.Builder.n(value, (Uri) candidate);
            case 4:
                return IntentSanitizer.Builder.d(value, (Uri) candidate);
            // Kinds above 4 or below 0 reach here and treat the candidate as a Uri.
            default:
                return IntentSanitizer.Builder.h(value, (Uri) candidate);
        }
    }

    public UriPredicate(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
