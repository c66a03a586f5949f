/*
 * Turns one of seven static voice-search fragment actions into a Runnable, chosen by a selector
 * fixed at construction, so list updates and scrolling can be queued to run later against the
 * fragment.
 */
package unnamed;

import dorvovia.app1111.view.Search.VoiceSearchNewFragment;

public final class VoiceSearchTask implements Runnable {
    public final int selector;
    /**
     * Held as a strong reference, so a queued task keeps the fragment reachable until the task
     * runs.
     */
    public final VoiceSearchNewFragment fragment;

    public VoiceSearchTask(VoiceSearchNewFragment voiceSearchNewFragment, int selector) {
        this.selector = selector;
        this.fragment = voiceSearchNewFragment;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        VoiceSearchNewFragment voiceSearchNewFragment = this.fragment;
        // Scrolling and adding items each have a plain variant and a callback variant (0 versus 3,
        // 1 versus 2), and only the selector decides which one runs. Any value of 6 or more runs
        // the init routine.
        switch (selector) {
            case 0:
                VoiceSearchNewFragment.scrollToEnd(voiceSearchNewFragment);
                return;
            case 1:
                VoiceSearchNewFragment.addPromptItem(voiceSearchNewFragment);
                return;
            case 2:
                VoiceSearchNewFragment.addPromptItemOnCallback(voiceSearchNewFragment);
                return;
            case 3:
                VoiceSearchNewFragment.scrollToEndOnCallback(voiceSearchNewFragment);
                return;
            case 4:
                VoiceSearchNewFragment.scrollToEndAfterResult(voiceSearchNewFragment);
                return;
            case 5:
                VoiceSearchNewFragment.addItemAndScroll(voiceSearchNewFragment);
                return;
            default:
                VoiceSearchNewFragment.runInit(voiceSearchNewFragment);
                return;
        }
    }
}
