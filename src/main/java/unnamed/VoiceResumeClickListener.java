/*
 * Routes clicks from VoiceResumeResultFragment views to that fragment's static handlers, passing
 * the fragment and the clicked View along.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeResultFragment;

public final class VoiceResumeClickListener implements View.OnClickListener {
    public final int kind;
    public final VoiceResumeResultFragment fragment;

    public VoiceResumeClickListener(VoiceResumeResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        // 0 reaches the guide handler, 1 the close handler, 2 the button handler, and any other
        // value, including out-of-range ones, the hint handler.
        switch (this.kind) {
            case 0:
                VoiceResumeResultFragment.onGuideClick(this.fragment, view);
                return;
            case 1:
                VoiceResumeResultFragment.onCloseClick(this.fragment, view);
                return;
            case 2:
                VoiceResumeResultFragment.onButtonClick(this.fragment, view);
                return;
            default:
                VoiceResumeResultFragment.onHintClick(this.fragment, view);
                return;
        }
    }
}
