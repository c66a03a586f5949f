/*
 * Watches the shared message list and passes each new last message that the user did not send to
 * AIChatMessageCollector along with the fragment and the voice socket. Only the list's final entry
 * is looked at, so earlier messages changing does not trigger anything.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl
import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.holder.AIAssistantDataHolder
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

//internal-關鍵字表示該類別僅在當前模組內可見。
internal class MessageListObserver(
    private val fragment: AIChatFragment,//含入AIChatFragment實例來存取所需的屬性與方法。
    private val wsVoiceImpl: AIAssistantVoiceWSImpl//用來處理與語音助理相關的功能
) {
    suspend fun observe() {  // 定義 suspend 函數 observe，用來處理訊息列表的流資料。
        // An empty list maps to null, which filterIsInstance drops. distinctUntilChanged compares
        // by equals, so a re-emitted list with the same last message is not collected twice.
        // collect returns only when the flow completes.
        AIAssistantDataHolder.INSTANCE.messageList
            .map {
                // 將訊息列表映射成最後一個訊息，或返回 null。
                it.lastOrNull()
            }
            .distinctUntilChanged() // 確保只有當訊息發生變化時才繼續處理。
            .filterIsInstance<AIAssistantMessage.BaseMessage>() // 過濾出 AIAssistantMessage.BaseMessage 類型的訊息。
            .filter { !it.isMyMessage } // 過濾掉使用者自己的訊息：
            .collect(AIChatMessageCollector(fragment,wsVoiceImpl))//檢查每條訊息並進行相應操作呼叫AIChatMessageCollector
    }
}
