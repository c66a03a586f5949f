/*
 * Passes each HTTP result from ConnectListener.onResult to one of three static handlers, chosen by
 * the mode fixed at construction. Modes 0 and 1 go to the logged-in and not-logged-in upload
 * handlers, with the fragment cast to AIImportImageResumeFragment. Any other mode goes to
 * onSaveAutobiographyResult, with the fragment cast to VoiceResumeResultFragment.
 */
package dorvovia.app1111.view.newResume.ai_import;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;

/**
 * AI 匯入流程中不同階段對 API 回應做分派的 listener。
 */
public final class ImportResultListener implements ConnectListener {

    static final int LOGGED_IN_UPLOAD = 0;
    static final int NOT_LOGIN_UPLOAD = 1;

    public final int mode;
    public final JobBaseFragment fragment;

    public ImportResultListener(JobBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onResult(ResultHttpData result) {
        // Each branch casts fragment, so the fragment's type must match the mode: mode 2 with an
        // AIImportImageResumeFragment throws ClassCastException.
        switch (mode) {
            case LOGGED_IN_UPLOAD:
                AIImportImageResumeFragment$callApiUploadResumePdf$1.handleLoggedInUploadResult(result, (AIImportImageResumeFragment) fragment);
                break;
            case NOT_LOGIN_UPLOAD:
                AIImportImageResumeFragment$callApiUploadResumePdf$1.handleNotLoginUploadResponse(result, (AIImportImageResumeFragment) fragment);
                break;
            default:
                VoiceResumeResultFragment$saveAutobiography$2.onSaveAutobiographyResult((VoiceResumeResultFragment) fragment, result);
                break;
        }
    }
}
