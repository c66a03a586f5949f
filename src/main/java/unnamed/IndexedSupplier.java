/*
 * Serves as a single no-argument factory for many dependencies, where the index set at
 * construction picks one static provider. Calls share no state, because each invoke only
 * delegates. Whether a new object or an existing instance comes back depends on the target method.
 * Most targets belong to the AI assistant feature: chat fragment adapters and helpers, data
 * holders, voice and WebSocket services, and their implementations.
 */
package unnamed;

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl;
import com.lorderel.newapi.core.aiAssistant.AIAssistantWebSocketV4Impl;

import dorvovia.app1111.Service.AIAssistantVoiceService;
import dorvovia.app1111.Service.AIAssistantWebSocketService;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.helper.AIAssistantLogHelper;
import dorvovia.app1111.helper.AIAssistantQuestionsHelper;
import dorvovia.app1111.helper.AIResumeHelper;
import dorvovia.app1111.holder.AIAssistantDataHolder;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.aichat.AIChatFragment;
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {

    /**
     * Chooses the branch. Values 0 to 28 each map to one provider, and every other value reaches
     * the cookie storage call, including negatives and values of 29 or more.
     */
    public final int index;

    public IndexedSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The numbering is a fixed agreement with the code that builds these suppliers. Inserting
        // or reordering a case shifts every later index and changes what those callers receive.
        switch (this.index) {
            case 0:
                return AIAssistantAndMessageView.createViewScope();
            case 1:
                // Indices 1 to 10 all come from AIAssistantChatFragment and cover its adapters,
                // holders, helpers, API manager and Gson.
                return AIAssistantChatFragment.createMessageAdapter();
            case 2:
                return AIAssistantChatFragment.createQuestionAdapter();
            case 3:
                return AIAssistantChatFragment.createSelectionAdapter();
            case 4:
                return AIAssistantChatFragment.createDataHolder();
            case 5:
                return AIAssistantChatFragment.createQuestionsHelper();
            case 6:
                return AIAssistantChatFragment.createApplicationBoxHolder();
            case 7:
                return AIAssistantChatFragment.createI18nLogHelper();
            case 8:
                return AIAssistantChatFragment.createApiManager();
            case 9:
                return AIAssistantChatFragment.createGson();
            case 10:
                return AIAssistantChatFragment.createFunSwitchHolder();
            case 11:
                return AIAssistantDataHolder.createPrimaryState();
            case 12:
                return AIAssistantDataHolder.createSecondaryState();
            case 13:
                return AIAssistantLogHelper.createInstance();
            case 14:
                return AIAssistantQuestionsHelper.createInstance();
            case 15:
                return AIAssistantQuestionsHelper.createApiManager();
            case 16:
                // Indices 16 to 25 provide the voice and WebSocket pieces, and 20 to 23 come from
                // AIAssistantWebSocketService.
                return AIAssistantVoiceService.getVoiceSocketInstance();
            case 17:
                return AIAssistantVoiceWSImpl.getInstance2();
            case 18:
                return AIAssistantVoiceWSImpl.getCrashlyticsInstance();
            case 19:
                return AIAssistantVoiceWSImpl.createGson();
            case 20:
                return AIAssistantWebSocketService.getAiAssistantDataHolderInstance();
            case 21:
                return AIAssistantWebSocketService.getFunSwitchDataHolderInstance();
            case 22:
                return AIAssistantWebSocketService.getResumeDataHolderInstance();
            case 23:
                return AIAssistantWebSocketService.getI18nApiLogHelperInstance();
            case 24:
                return AIAssistantWebSocketV4Impl.providePrimaryDependency();
            case 25:
                return AIAssistantWebSocketV4Impl.provideSecondaryDependency();
            case 26:
                return AIChatFragment.createDotPlaceholderList();
            case 27:
                return AIImportImageResumeFragment.createSelectImageAdapter();
            case 28:
                return AIResumeHelper.returnUnit();
            default:
                // The default also catches every index not listed above, so an out-of-range index
                // returns this result instead of throwing.
                return AcceptAllCookiesStorage.c();
        }
    }
}
