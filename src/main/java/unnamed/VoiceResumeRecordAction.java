/*
 * Wraps a VoiceResumeRecordFragment and an integer selector into a no-argument Kotlin callback, so
 * one class can stand in for several of the fragment's handlers. The constructor fixes both
 * values. Each invoke reads kind, passes the fragment to the matching static handler and returns
 * that handler's result unchanged.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeRecordFragment;

import kotlin.jvm.functions.Function0;

public final class VoiceResumeRecordAction implements Function0 {
    /**
     * Selects the handler: 0 start, 1 stop, 2 retry, 3 submit and 4 close. Any other value,
     * including a negative one, falls through to the back-press handler.
     */
    public final int kind;
    public final VoiceResumeRecordFragment fragment;

    public VoiceResumeRecordAction(VoiceResumeRecordFragment voiceResumeRecordFragment, int i) {
        this.kind = i;
        this.fragment = voiceResumeRecordFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        VoiceResumeRecordFragment voiceResumeRecordFragment = this.fragment;
        switch (i) {
            case 0:
                return VoiceResumeRecordFragment.onStartRecordClick(voiceResumeRecordFragment);
            case 1:
                return VoiceResumeRecordFragment.onStopRecordClick(voiceResumeRecordFragment);
            case 2:
                return VoiceResumeRecordFragment.onRetryRecordClick(voiceResumeRecordFragment);
            case 3:
                return VoiceResumeRecordFragment.onSubmitRecordClick(voiceResumeRecordFragment);
            case 4:
                return VoiceResumeRecordFragment.onCloseClick(voiceResumeRecordFragment);
            default:
                return VoiceResumeRecordFragment.onBackPressedAction(voiceResumeRecordFragment);
        }
    }
}
