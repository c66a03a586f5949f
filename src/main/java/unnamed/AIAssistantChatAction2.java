/*
 * Turns a two-argument result callback into a call on AIAssistantChatFragment, carrying the page,
 * size and keyword captured at construction. invoke() expects a Boolean and a String, unboxes and
 * casts them, and forwards all six values to one of two static handlers chosen by mode.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

import kotlin.jvm.functions.Function2;

public final class AIAssistantChatAction2 implements Function2 {
    // Selects which callback invoke() dispatches to
    public final int mode;
    public final AIAssistantChatFragment fragment;
    public final int page;
    public final int size;
    public final String keyword;

    /**
     * Mode 0 reaches handleResultCallback, and every other value reaches
     * handleAlternateResultCallback.
     */
    public AIAssistantChatAction2(AIAssistantChatFragment aIAssistantChatFragment, int page, int size, String keyword, int mode) {
        this.mode = mode;
        this.fragment = aIAssistantChatFragment;
        this.page = page;
        this.size = size;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object flagArg, Object textArg) {
        switch (this.mode) {
            default: {
                // A null first argument makes booleanValue() throw NullPointerException. A null
                // second argument is forwarded as a null String.
                boolean flag = ((Boolean)flagArg).booleanValue();
                String text = (String)textArg;
                return AIAssistantChatFragment.handleAlternateResultCallback(this.fragment, this.page, this.size, this.keyword, flag, text);
            }
            case 0: 
        }
        boolean flag = ((Boolean)flagArg).booleanValue();
        String text = (String)textArg;
        return AIAssistantChatFragment.handleResultCallback(this.fragment, this.page, this.size, this.keyword, flag, text);
    }
}
