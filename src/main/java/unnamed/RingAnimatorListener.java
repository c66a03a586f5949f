/*
 * Feeds each animation frame of a ValueAnimator to RingProgressView, using the progress update for
 * kind 0 and the spin update for every other kind.
 */
package unnamed;

import android.animation.ValueAnimator;

import dorvovia.app1111.core_lib.widget.loading.RingProgressView;

public final class RingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final RingProgressView ringView;

    public RingAnimatorListener(RingProgressView ringView, int kind) {
        this.kind = kind;
        this.ringView = ringView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final int kind = this.kind;
        final RingProgressView ringView = this.ringView;

        // Every frame goes to the same ringView, so one listener instance serves a single view and
        // a single kind of update.
        switch (kind) {
            case 0: RingProgressView.onProgressAnimationUpdate(ringView, valueAnimator); break;
            default: RingProgressView.onSpinAnimationUpdate(ringView, valueAnimator); break;
        }
    }

}
