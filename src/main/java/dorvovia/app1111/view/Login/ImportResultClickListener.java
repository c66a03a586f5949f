/*
 * Uses one listener type for three clicks, chosen by kind. Kind 0 calls closeResultButton and kind
 * 1 calls closeResultView, each with target cast to the import-result binding. Any other kind
 * calls gotoRegisterOnClick with target cast to LoginFragment. The target passed in must match its
 * kind, or the cast throws ClassCastException.
 */
package dorvovia.app1111.view.Login;

import android.view.View;

import dorvovia.app1111.databinding.LayoutSignupResumeImportResultBinding;

public final class ImportResultClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ImportResultClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ResumeImportResultCheckKt.closeResultButton((LayoutSignupResumeImportResultBinding) this.target);
                break;
            case 1:
                ResumeImportResultCheckKt.closeResultView((LayoutSignupResumeImportResultBinding) this.target);
                break;
            default:
                ResumeImportResultCheckKt.gotoRegisterOnClick((LoginFragment) this.target);
                break;
        }
    }
}
