/*
 * Runs a deferred step that applies a stored result to ResumeMainFragment. Kind 0 checks a
 * copy-resume result, 1 checks a hide-resume result, and any other value handles the PDF upload
 * response.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeMainTaskDispatcher implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final ResumeMainFragment fragment;

    public ResumeMainTaskDispatcher(ResultHttpData data, ResumeMainFragment fragment, int kind) {
        
        this.kind = kind;
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // invoke returns whatever the chosen handler returns. Any kind other than 0 or 1 is
        // treated as the upload case.
        switch (this.kind) {
            case 0:
                CopyResumeCoroutineKt.checkCopyResumeResult(this.data, this.fragment);
                return Unit.INSTANCE;
            case 1:
                HideResumeUploadedCoroutineKt.checkHideResumeResult(this.data, this.fragment);
                return Unit.INSTANCE;
            default:
                UploadResumePdfCoroutineKt.handleUploadResumePdfResponse(this.fragment, this.data);
                return Unit.INSTANCE;
        }
    }
}
