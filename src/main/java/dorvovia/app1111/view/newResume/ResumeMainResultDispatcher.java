/*
 * Forwards a network result to ResumeMainFragment. Kind 0 goes to the copy-resume handler, and any
 * other kind to the PDF upload check.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class ResumeMainResultDispatcher implements ConnectListener {
    public final int kind;
    public final ResumeMainFragment fragment;

    public ResumeMainResultDispatcher(ResumeMainFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData data) {
        // Each branch returns right after its handler, so exactly one handler sees each result.
        switch (this.kind) {
            case 0:
                CopyResumeCoroutineKt.handleCopyResumeResponse(this.fragment, data);
                return;
            default:
                UploadResumePdfCoroutineKt.checkUploadResumePdfResult(data, this.fragment);
                return;
        }
    }
}
