/*
 * Defers a boolean view update: the view, the flag and a branch are fixed at construction. run()
 * applies the flag to the view through either ViewUtils or VoiceResumeBaseFragment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeBaseFragment;

public final class ViewToggleRunnable implements Runnable {
    // Selects which view helper run() calls.
    public final int kind;
    public final boolean enabled;
    public final View view;

    /**
     * Arguments come in the order view, kind, flag, which differs from the field order.
     */
    public ViewToggleRunnable(View view, int i, boolean z) {
        this.kind = i;
        this.view = view;
        this.enabled = z;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.enabled;
        View view = this.view;
        // Kind 0 uses ViewUtils.a; any other kind calls setViewState.
        switch (i) {
            case 0:
                ViewUtils.a(view, z);
                return;
            default:
                VoiceResumeBaseFragment.setViewState(view, z);
                return;
        }
    }
}
