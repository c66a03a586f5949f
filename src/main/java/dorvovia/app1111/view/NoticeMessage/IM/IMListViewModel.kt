/*
 * Keeps the state of a chat list screen that merges a server chat list with an AI assistant entry.
 * getChatList fetches the assistant history and the chat list at the same time. It stores the
 * history in aiAssistantDataHolder, then builds the list. The observer started in init keeps the
 * assistant entry current as the holder's flows emit. showTutorials marks tutorial images as
 * watched and publishes the pages that had unwatched images, and onTutorialShown clears them.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.android.presentation.base.BaseViewModel
import com.lorderel.api.data.JobData.GetChatList
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.DataScienceApiRepository
import com.lorderel.newapi.model.AIAssistantChatHistoryResponse

import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.Data.ImListData
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.prefs.UserPreference

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class IMListViewModel(
    private val apiRepository: ApiRepository,
    private val dataScienceApiRepository: DataScienceApiRepository,
    private val tutorialHelper: TutorialHelper,
    private val userPreference: UserPreference,
    private val aiAssistantDataHolder: AIAssistantDataHolder,
    private val json: Json
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(IMListUiState())
    val uiState: StateFlow<IMListUiState> = _uiState.asStateFlow()

    init {
        observeAIAssistantMessages()
    }

    private fun observeAIAssistantMessages() {
        viewModelScope.launch {
            // combine emits whenever either flow emits, pairing the latest values of both flows.
            aiAssistantDataHolder.messageList.combine(aiAssistantDataHolder.systemMessageList) { messages, systemMessages ->
                val lastGeneralMessage = messages.filterIsInstance<AIAssistantMessage.GeneralMessage>().lastOrNull()
                // Only unread system messages count, so three system messages with one read give a
                // count of 2.
                val systemMessageCount = systemMessages.filterIsInstance<AIAssistantMessage.SystemMessage>().count { !it.isRead }
                return@combine lastGeneralMessage to systemMessageCount
            }.collect { (lastGeneralMessage, systemMessageCount) ->
                if (lastGeneralMessage != null && lastGeneralMessage.endTimestamp != 0L) {
                    // 只更新已存在的 AIAssistantMessage，不添加新的
                    val updatedList = _uiState.value.imList.map { item ->
                        if (item is ImListData.AssistantMessage) {
                            // Reached only when a general message exists with a nonzero
                            // endTimestamp. The item takes the trimmed text, that end time and the
                            // unread system count.
                            item.copy(
                                message = lastGeneralMessage.message.trim(),
                                date = lastGeneralMessage.endTimestamp,
                                unreadCount = systemMessageCount
                            )
                        } else {
                            item
                        }
                    }
                    
                    _uiState.update { it.copy(imList = updatedList) }
                }
            }
        }
    }

    fun getChatList() {
        // Missing user data, token or talentNo returns before launching, so uiState is not touched
        // at all.
        val userData = UserPreference.getUserData() ?: return
        val accessToken = userData.accessToken ?: return
        val talentNo = userData.talentNo ?: return

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // Both requests start before either is awaited, so the wait is about as long as the
            // slower call.
            val historyDeferred = async { dataScienceApiRepository.aiAssistantChatHistory(userId = talentNo, limit = 100) }
            val chatListDeferred = async { apiRepository.getChatList(accessToken) }

            val history = historyDeferred.await()
            val chatResponse = chatListDeferred.await()

            // History is stored before the list is built, so lastMessageItem reflects this fetch.
            // If rtnData is not an AIAssistantChatHistoryResponse, null is passed instead.
            aiAssistantDataHolder.updateAllMessages(history.rtnData as? AIAssistantChatHistoryResponse)

            if (chatResponse.rtnCode == 200) {
                // A payload of another type ends the coroutine here with no further state update.
                val data = (chatResponse.rtnData as? GetChatList) ?: return@launch
                // Only the first entry's dataList is used. An empty data list passes null.
                val imList = ImListData.converterToImListData( // 把聊天助理後打包插入 IM 聊天清單
                    json,
                    talentNo,
                    data.data.firstOrNull()?.dataList?.toMutableList(),
                    aiAssistantDataHolder.lastMessageItem
                ).toMutableList().apply {
                    // removeIf mutates the list returned by the converter, and apply hands that
                    // same list on to the state.
                    if (FunSwitchDataHolder.INSTANCE.isHideAIAssistant()) {
                        removeIf { it is ImListData.AssistantMessage }
                    }
                }

                _uiState.update { 
                    it.copy(
                        isLoading = false,
                        imList = imList
                    )
                }
            } else {
                // A non-200 code clears only the loading flag and keeps the previous imList.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Emptying the list stops the same pages from being reported again to collectors.
     */
    fun onTutorialShown() {
        _uiState.update { it.copy(unwatchedTutorials = emptyList()) }
    }

    fun showTutorials(context: Context) {
        viewModelScope.launch {
            // Any exception is swallowed and leaves uiState as it was.
            runCatching {
                val unwatchedTutorials = listOf(Page.NOTIFY_CHAT, Page.IM_LIST).filter {
                    tutorialHelper.getUnwatchedTutorials(context, it).isNotEmpty()
                }

                // Each kept page is queried a second time to collect its drawable ids. For
                // example, if only IM_LIST has unwatched images, only its ids are gathered.
                val drawableIds = unwatchedTutorials.flatMap {
                    tutorialHelper.getUnwatchedTutorials(context, it).toDrawableIds()
                }
                // The ids are saved as watched before the pages are published, so they count as
                // seen even before display.
                if (drawableIds.isNotEmpty()) {
                    tutorialHelper.saveWatchedDrawableIds(context, drawableIds)
                }

                _uiState.update { it.copy(unwatchedTutorials = unwatchedTutorials) }
            }
        }
    }

    data class IMListUiState(
        val isLoading: Boolean = false,
        val imList: List<ImListData> = emptyList(),
        val unwatchedTutorials: List<Page> = emptyList()
    )
}
