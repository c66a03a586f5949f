/*
 * Tests a component against a split placeholder rule by calling EmbeddingAdapter, once for each of
 * the two component types it accepts. The variant fixes the expected argument type for the
 * lifetime of the instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.embedding.SplitPlaceholderRule;
import androidx.window.reflection.Predicate2;

public final class SplitRulePredicate2 implements Predicate2 {
    public final SplitPlaceholderRule splitPlaceholderRule;
    // 0 tests an Activity, otherwise an Intent
    public final int variant;

    /**
     * The rule is stored once and used on every test call.
     */
    public SplitRulePredicate2(SplitPlaceholderRule splitPlaceholderRule, int i) {
        this.variant = i;
        this.splitPlaceholderRule = splitPlaceholderRule;
    }

    @Override
    public final boolean test(Object componentClass) {
        // Variant 0 casts to Activity and calls EmbeddingAdapter.a; other values cast to Intent
        // and call EmbeddingAdapter.h, so an argument of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return EmbeddingAdapter.a(this.splitPlaceholderRule, (Activity) componentClass);
            default:
                return EmbeddingAdapter.h(this.splitPlaceholderRule, (Intent) componentClass);
        }
    }
}
