/*
 * Drives the four controls of the voice résumé recording screen: each gets an instance with its
 * own kind, and onClick hands the fragment and the view to close, start recording, stop recording
 * or submit. The listener holds no recording state, so any order between start, stop and submit is
 * left to the fragment handlers.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeRecordFragment;

public final class VoiceRecordClickListener implements View.OnClickListener {
    /**
     * 3 and any value above it or below 0 reach submit.
     */
    public final int kind;
    public final VoiceResumeRecordFragment fragment;

    public VoiceRecordClickListener(VoiceResumeRecordFragment voiceResumeRecordFragment, int i) {
        this.kind = i;
        this.fragment = voiceResumeRecordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        VoiceResumeRecordFragment voiceResumeRecordFragment = this.fragment;
        switch (i) {
            case 0:
                VoiceResumeRecordFragment.onCloseClick(voiceResumeRecordFragment, view);
                return;
            case 1:
                VoiceResumeRecordFragment.onStartRecordClick(voiceResumeRecordFragment, view);
                return;
            case 2:
                VoiceResumeRecordFragment.onStopRecordClick(voiceResumeRecordFragment, view);
                return;
            default:
                VoiceResumeRecordFragment.onSubmitClick(voiceResumeRecordFragment, view);
                return;
        }
    }
}
