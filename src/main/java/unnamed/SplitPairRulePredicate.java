/*
 * Implements a two-argument-free predicate over a SplitPairRule: test casts its argument to an
 * android.util.Pair and hands both to one of two static EmbeddingAdapter checks, returning that
 * check's boolean directly.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.reflection.Predicate2;

public final class SplitPairRulePredicate implements Predicate2 {
    /**
     * Kind 0 selects f; every other value selects e.
     */
    public final int kind;
    public final SplitPairRule rule;

    public SplitPairRulePredicate(SplitPairRule splitPairRule, int i) {
        this.kind = i;
        this.rule = splitPairRule;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.f(this.rule, (Pair) obj);
            default:
                return EmbeddingAdapter.e(this.rule, (Pair) obj);
        }
    }
}
