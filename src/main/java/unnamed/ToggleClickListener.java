/*
 * Handles a click on the language ability screen by passing the fragment, a flag fixed at
 * construction and the clicked view to the language handler for kind 0, or to the dialect handler
 * for any other kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;
    public final ResumeLanguageAbilityFragment fragment;
    /**
     * Captured once, so every click sends the same value; a listener that needs the other value
     * needs its own instance.
     */
    public final boolean enabled;

    public ToggleClickListener(ResumeLanguageAbilityFragment fragment, boolean enabled, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View v) {
        final int kind = this.kind;
        final boolean enabled = this.enabled;
        final ResumeLanguageAbilityFragment fragment = this.fragment;

        switch (kind) {
            case 0: ResumeLanguageAbilityFragment.onLanguageSelected(fragment, enabled, v); break;
            default: ResumeLanguageAbilityFragment.onDialectSelected(fragment, enabled, v); break;
        }
    }

}
