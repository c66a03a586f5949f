/*
 * Turns six AIAssistantChatFragment actions into no-argument Kotlin functions bound to one
 * fragment, among them reading the talent number, going back, handling reconnection and the speak
 * button. invoke returns whatever the chosen static call returns.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

import kotlin.jvm.functions.Function0;

public final  class AIAssistantChatFunction implements Function0 {
    public final AIAssistantChatFragment fragment;
    public final int classId;
    public AIAssistantChatFunction(AIAssistantChatFragment aIAssistantChatFragment, int i){
        classId = i;
        fragment = aIAssistantChatFragment;
    }
    @Override
    public final Object invoke() {
        // Ids 0 to 4 each map to one action; 5 and any other id, larger or negative, go to the
        // speak-button handler.
        switch (classId) {
            case 0:
                return AIAssistantChatFragment.getTalentNoFromFragment(fragment);
            case 1:
                return AIAssistantChatFragment.sendEmptyJobReply(fragment);
            case 2:
                return AIAssistantChatFragment.onBackClick(fragment);
            case 3:
                return AIAssistantChatFragment.onReconnecting(fragment);
            case 4:
                return AIAssistantChatFragment.onSettingsClick(fragment);
            default:
                return AIAssistantChatFragment.onSpeakButtonClick(fragment);
        }
    }
}
