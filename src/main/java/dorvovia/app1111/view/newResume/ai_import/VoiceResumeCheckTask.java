/*
 * Defers one of two calls on a VoiceResumeResultFragment until invoke() runs through Function0.
 * Mode GOTO_INTRO (0) calls gotoIntroFragment, and any other mode calls
 * setResultAndGotoIntroFragment. Mode and fragment are fixed at construction, and invoke() returns
 * the chosen call's result.
 */
package dorvovia.app1111.view.newResume.ai_import;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VoiceResumeCheckTask implements Function0 {

    static final int GOTO_INTRO = 0;

    public final int mode;
    public final VoiceResumeResultFragment fragment;

    public VoiceResumeCheckTask(VoiceResumeResultFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case GOTO_INTRO -> {
                CheckVoiceResumeAvailableKt.gotoIntroFragment(fragment);
                return Unit.INSTANCE;
            }
            default -> {
                CheckVoiceResumeAvailableKt.setResultAndGotoIntroFragment(fragment);
                return Unit.INSTANCE;
            }
        }
    }
}
