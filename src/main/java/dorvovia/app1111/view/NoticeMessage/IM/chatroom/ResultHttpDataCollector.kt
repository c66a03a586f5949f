/*
 * Passes each ResultHttpData from a collected flow straight to the chat fragment's
 * handleResultHttpData, so values are handled one at a time in emission order.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.lorderel.function.connect.ResultHttpData

import kotlinx.coroutines.flow.FlowCollector

/**
 * 處理 API 回傳結果
 *
 * @property fragment IM 聊天室
 */
internal class ResultHttpDataCollector(
    private val fragment: IMDetailFragment
) : FlowCollector<ResultHttpData> {
    override suspend fun emit(value: ResultHttpData) {
        fragment.handleResultHttpData(value)
    }
}
