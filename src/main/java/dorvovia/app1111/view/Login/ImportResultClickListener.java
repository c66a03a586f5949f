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
        Object obj = this.target;
        switch (kind) {
            case 0:
                ResumeImportResultCheckKt.closeResultButton((LayoutSignupResumeImportResultBinding) obj);
                break;
            case 1:
                ResumeImportResultCheckKt.closeResultView((LayoutSignupResumeImportResultBinding) obj);
                break;
            default:
                ResumeImportResultCheckKt.gotoRegisterOnClick((LoginFragment) obj);
                break;
        }
    }
}
