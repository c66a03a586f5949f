/*
 * Feeds each frame of a ValueAnimator to ViewExpansionAnimator, applying either the collapse or
 * the expand height update according to the case number fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import dorvovia.app1111.core_lib.utils.ViewExpansionAnimator;

public final class ExpansionAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    // Selects which height update is applied.
    public final int caseId;
    public final ViewExpansionAnimator expansionAnimator;

    public ExpansionAnimatorListener(ViewExpansionAnimator viewExpansionAnimator, int i) {
        this.caseId = i;
        this.expansionAnimator = viewExpansionAnimator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ViewExpansionAnimator viewExpansionAnimator = this.expansionAnimator;
        // Only 0 selects the collapse update; every other value, not just 1, applies the expand
        // update. The animator is handed over on every frame as it arrives.
        switch (this.caseId) {
            case 0:
                ViewExpansionAnimator.updateCollapseHeight(viewExpansionAnimator, valueAnimator);
                return;
            default:
                ViewExpansionAnimator.updateExpandHeight(viewExpansionAnimator, valueAnimator);
                return;
        }
    }
}
