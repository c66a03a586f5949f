/*
 * Packages four VoiceResumeBaseFragment static calls as no-argument Kotlin functions, each bound
 * to the same fragment so it can be handed out and run later. Whatever the chosen call returns is
 * passed back unchanged from invoke.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ai_import.VoiceResumeBaseFragment;

import kotlin.jvm.functions.Function0;

public final  class VoiceResumeFunction implements Function0 {
    public final VoiceResumeBaseFragment fragment;
    public final int classId;
    public VoiceResumeFunction(VoiceResumeBaseFragment voiceResumeBaseFragment, int i){
        classId = i;
        fragment = voiceResumeBaseFragment;
    }
    @Override
    public final Object invoke() {
        // Any id other than 0, 1 or 2 yields the logo callback.
        switch (classId) {
            case 0:
                return VoiceResumeBaseFragment.resolveLogoVideoUri(fragment);
            case 1:
                return VoiceResumeBaseFragment.resolveLoadingVideoUri(fragment);
            case 2:
                return VoiceResumeBaseFragment.loadingReadyCallback(fragment);
            default:
                return VoiceResumeBaseFragment.logoReadyCallback(fragment);
        }
    }
}
