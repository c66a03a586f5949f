/*
 * Forwards each update of a ValueAnimator to one of two static Protection methods, together with
 * the stored Protection.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final Protection protection;
    public final int kind;

    public ProtectionAnimationListener(Protection protection, int i) {
        this.kind = i;
        this.protection = protection;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Protection protection = this.protection;
        // Kind 0 calls Protection.b; any other kind calls Protection.a, each receiving the same
        // animator instance that fired the update.
        switch (i) {
            case 0:
                Protection.b(protection, valueAnimator);
                break;
            default:
                Protection.a(protection, valueAnimator);
                break;
        }
    }
}
