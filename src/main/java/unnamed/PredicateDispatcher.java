/*
 * One Predicate serves five tests over a stored target: delegating to a
 * java.util.function.Predicate for ClipData items, matching a ComponentName, two Predicate
 * helpers, and a UriMatcherCompat check.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateDispatcher implements Predicate {
    /**
     * Decides how target is interpreted; target must have the type the chosen branch casts it to,
     * or test throws ClassCastException.
     */
    public final int caseIndex;

    public final Object target;

    public PredicateDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.caseIndex;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ((java.util.function.Predicate) obj2).test((ClipData.Item) obj);
            case 1:
                // Compares by equals, not identity, so a separate ComponentName with the same
                // package and class also matches.
                return ((ComponentName) obj2).equals((ComponentName) obj);
            case 2:
                return Predicate.c(obj2, obj);
            case 3:
                return Predicate.a((Predicate) obj2, obj);
            default:
                return UriMatcherCompat.a((UriMatcher) obj2, (Uri) obj);
        }
    }
}
