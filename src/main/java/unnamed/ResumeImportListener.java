/*
 * Forwards the result of a resume-related HTTP call, with the captured activity, to ResumeHelper.c
 * for kind 0 or to SignupImportingResumeHelper.b for any other kind.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.ResumeHelper;
import dorvovia.app1111.helper.SignupImportingResumeHelper;

public final class ResumeImportListener implements ConnectListener {
    public final int kind;
    public final BaseActivity activity;

    public ResumeImportListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        // Any kind other than 0, including negative values, takes the signup-import branch. Both
        // helpers take the activity first and the result second.
        switch (i) {
            case 0:
                ResumeHelper.c(baseActivity, resultHttpData);
                return;
            default:
                SignupImportingResumeHelper.b(baseActivity, resultHttpData);
                return;
        }
    }
}
