/*
 * Holds one HTTP result and a fragment so that a handler can run later, when invoke() is called
 * through Function0. The constructor used fixes mode. The AIImportImageResumeFragment form sets 0,
 * and invoke() returns handleUploadResponse's result. The VoiceResumeResultFragment form sets 1,
 * and invoke() returns what throwTemplateError gives.
 */
package dorvovia.app1111.view.newResume.ai_import;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;

import kotlin.jvm.functions.Function0;

/**
 * 包了一個 {@link ResultHttpData}，並在 {@link #invoke()} 被呼叫時把 {@link #result} 交給保存的 fragment 處理。
 */
public final class PdfUploadResultTask implements Function0 {

    public final int mode;

    public final ResultHttpData result;

    public final JobBaseFragment fragment;

    public PdfUploadResultTask(ResultHttpData result, AIImportImageResumeFragment fragment) {
        this.mode = 0;
        this.result = result;
        this.fragment = fragment;
    }

    /**
     * Parameters come in the reverse order of the other constructor, and the argument types alone
     * are what select mode 1.
     */
    public PdfUploadResultTask(VoiceResumeResultFragment fragment, ResultHttpData result) {
        this.mode = 1;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0 -> {
                return AIImportImageResumeFragment$callApiUploadResumePdf$1.handleUploadResponse(result, (AIImportImageResumeFragment) fragment);
            }
            default -> {
                return VoiceResumeResultFragment$generateAutobiography$2.throwTemplateError((VoiceResumeResultFragment) fragment, result);
            }
        }
    }
}
