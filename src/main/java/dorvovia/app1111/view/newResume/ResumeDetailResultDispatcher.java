/*
 * Forwards a network result to ResumeDetailFragment. Kind 0 goes to the delete-resume handler, and
 * any other kind to the resume-sync handler.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class ResumeDetailResultDispatcher implements ConnectListener {
    public final int kind;
    public final ResumeDetailFragment fragment;

    public ResumeDetailResultDispatcher(ResumeDetailFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData data) {
        int currentKind = this.kind;
        ResumeDetailFragment target = this.fragment;
        // Each branch returns right after its handler, so exactly one handler runs per result.
        switch (currentKind) {
            case 0:
                ResumeDetailFragment$callApiDeleteResume$1.onDeleteResumeReceived(data, target);
                return;
            default:
                ResumeDetailFragment$callApiResumeSync$1.onResumeSyncResult(data, target);
                return;
        }
    }
}
