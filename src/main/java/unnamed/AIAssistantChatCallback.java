/*
 * Turns AI assistant chat events into calls on one AIAssistantChatFragment: voice chunks, job list
 * results, question and selection clicks, input text and text field state changes, voice service
 * readiness and observer errors. The index fixed at construction selects the handler, and the
 * single callback argument is cast to the type that handler takes.
 */
package unnamed;

import dorvovia.app1111.Service.AIAssistantVoiceService;
import dorvovia.app1111.core_lib.widget.textField.TextFieldView;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantQuestionAdapter;
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantSelectionAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AIAssistantChatCallback implements Function1 {
    public final int index;
    /**
     * Passed as the first argument to every static handler, so all cases act on the same fragment
     * instance.
     */
    public final AIAssistantChatFragment fragment;

    public AIAssistantChatCallback(AIAssistantChatFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return AIAssistantChatFragment.onVoiceChunk(this.fragment, (String) p1);
            case 1:
                return AIAssistantChatFragment.sendJobListMessage(this.fragment, (List) p1);
            case 2:
                return AIAssistantChatFragment.onQuestionModelClick(this.fragment, (AIAssistantQuestionAdapter.Model) p1);
            case 3:
                return AIAssistantChatFragment.onSelectionClicked(this.fragment, (AIAssistantSelectionAdapter.Model) p1);
            case 4:
                return AIAssistantChatFragment.onInputTextChanged(this.fragment, (String) p1);
            case 5:
                return AIAssistantChatFragment.onTextFieldStateChanged(this.fragment, (TextFieldView.TextFieldState) p1);
            case 6:
                return AIAssistantChatFragment.onVoiceServiceReady(this.fragment, (AIAssistantVoiceService) p1);
            // Any index above 5 lands here, so the argument must then be an Exception.
            default:
                return AIAssistantChatFragment.onObserverError(this.fragment, (Exception) p1);
        }
    }
}
