/*
 * No-argument function bound to a VoiceResumeResultFragment whose variant picks one of five static
 * methods: reading synced data for step 2, 3 or 4, or leaving to the intro from a back press or
 * from a dialog.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeResultFragment;

import kotlin.jvm.functions.Function0;

public final class VoiceResumeResultProvider implements Function0 {
    public final int variant;
    public final VoiceResumeResultFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Step 2 data is the default branch, so any variant outside 0 to 3 reads it rather than
        // failing.
        switch (this.variant) {
            case 0:
                return VoiceResumeResultFragment.readSyncRestep3Data(this.fragment);
            case 1:
                return VoiceResumeResultFragment.readSyncRestep4Data(this.fragment);
            case 2:
                return VoiceResumeResultFragment.leaveToIntroFromBackPress(this.fragment);
            case 3:
                return VoiceResumeResultFragment.leaveToIntroFromDialog(this.fragment);
            default:
                return VoiceResumeResultFragment.readSyncRestep2Data(this.fragment);
        }
    }

    public VoiceResumeResultProvider(VoiceResumeResultFragment voiceResumeResultFragment, int variant) {
        this.variant = variant;
        this.fragment = voiceResumeResultFragment;
    }
}
