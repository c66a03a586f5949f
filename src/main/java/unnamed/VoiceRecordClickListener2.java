/*
 * Lets one View.OnClickListener class serve two click handlers of the voice resume record screen,
 * chosen by mode at construction. onClick() passes the stored binding and fragment, plus the
 * clicked view, to a static method on VoiceResumeRecordFragment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentVoiceResumeRecordBinding;
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeRecordFragment;

public final class VoiceRecordClickListener2 implements View.OnClickListener {
    // Selects which handler onClick() dispatches to
    public final int mode;
    public final FragmentVoiceResumeRecordBinding binding;
    public final VoiceResumeRecordFragment fragment;

    /**
     * Mode 0 routes clicks to onPrimaryViewClick. Every other value, not only 1, routes to
     * onSecondaryViewClick, because the switch treats it as default.
     */
    public VoiceRecordClickListener2(FragmentVoiceResumeRecordBinding fragmentVoiceResumeRecordBinding, VoiceResumeRecordFragment voiceResumeRecordFragment, int mode) {
        this.mode = mode;
        this.binding = fragmentVoiceResumeRecordBinding;
        this.fragment = voiceResumeRecordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                FragmentVoiceResumeRecordBinding fragmentVoiceResumeRecordBinding = this.binding;
                VoiceResumeRecordFragment voiceResumeRecordFragment = this.fragment;
                VoiceResumeRecordFragment.onSecondaryViewClick(fragmentVoiceResumeRecordBinding, voiceResumeRecordFragment, view);
                return;
            }
            // Case 0 has no body and leaves the switch, so control continues to the primary
            // handler below it.
            case 0: 
        }
        FragmentVoiceResumeRecordBinding fragmentVoiceResumeRecordBinding = this.binding;
        VoiceResumeRecordFragment voiceResumeRecordFragment = this.fragment;
        VoiceResumeRecordFragment.onPrimaryViewClick(fragmentVoiceResumeRecordBinding, voiceResumeRecordFragment, view);
    }
}
