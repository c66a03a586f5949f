/*
 * Window-embedding predicate bound to one ActivityRule that tests either an Activity or an Intent
 * against that rule through EmbeddingAdapter, depending on the index.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityRulePredicate implements Predicate2 {
    /**
     * 0 expects an Activity and calls d; any other value expects an Intent and calls b.
     */
    public final int caseIndex;

    public final ActivityRule rule;

    public ActivityRulePredicate(ActivityRule activityRule, int i) {
        this.caseIndex = i;
        this.rule = activityRule;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.caseIndex;
        ActivityRule activityRule = this.rule;
        switch (i) {
            case 0:
                return EmbeddingAdapter.d(activityRule, (Activity) obj);
            default:
                return EmbeddingAdapter.b(activityRule, (Intent) obj);
        }
    }
}
