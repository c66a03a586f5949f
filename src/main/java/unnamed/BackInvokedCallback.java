/*
 * Adapts the platform OnBackInvokedCallback to three kinds of target held in one Object field.
 * Variant 0 calls handleBackInvoked on a MaterialBackHandler, 1 passes a Function0 to
 * OnBackPressedDispatcher.Api33Impl.a, and any other value runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    // A MaterialBackHandler, a Function0 or a Runnable, depending on the variant
    public final Object target;
    /**
     * The target's type must match this value, and a mismatch surfaces as ClassCastException only
     * when back is invoked, not at construction.
     */
    public final int variant;

    public BackInvokedCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0:
                ((MaterialBackHandler) obj).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((Function0) obj);
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }
}
