/*
 * Tests WindowMetrics against one split rule in a given Context, where kind chooses among pin,
 * placeholder and pair rules. test casts the stored rule to that subtype and returns
 * EmbeddingAdapter's answer for it.
 */
package unnamed;

import android.content.Context;
import android.view.WindowMetrics;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPairRule;
import androidx.window.embedding.SplitPinRule;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.embedding.SplitRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate implements Predicate2 {
    public final Context context;
    public final SplitRule rule;
    /**
     * Must match the rule's actual subtype: 0 needs a SplitPinRule, 1 a SplitPlaceholderRule and
     * anything else a SplitPairRule, or test throws ClassCastException.
     */
    public final int kind;

    public SplitRulePredicate(SplitRule splitRule, Context context, int i) {
        this.kind = i;
        this.rule = splitRule;
        this.context = context;
    }

    @Override // androidx.window.reflection.Predicate2
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return EmbeddingAdapter.j((SplitPinRule) this.rule, this.context, (WindowMetrics) obj);
            case 1:
                return EmbeddingAdapter.c((SplitPlaceholderRule) this.rule, this.context, (WindowMetrics) obj);
            default:
                return EmbeddingAdapter.g((SplitPairRule) this.rule, this.context, (WindowMetrics) obj);
        }
    }
}
