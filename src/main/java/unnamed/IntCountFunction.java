/*
 * Maps an object to an int using one of three fixed strategies: a jsoup Evaluator's cost, or one
 * of two Guava multiset helpers.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class IntCountFunction implements ToIntFunction {
    // Selects which int mapping is applied.
    public final int kind;

    public IntCountFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        // For kind 0 the argument must be an Evaluator, or the cast throws ClassCastException.
        // Kind 1 uses ImmutableMultiset and every other kind uses ImmutableSortedMultiset.
        switch (this.kind) {
            case 0:
                return ((Evaluator) obj).cost();
            case 1:
                return ImmutableMultiset.a(obj);
            default:
                return ImmutableSortedMultiset.d(obj);
        }
    }
}
