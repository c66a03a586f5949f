/*
 * Backs a chat screen between the user and one company about one job. fetchAllData runs four
 * requests at once (chat detail, common messages, job detail and VoIP setting), and
 * updateStateWithData folds their results into two state flows: UiState for the screen, and
 * ImState, which holds the IMData and the canConnect flag. Live messages go through addMessage,
 * which prepends them to a newest-first list that carries date headers. The block, unblock and
 * VoIP message actions each call the server and then rerun fetchAllData, and most raw HTTP results
 * are also pushed to resultHttpData.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.ChatMsgType
import com.lorderel.newapi.model.GetChatDetailResponse
import com.lorderel.newapi.model.GetChatDetailResponse.ChatDetailData
import com.lorderel.newapi.model.GetChatMessagesResponse
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jaldelin.model.GetVoipSettingResponse
import com.jaldelin.model.TalentNo
import com.jaldelin.newapi.VoipRepository
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.toFormattedString
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.ChatMessage
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.CommonMessage
import java.time.LocalDateTime
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import tw.com.torrovik.IMAndroidSdk.data.IMData

class IMDetailViewModel(
    handle: SavedStateHandle,
    private val userPreference: UserPreference,
    private val voipRepository: VoipRepository,
    private val apiRepository: ApiRepository,
    private val apiManager: ApiManager,
) : BaseViewModel() {

    /**
     * Navigation arguments are read once at construction, and a missing key falls back to false or
     * an empty string, so the later requests then run with empty ids.
     */
    private val isFromJobDetailPage: Boolean = handle["arg_is_from_job_detail_page"] ?: false
    private val companyId: String = handle["arg_company_id"] ?: ""
    private val jobId: String = handle["arg_job_id"] ?: ""

    /**
     * The user record is read from preferences on first access only, so later preference changes
     * are not seen by these lazy fields. The one exception is sendVoipMessage, which reads the
     * token again.
     */
    private val userData: UserData? by lazy { userPreference.getUserData() }
    private val userId: String by lazy { userData?.userID ?: "" }
    private val accessToken: String by lazy {
        userData?.getNcAccessToken() ?: ""
    }
    private val tNo: String by lazy {
        userData?.talentNo ?: ""
    }

    /**
     * isFromJobDetailPage is copied into the initial state because nothing later in the class
     * changes it.
     */
    private val _state = MutableStateFlow(
        UiState(
            isFromJobDetailPage = isFromJobDetailPage,
        )
    )
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _imState = MutableStateFlow(
        ImState(
            imData = Utils.createIMData()
        )
    )
    val imState: StateFlow<ImState> = _imState.asStateFlow()

    /**
     * tryEmit never suspends. The spare buffer slot lets one result wait while a collector is
     * busy, but a further result emitted before that collector catches up is dropped. With no
     * collector at all, each result is discarded.
     */
    private val _resultHttpData = MutableSharedFlow<ResultHttpData>(
        extraBufferCapacity = 1
    )
    val resultHttpData: SharedFlow<ResultHttpData> = _resultHttpData.asSharedFlow()

    /**
     * The list is newest first. Each date group's messages come before its Date entry, so index 0
     * is always the latest message or a header. The date key is the first ten characters of time,
     * which is the yyyy/MM/dd part in the format that addMessage writes.
     */
    private fun addMessageToList(message: GetChatDetailResponse.ChatMessage) {
        _state.update { oldState ->
            val date = message.time.substring(0, 10)
            val chatMessages = oldState.chatMessages.toMutableList()
            val newChatMessages = chatMessages.toMutableList()
            val latestChatMessage = newChatMessages.firstOrNull() as? ChatMessage.Message
            // An incoming message with the same msg, time and sender as the current newest message
            // is treated as a duplicate, and the state is returned unchanged.
            if (latestChatMessage == null ||
                latestChatMessage.message.msg != message.msg ||
                latestChatMessage.message.time != message.time ||
                latestChatMessage.message.sender != message.sender
            ) {
                val addDate = newChatMessages.shouldAddDateHeader(date)
                // The new id is the count of existing Message entries. With five messages, the new
                // one gets id 5, which stays above the ids 0 to 4 that toChatMessage handed out.
                val messageList = newChatMessages.filterIsInstance<ChatMessage.Message>()

                val newMessage = ChatMessage.Message(
                    index = messageList.size,
                    message = message,
                    companyName = oldState.info.companyName,
                    companyLogo = oldState.info.companyLogo,
                )
                // Inserting the header first and then the message leaves the message at index 0
                // and its header at index 1. This matches the layout toChatMessage builds, where a
                // header follows its group.
                if (addDate) {
                    newChatMessages.add(0, ChatMessage.Date(date))
                    newChatMessages.add(0, newMessage)
                } else {
                    newChatMessages.add(0, newMessage)
                }
                oldState.copy(
                    chatMessages = newChatMessages
                )
            } else oldState
        }
    }

    private fun createIMData(
        imData: IMData,
        data: ChatDetailData,
    ): IMData {
        // The company user ids arrive as a comma-separated string, and blank or non-numeric parts
        // are dropped. For example, "12, 34,x" becomes [12, 34].
        val companyUserIds = data.companyUserId.split(",").mapNotNull {
            it.trim().toIntOrNull()
        }
        // Writes onto the instance it is given and returns that same instance. updateStateWithData
        // passes the result of copy() here, not the object held in state.
        imData.companyId = data.companyId.toString()
        imData.companyUserId = ArrayList(companyUserIds)
        imData.companyName = data.companyName
        imData.companyLogoUrl = data.companyLogo
        imData.jobNo = data.jobId.toString()
        imData.jobName = data.jobName
        return imData
    }

    suspend fun fetchChatDetail(): GetChatDetailResponse? {
        // The raw result is emitted before the cast. A response whose rtnData is not a
        // GetChatDetailResponse yields null, and updateStateWithData then keeps the old values.
        return apiRepository.getChatDetail(
            accessToken = accessToken,
            companyId = companyId,
            jobId = jobId,
        ).also(_resultHttpData::tryEmit).rtnData as? GetChatDetailResponse
    }

    suspend fun fetchCommonMessages(): GetChatMessagesResponse? {
        return apiRepository.getChatMessages(
            accessToken = accessToken,
        ).also(_resultHttpData::tryEmit).rtnData as? GetChatMessagesResponse
    }

    /**
     * Wraps the callback-based job detail call as a suspend function. The coroutine resumes with
     * null when rtnData is not JobDetailData. Because resume may only happen once, this relies on
     * the callback firing exactly once.
     */
    suspend fun fetchJobDetail(): JobDetailData? =
        suspendCancellableCoroutine { continuation ->
            apiManager.getJobDetail(
                20014,
                jobId,
                userId,
            ) { result ->
                _resultHttpData.tryEmit(result)
                continuation.resume(result.rtnData as? JobDetailData)
            }
        }

    private fun formatCommonMessage(
        commonMessages: List<GetChatMessagesResponse.Lists>,
        enabled: Boolean
    ): List<CommonMessage> {
        // An Edit entry is always appended last, so even an empty list yields one item. Every
        // entry shares the same enabled flag.
        return commonMessages.map { message ->
            CommonMessage.Message(
                enabled = enabled,
                id = message.usageId,
                text = message.commonMessage,
            )
        }.plus(CommonMessage.Edit(enabled = enabled))
    }

    suspend fun getVoipSetting(): Result<GetVoipSettingResponse> {
        return voipRepository.getVoipSetting(TalentNo.parse(tNo))
    }

    /**
     * Decides whether a message for targetDate needs a new header. An empty list always does.
     * Otherwise the first Date in the list belongs to the newest group, and a header is needed
     * only if its date differs from targetDate.
     */
    private fun List<ChatMessage>.shouldAddDateHeader(targetDate: String): Boolean {
        return if (isEmpty()) true else when (val first = first()) {
            is ChatMessage.Date -> first.date != targetDate
            is ChatMessage.Message -> {
                val dateIndex = indexOfFirst { it is ChatMessage.Date }
                if (dateIndex >= 0) {
                    (get(dateIndex) as ChatMessage.Date).date != targetDate
                } else {
                    true
                }
            }
        }
    }

    /**
     * Only TEXT, SYSTEM and PHONE_CALL_JSON messages are kept. They are grouped by their date
     * prefix, the dates are ordered newest first, and each group is sorted newest first with its
     * Date entry added after it. Ids therefore start at 0 for the newest message.
     */
    private fun List<GetChatDetailResponse.ChatMessage>.toChatMessage(
        companyName: String?,
        companyImage: String?,
    ): List<ChatMessage> {
        return if (isEmpty()) listOf() else {
            val types = listOf(
                ChatMsgType.TEXT,
                ChatMsgType.SYSTEM,
                ChatMsgType.PHONE_CALL_JSON
            )
            // ids keep counting across all date groups
            var index = 0
            filter { it.msgType in types }
                .groupBy { it.time.substring(0, 10) }
                .toSortedMap(compareByDescending { it })
                .flatMap { (date, chatMsgs) ->
                    val listChatMsgs = chatMsgs
                        .sortedByDescending { it.time }
                        .map { chatMsg ->
                            ChatMessage.Message(
                                index = index++,
                                message = chatMsg,
                                companyName = companyName.orEmpty(),
                                companyLogo = companyImage.orEmpty()
                            )
                        }
                        .toMutableList<ChatMessage>()
                        .apply { add(ChatMessage.Date(date)) }
                    listChatMsgs
                }
        }
    }

    private fun updateStateWithData(
        chatDetail: GetChatDetailResponse?,
        commonMessages: GetChatMessagesResponse?,
        jobDetail: JobDetailData?,
        myVoipSetting: GetVoipSettingResponse?,
    ) {
        // Only the first element of the detail data is used. When it or its message list is
        // absent, the messages already in state are kept.
        val firstChatData = chatDetail?.data?.firstOrNull()
        val chatMessages = firstChatData
            ?.chatMsg
            ?.toChatMessage(firstChatData.companyName, firstChatData.companyLogo)
            ?: _state.value.chatMessages

        val updatedImData = firstChatData?.let { data ->
            val oldImData = _imState.value.imData
            createIMData(oldImData.copy(), data)
        } ?: _imState.value.imData

        // Each absent result falls back to the old value, except the VoIP flags, which reset to
        // false when no setting arrived. When the common message fetch returns nothing, that list
        // shrinks to the single Edit entry. Common messages are enabled only while blockMessage is
        // blank.
        _state.update { oldData ->
            oldData.copy(
                isLoading = false,
                info = firstChatData ?: oldData.info,
                jobDetail = jobDetail ?: oldData.jobDetail,
                chatMessages = chatMessages,
                commonMessages = formatCommonMessage(
                    commonMessages?.list ?: emptyList(),
                    (firstChatData?.blockMessage ?: oldData.info.blockMessage).isBlank()
                ),
                voipBlocked = myVoipSetting?.blockService ?: false,
                voipClosed = myVoipSetting?.voipSetting?.voipBlock ?: false,
            )
        }

        // canConnect turns true after every completed refresh, even one whose requests all
        // returned null.
        _imState.update { oldImState ->
            oldImState.copy(
                imData = updatedImData,
                canConnect = true,
            )
        }
    }

    /**
     * Builds a server-style message stamped with the local time. The first argument is 1 for the
     * user's own message and 0 otherwise, and the time uses the yyyy/MM/dd HH:mm:ss format that
     * addMessageToList slices for its date key.
     */
    fun addMessage(
        type: ChatMsgType,
        message: String,
        isMyMessage: Boolean
    ) {
        val now = LocalDateTime.now()
        val fmtTime = now.toFormattedString("yyyy/MM/dd HH:mm:ss")
        val chatMessage = GetChatDetailResponse.ChatMessage().copy(
            if (isMyMessage) 1 else 0,
            message,
            type.code,
            0,
            fmtTime,
        )
        addMessageToList(chatMessage)
    }

    /**
     * The info in state must already be loaded, because the company id and name are read from it
     * when the coroutine starts. The refresh that follows rebuilds the whole state.
     */
    fun blockOrganChat() {
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val chatDetailData = _state.value.info
            apiRepository.blockOrganChat(
                accessToken = accessToken,
                organNo = chatDetailData.companyId.toString(),
                organName = chatDetailData.companyName,
            ).also(_resultHttpData::tryEmit)
            fetchAllData()
        }
    }

    fun fetchAllData() {
        // The loading flag is only raised while info.jobId is 0, which lasts until a loaded detail
        // brings a different id. Later refreshes happen without a spinner.
        _state.update { it.copy(isLoading = it.info.jobId == 0) }
        viewModelScope.launch {
            try {
                // Start all async operations
                val chatDetailDeferred = async { fetchChatDetail() }
                val commonMessagesDeferred = async { fetchCommonMessages() }
                val jobDetailDeferred = async { fetchJobDetail() }
                val voipSettingDeferred = async { getVoipSetting().getOrNull() }
                val chatDetail = chatDetailDeferred.await()
                val commonMessages = commonMessagesDeferred.await()
                val jobDetail = jobDetailDeferred.await()
                val myVoipSetting = voipSettingDeferred.await()

                updateStateWithData(
                    chatDetail = chatDetail,
                    commonMessages = commonMessages,
                    jobDetail = jobDetail,
                    myVoipSetting = myVoipSetting,
                )
            } catch (e: Throwable) {
                // On failure the error is logged and sent to Crashlytics, and only the loading
                // flag is cleared. The existing content stays.
                Timber.e(e, "fetchAllData throw error")
                Firebase.crashlytics.recordException(e)
                _state.update { oldData -> oldData.copy(isLoading = false) }
            }
        }
    }

    fun sendVoipMessage(message: String) {
        // Returns without doing anything when the company has no contact to call. Otherwise the
        // message is addressed to the first contact's uNo.
        val usefulTel = _state.value.info.callContactList.firstOrNull() ?: return
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            apiRepository.sendMessage(
                userPreference.getUserData()?.getNcAccessToken() ?: "",
                companyId,
                usefulTel.uNo.toString(),
                emptyList(),
                jobId,
                message,
            )
            fetchAllData()
        }
    }

    /**
     * Sets one enabled value on every entry, the Edit entry included.
     */
    fun toggleCommonMessageEnabled(enabled: Boolean) {
        _state.update { it.copy(commonMessages = it.commonMessages.map { commonMessage ->
            when (commonMessage) {
                is CommonMessage.Edit -> commonMessage.copy(enabled = enabled)
                is CommonMessage.Message -> commonMessage.copy(enabled = enabled)
            }
        }) }
    }

    fun unBlockOrganChat() {
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val chatDetailData = _state.value.info
            apiRepository.unblockOrganChat(
                accessToken = accessToken,
                organNoList = listOf(chatDetailData.companyId.toString()),
            ).also(_resultHttpData::tryEmit)
            fetchAllData()
        }
    }

    /**
     * A result whose rtnData is not a GetChatMessagesResponse leaves only the Edit entry. The
     * enabled flag follows the current blockMessage.
     */
    fun updateCommonMessages(result: ResultHttpData) {
        _state.update { old ->
            val response = result.rtnData as? GetChatMessagesResponse
            val messages = response?.list.orEmpty()
            old.copy(
                commonMessages = formatCommonMessage(
                    messages,
                    old.info.blockMessage.isBlank(),
                )
            )
        }
    }

    /**
     * Replaces the IMData in state with a copy that carries this message and type code, and
     * returns that same copy to the caller.
     */
    fun updateIMData(
        type: ChatMsgType,
        message: String,
    ): IMData {
        val oldData = _imState.value.imData
        val newIMData = oldData.copy(
            msg = message,
            msgType = type.code,
        )
        _imState.update { oldState ->
            oldState.copy(imData = newIMData)
        }
        return newIMData
    }

    /**
     * Runs on the IO dispatcher with the ids from the current info, so it needs a completed
     * fetchAllData to send the real ids.
     */
    fun updatedMsgRead() {
        viewModelScope.launch(Dispatchers.IO) {
            val chatDetailData = _state.value.info
            apiManager.updateMsgRead(
                20099,
                userId,
                chatDetailData.companyId.toString(),
                chatDetailData.companyUserId,
                chatDetailData.jobId.toString(),
            ) { result -> _resultHttpData.tryEmit(result) }
        }
    }
    /**
     * canConnect stays false until updateStateWithData has run once.
     */
    data class ImState(
        val imData: IMData,
        val canConnect: Boolean = false,
    )

    /**
     * isLoading starts true, so the screen shows loading until the first refresh finishes or
     * fails.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val isFromJobDetailPage: Boolean = false,
        val info: ChatDetailData = ChatDetailData(),
        val jobDetail: JobDetailData? = null,
        val chatMessages: List<ChatMessage> = listOf(),
        val commonMessages: List<CommonMessage> = listOf(),
        val voipBlocked: Boolean = false,
        val voipClosed: Boolean = false,
    )
}
