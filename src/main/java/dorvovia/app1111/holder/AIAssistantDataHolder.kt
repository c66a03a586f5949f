/*
 * Keeps the AI assistant chat state in one shared instance: the main conversation list, a separate
 * system-message list, question sections, feedback, satisfaction entries and a capped list of JSON
 * errors. Each list is exposed as a read-only StateFlow over a private MutableStateFlow. Incoming
 * assistant replies go through job-list placeholder substitution and url-tag stripping before they
 * are appended. A reply that has not ended yet is replaced in place rather than added again. Date
 * separator items are inserted ahead of new messages when the day changes, and message ids are
 * derived from the largest id in the main and system lists, so list changes should go through
 * these methods to keep ids in step. System messages stay apart until
 * syncSystemMessageToMessageList copies them into the main list and marks them read.
 */
package dorvovia.app1111.holder

import com.lorderel.newapi.core.aiAssistant.AIAssistantBaseException
import com.lorderel.newapi.model.AIAssistantChatHistoryResponse
import com.lorderel.newapi.model.AIAssistantEvents
import com.lorderel.newapi.model.AIAssistantQuestions
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model
import com.google.gson.Gson

import core_lib.R

import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.Data.ImListData
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.AIAssistantQuestionsHelper

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

/**
 * The constructor is private, so INSTANCE is the only way to reach this shared state.
 */
class AIAssistantDataHolder private constructor() {
    companion object {

        // 用於防止 json 異常列表長度過長
        private const val MAX_JSON_EXCEPTIONS = 20

        /**
         * Created on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * reads still get one instance.
         */
        @JvmStatic
        val INSTANCE: AIAssistantDataHolder by lazy {
            AIAssistantDataHolder()
        }
    }

    /**
     * One Gson serializes job cards into message text and whole received messages into
     * preferences.
     */
    private val gson by lazy { Gson() }

    var currentLocationCity: String? = null
        private set

    var isAskRequireLocationPermission: Boolean = false
        private set

    /**
     * Holds at most MAX_JSON_EXCEPTIONS entries, with the oldest dropped first; see
     * addJsonException.
     */
    private val _jsonExceptionList = MutableStateFlow<List<AIAssistantBaseException>>(emptyList())
    val jsonExceptionList: StateFlow<List<AIAssistantBaseException>> = _jsonExceptionList.asStateFlow()

    /**
     * 訊息資料源
     */
    private val _messageList = MutableStateFlow<List<AIAssistantMessage>>(emptyList())
    val messageList: StateFlow<List<AIAssistantMessage>> = _messageList.asStateFlow()

    /**
     * 系統訊息資料源
     */
    private val _systemMessageList = MutableStateFlow<List<AIAssistantMessage>>(emptyList())
    val systemMessageList: StateFlow<List<AIAssistantMessage>> = _systemMessageList.asStateFlow()

    /**
     * 問題類型列表資料源
     */
    private val _questionSections =
        MutableStateFlow<List<AIAssistantQuestions.QuestionSection>>(emptyList())
    val questionSections: StateFlow<List<AIAssistantQuestions.QuestionSection>> =
        _questionSections.asStateFlow()

    /**
     * Append-only pairs of chatId and feedback state; a later pair for the same chatId does not
     * replace an earlier one.
     */
    private val _messageFeedbacks =
        MutableStateFlow<List<Pair<String, AIAssistantMessage.FeedbackState>>>(emptyList())
    val messageFeedbacks:
            StateFlow<List<Pair<String, AIAssistantMessage.FeedbackState>>> =
        _messageFeedbacks.asStateFlow()

    private val _satisfactions =
        MutableStateFlow<List<AIAssistantEvents.AISatisfaction>>(emptyList())
    val satisfactions: StateFlow<List<AIAssistantEvents.AISatisfaction>> =
        _satisfactions.asStateFlow()

    /**
     * Replaces the whole list rather than merging with the previous entries.
     */
    fun updateSatisfactions(satisfactions: List<AIAssistantEvents.AISatisfaction>) {
        _satisfactions.update { satisfactions }
    }

    /**
     * Adds a Date separator before a new message. An empty list always gets one with the next id
     * (0 when the system list is empty too) stamped with sendTimestamp, or the current time when
     * it is 0. Otherwise a separator is added only when a Date item exists and isNextDay reports a
     * later day. Callers run this before taking the new message's id, because the separator uses
     * up the next id.
     */
    private fun checkMessageDate(sendTimestamp: Long) {
        if (messageList.value.isEmpty()) {
            _messageList.update {
                it + AIAssistantMessage.Date(
                    id = getMessageNewId(),
                    timestamp = if (sendTimestamp != 0L) sendTimestamp else Instant.now().epochSecond
                )
            }
            return
        }
        // findLast scans from the end, so the most recent separator is the one compared.
        val dateItem = messageList.value.findLast { it is AIAssistantMessage.Date }
        if (dateItem != null && isNextDay((dateItem as AIAssistantMessage.Date).timestamp, sendTimestamp)) {
            _messageList.update {
                it + AIAssistantMessage.Date(getMessageNewId(), sendTimestamp)
            }
        }
    }

    /**
     * The id is the largest id in the main and system lists plus one, not a running counter, so
     * system messages synced into the main list never share an id with main messages, though an
     * id can repeat after items are removed. Example: ids 0, 1, 2 give 3; two empty lists give 0.
     */
    private fun getMessageNewId(): Int {
        return (messageList.value + systemMessageList.value).maxOfOrNull { it.id }?.plus(1) ?: 0
    }

    /**
     * Both values are epoch seconds, set on Calendar as milliseconds in the device's default zone. Returns
     * true when the current value's year number or day-of-year number is larger than the previous
     * one's; the same year and day gives false.
     */
    private fun isNextDay(previousTimestamp: Long, currentTimestamp: Long): Boolean {
        val previousCalendar = Calendar.getInstance().apply { timeInMillis = previousTimestamp * 1000 }
        val currentCalendar = Calendar.getInstance().apply { timeInMillis = currentTimestamp * 1000 }
        return currentCalendar[Calendar.YEAR] > previousCalendar[Calendar.YEAR]
                || currentCalendar[Calendar.DAY_OF_YEAR] > previousCalendar[Calendar.DAY_OF_YEAR]
    }

    /**
     * Turns each (url)…(/url) span into its inner text with spaces encoded as %20 and one space
     * added on each side. For example, "see (url)a b(/url)!" becomes "see  a%20b !".
     * DOT_MATCHES_ALL lets a span cross line breaks, and the lazy group stops at the first closing
     * tag.
     */
    private fun removeUrlTagAndFormat(originalText: String): String {
        val regex = "\\(url\\)(.+?)\\(/url\\)".toRegex(RegexOption.DOT_MATCHES_ALL)
        return regex.replace(originalText) { matchResult ->
            val extractedUrl = matchResult.groupValues[1]
            val replacedUrl = extractedUrl.replace(" ", "%20")
            " $replacedUrl "
        }
    }

    /**
     * Synchronized so two replies arriving together read the last item and compute the id one
     * after the other.
     */
    @Synchronized
    fun addAssistantNewMessage(message: AIAssistantReceiveMessageModel) {
        // Drops the typing placeholder first, so lastRecord and the new id reflect real messages
        // only.
        removeWaitingMessage()
        val lastRecord = messageList.value.lastOrNull()
        // 上一則助理訊息仍在等待回應時，以新內容取代該則訊息
        val keepLastMessageWaitingState = lastRecord is AIAssistantMessage.BaseMessage
                && !lastRecord.isMyMessage && lastRecord.endTimestamp == 0L

        // A reply that replaces an unfinished one keeps its place, so no date separator is
        // inserted between them.
        if (!keepLastMessageWaitingState) checkMessageDate(message.endTimestamp)

        // A line holding only <job_list>, with surrounding whitespace allowed in multiline mode,
        // becomes the job cards as JSON wrapped in (job_list) tags. It becomes nothing when there
        // are no cards, and an all-blank result becomes the literal "None".
        val messageContent = message.content.replace(
            Regex("(?m)^\\s*" + Regex.escape("<job_list>") + "\\s*$")
        ) {
            message.jobCards?.let { "\n(job_list)${gson.toJson(it)}(/job_list)\n" } ?: ""
        }
            .takeUnless { it.isBlank() } ?: "None"

        // Reuses the unfinished reply's id so observers see the same item updated. The waiting
        // flag is true while endTimestamp is 0, and the untouched content is kept as raw data.
        val result = AIAssistantMessage.GeneralMessage(
            if (keepLastMessageWaitingState) lastRecord!!.id else getMessageNewId(),
            message.chatId,
            message.chatType,
            false,
            removeUrlTagAndFormat(messageContent),
            message.beginTimestamp,
            message.endTimestamp,
            message.endTimestamp == 0L,
            message.suggestQuestions ?: emptyList(),
            message.content
        )
        // dropLast(1) removes the unfinished reply, which is the last item because
        // removeWaitingMessage has already run.
        _messageList.update {
            (if (keepLastMessageWaitingState) it.dropLast(1) else it) + result
        }
    }

    /**
     * Follows the same flow as addAssistantNewMessage but targets the system list, and no date
     * separator is added here.
     */
    @Synchronized
    fun addAssistantNewSystemMessage(message: AIAssistantReceiveMessageModel) {
        removeWaitingMessage()
        val lastRecord = systemMessageList.value.lastOrNull()
        // The waiting check reads the system list's last item, while a fresh id below comes from
        // both lists through getMessageNewId.
        val keepLastMessageWaitingState = lastRecord is AIAssistantMessage.BaseMessage
                && !lastRecord.isMyMessage && lastRecord.endTimestamp == 0L

        var messageContent = message.content.replace(
            Regex("(?m)^\\s*" + Regex.escape("<job_list>") + "\\s*$")
        ) {
            message.jobCards?.let { "\n(job_list)${gson.toJson(it)}(/job_list)\n" } ?: ""
        }

        if (messageContent.isBlank()) messageContent = "None"

        val waitingState = message.endTimestamp == 0L

        val result = AIAssistantMessage.SystemMessage(
            if (keepLastMessageWaitingState) lastRecord!!.id else getMessageNewId(),
            message.chatId,
            message.chatType,
            false,
            removeUrlTagAndFormat(messageContent),
            message.beginTimestamp,
            message.endTimestamp,
            waitingState,
            message.suggestQuestions ?: emptyList(),
            message.content,
            isRead = false,
        )

        // A finished job-notification message is saved to preferences together with today's date
        // in the Asia/Taipei zone. If the stored date already equals today's, the message saved
        // earlier that day is kept.
        if (!waitingState && message.chatType == AIAssistantV4Model.ChatType.JOB_NOTIFICATION) {
            val date = LocalDate.now(ZoneId.of("Asia/Taipei"))
                .format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
            if (PreferenceHelper.aiAssistantTodayJobRecommend.first != date) {
                PreferenceHelper.aiAssistantTodayJobRecommend = date to gson.toJson(message)
            }
        }

        _systemMessageList.update {
            (if (keepLastMessageWaitingState) it.dropLast(1) else it) + result
        }
    }

    /**
     * Stores the question sections, then either refreshes text and questions on every existing
     * DefaultQAMessage while keeping their ids and timestamps, or appends a new one after any
     * needed date separator.
     */
    fun addDefaultQAMessage(questions: AIAssistantQuestions) {
        _questionSections.update { questions.questionSections }
        if (messageList.value.any { it is AIAssistantMessage.DefaultQAMessage }) {
            _messageList.update {
                it.map {
                    if (it is AIAssistantMessage.DefaultQAMessage) {
                        it.copy(
                            message = questions.defaultTipText,
                            questions = questions
                        )
                    } else it
                }
            }
        } else {
            val currentTimestamp = Instant.now().epochSecond
            checkMessageDate(currentTimestamp)
            // The id is read after checkMessageDate has appended any separator, so it follows the
            // separator's id.
            _messageList.update {
                it + AIAssistantMessage.DefaultQAMessage(
                    id = getMessageNewId(),
                    message = questions.defaultTipText,
                    beginTimestamp = currentTimestamp,
                    endTimestamp = currentTimestamp,
                    questions = questions
                )
            }
        }
    }

    /**
     * Logs each error and appends it. With 20 stored, a 21st gives 21 entries and takeLast keeps
     * the newest 20, dropping the oldest.
     */
    @Synchronized
    fun addJsonException(exception: AIAssistantBaseException) {
        Timber.e("AI New Json Exception ${exception.message}")
        _jsonExceptionList.update { previous ->
            val updated = previous + exception
            // 超過上限則保留最新的 MAX_JSON_EXCEPTIONS 筆
            if (updated.size > MAX_JSON_EXCEPTIONS) updated.takeLast(MAX_JSON_EXCEPTIONS) else updated
        }
    }

    /**
     * The user's own text is stored as is, without url or job-list processing. It gets an empty
     * chatId, begin and end both set to now, and is never in waiting state.
     */
    fun addMyNewMessage(message: String) {
        addMyNewMessage(message, Instant.now().epochSecond)
    }

    private fun addMyNewMessage(message: String, currentTimestamp: Long) {
        checkMessageDate(currentTimestamp)
        _messageList.update {
            it + AIAssistantMessage.GeneralMessage(
                id = getMessageNewId(),
                chatId = "",
                chatType = AIAssistantV4Model.ChatType.GENERAL,
                isMyMessage = true,
                message = message,
                beginTimestamp = currentTimestamp,
                endTimestamp = currentTimestamp,
                isResponding = false,
                suggestQuestions = emptyList(),
                rawContent = message
            )
        }
    }

    /**
     * Records event strings already sent; it is a plain list, so duplicates accumulate and lookups
     * scan the whole list.
     */
    private var alreadySendEvents = mutableListOf<String>()

    fun addSendEvent(eventMsg: String) {
        alreadySendEvents.add(eventMsg)
    }

    /**
     * Placeholder shown while a reply is awaited. removeWaitingMessage filters out every one, and
     * both add-reply methods call it first.
     */
    fun addWaitingMessage() {
        _messageList.update {
            it + AIAssistantMessage.WaitingMessage(getMessageNewId())
        }
    }

    /**
     * Leaves the system list, feedback, satisfactions and question sections untouched.
     */
    fun clearMessagesRecord() {
        _messageList.update {
            emptyList()
        }
    }

    fun clearSendEvent() {
        alreadySendEvents.clear()
    }

    fun clearSystemMessagesRecord() {
        _systemMessageList.update {
            emptyList()
        }
    }

    /**
     * Each event carries either a fixed text, which may hold {KEY} or {COMPANY}, {JOB}, {TIME}
     * placeholders that are not filled here, or a string resource id in messageId. The defaults
     * are empty text and -1.
     */
    enum class TriggerEvent(val message: String = "", val messageId: Int = -1) {
        JOB_VACANCY_NOT_APPLIED_OVER_6_MONTHS(
            "提醒您，有職缺在應徵匣裡存放超過半年了，再不行動，好機會可能就溜走囉><\n\n" +
                    "https://www.careerhub.example/?ajbl=A01_24"
        ),
        USER_SEARCH_KEYWORDS_INSUFFICIENT(
            "找不到對應的職缺嗎？\n" +
                    "修改關鍵字或描述，可以幫助我們推薦更適合您的職缺。\n" +
                    "\n" +
                    "https://www.careerhub.example/search/job?{KEY}"
        ),
        USER_SUBMITTED_OVER_10_RESUMES_NO_INTERVIEWS_2_WEEKS(
            "最近投遞履歷的成效似乎不太理想，試著改善履歷的內容，讓更多面試機會來敲門吧！\n" +
                    "\n" +
                    "https://event.careerhub.example/careermaster/resume/Home"
        ),
        USER_RESUME_UPDATED_GUIDE_IMMEDIATE_MATCH(
            "恭喜你完成履歷的更新，馬上來看看為你匹配的職缺吧！\n" +
                    "\n" +
                    "https://www.careerhub.example/search/job?{KEY}"
        ),
        USER_REGISTERED_NO_RESUME(
            "歡迎你加入CareerHub，現在只要填寫履歷，我們可以立即推薦你最適合的工作！\n" +
                    "\n" +
                    "https://www.careerhub.example/Resume/Index"
        ),
        USER_REGISTERED_INCOMPLETE_RESUME_GUIDE_COMPLETE(
            "填寫完整履歷，可以獲得更多優質工作喔! \n" +
                    "\n" +
                    "https://www.careerhub.example/Resume/Index"
        ),
        USER_LOGIN_OVER_365_DAYS_SINCE_LAST_RESUME_UPDATE(
            "Hihi! 你的履歷已經很久沒更新囉！ 保持履歷更新可以幫助你更快找到好工作\n" +
                    "\n" +
                    "https://www.careerhub.example/Resume/Index"
        ),
        EMPLOYER_VIEWED_USER_RESUME(
            "Hihi，有{KEY}家公司看過你的履歷喔，去瞧瞧吧!\n" +
                    "\n" +
                    "https://www.careerhub.example/CompanyHistory/Index"
        ),
        USER_RECEIVED_INTERVIEW_NO_REPLY_3_DAYS(
            "嘿！別忘了回覆廠商的面試邀約，積極回覆也是求職路上的加分喔！\n" +
                    "\n" +
                    "https://www.careerhub.example/CorpNotification/Index"
        ),
        USER_RECEIVED_EMPLOYER_REJECTION(
            "別灰心！ 我們還幫你準備了更多適合你的職缺，加油！\n" +
                    "\n" +
                    "https://www.careerhub.example/?ajbl=A01_25_P01-{KEY}"
        ),
        MATCHING_CONDITION_USER_CHANGED_CRITERIA(
            "依據您新設定的配對條件，我們幫你準備了以下職缺，現在就投遞應徵，搶得先機！\n" +
                    "\n" +
                    "https://www.careerhub.example/?ajbl=A01_26_P01-{KEY}"
        ),
        MATCHING_CONDITION_JOB_VACANCIES_UPDATED(
            "嗨，符合你的配對條件有新職缺喔，現在就投遞應徵，搶得先機！\n" +
                    "\n" +
                    "https://www.careerhub.example/?ajbl=A01_04"
        ),
        /**
         * Uses both defaults: empty text and messageId -1.
         */
        USER_SEARCH_INDUSTRY_NOT_MATCH_DEFAULT_CRITERIA(),
        /**
         * Its text comes from a string resource instead of an inline message.
         */
        RECOMMEND_JOB_BY_AI_ASSISTANT(
            messageId = R.string.instantMessage_startRecommend
        ),
        USER_HAS_INTERVIEW_IN_1_HOURS_TO_5_MINUTES(
            "面試提醒：今日您有一場與 {COMPANY} 的 {JOB} 面試，時間為 {TIME}，祝您面試順利！\n" +
                    "\n" +
                    "[查看企業通知](https://www.careerhub.example/?ajbl=A01_05_P01)"
        ),
    }

    /**
     * Built fresh on every read. It takes the last GeneralMessage or DefaultQAMessage from the
     * main list, so Date, waiting and system items are skipped. It trims that message's text and
     * counts unread SystemMessages in the system list.
     */
    val lastMessageItem: ImListData.AssistantMessage
        get() {
            val filterMessageList = messageList.value.filter {
                it is AIAssistantMessage.GeneralMessage || it is AIAssistantMessage.DefaultQAMessage
            }
            val filterSysMessageList =
                systemMessageList.value.filterIsInstance<AIAssistantMessage.SystemMessage>()
            val unReadMessageCount = filterSysMessageList.count { !it.isRead }
            val lastMessage = filterMessageList.lastOrNull()
            val message = when (lastMessage) {
                is AIAssistantMessage.GeneralMessage -> {
                    lastMessage.message.trim()
                }

                is AIAssistantMessage.DefaultQAMessage -> {
                    lastMessage.message.trim()
                }

                else -> {
                    ""
                }
            }
            // An unfinished general message has endTimestamp 0, so its begin time is used instead.
            // An empty or filtered-out list gives an empty message and timestamp 0.
            val endTimestamp = when (lastMessage) {
                null -> {
                    0L
                }

                is AIAssistantMessage.GeneralMessage -> {
                    if (lastMessage.endTimestamp != 0L) lastMessage.endTimestamp else lastMessage.beginTimestamp
                }

                is AIAssistantMessage.DefaultQAMessage -> {
                    lastMessage.endTimestamp
                }

                else -> {
                    Instant.now().epochSecond
                }
            }
            return ImListData.AssistantMessage(
                message = message,
                date = endTimestamp,
                unreadCount = unReadMessageCount
            )
        }

    /**
     * Exact string match against entries from addSendEvent; clearSendEvent empties them.
     */
    fun isSendEvent(eventMsg: String): Boolean {
        return alreadySendEvents.contains(eventMsg)
    }

    /**
     * Closes every unfinished assistant GeneralMessage by stamping the current time as its end, so
     * a later reply is appended instead of replacing it. The copy leaves
     * isWaitingAssistantResponse as it was.
     */
    fun removeAssistantMessageWaitingState() {
        _messageList.update {
            it.map {
                if (it is AIAssistantMessage.GeneralMessage && !it.isMyMessage && it.endTimestamp == 0L) {
                    it.copy(endTimestamp = Instant.now().epochSecond)
                } else {
                    it
                }
            }
        }
    }

    fun removeSystemMessageFromMessageList() {
        _messageList.update { it.filter { it !is AIAssistantMessage.SystemMessage } }
    }

    fun removeWaitingMessage() {
        _messageList.update {
            it.filter {
                it !is AIAssistantMessage.WaitingMessage
            }
        }
    }

    /**
     * 將系統訊息 sync 回主要對話記錄，並將系統訊息標記為已讀
     */
    fun syncSystemMessageToMessageList() {
        // Removes earlier synced copies before appending the whole current system list, so
        // repeated syncs do not duplicate. The appended copies keep the isRead value they had
        // before the update below, so they stay unread in the main list.
        _messageList.update {
            it.filter {
                it !is AIAssistantMessage.SystemMessage
            } + systemMessageList.value
        }
        _systemMessageList.update {
            it.map { if (it is AIAssistantMessage.SystemMessage) it.copy(isRead = true) else it }
        }
    }

    /**
     * Rebuilds the conversation from history. It clears the main list and asks the questions
     * helper to parse. Then, for each entry, it adds the user input and the assistant output as a
     * reply built from the request and response times. A null response leaves the main list empty.
     */
    fun updateAllMessages(resp: AIAssistantChatHistoryResponse?) {
        clearMessagesRecord()
        AIAssistantQuestionsHelper.INSTANCE.parseQuestions()
        resp?.let {
            it.histories.forEach {
                addMyNewMessage(it.input, it.requestTime)
                // Collects job objects from each data item's toolOutput "jobs" array. A toolOutput
                // that is not a JSON object adds nothing.
                val jobList = it.data?.flatMap { data ->
                    data.toolOutput?.takeIf { it.isJsonObject }?.asJsonObject
                        ?.getAsJsonArray("jobs")
                        ?.map { it.asJsonObject }
                        ?: emptyList()
                }
                val jobCards = mutableListOf<AIAssistantReceiveMessageModel.JobCard>()
                if (!jobList.isNullOrEmpty()) {
                    for (job in jobList) {
                        // A job without job_id is skipped; the other fields may be null.
                        val jobId = job["job_id"]?.asString ?: continue
                        jobCards += AIAssistantReceiveMessageModel.JobCard(
                            jobId = jobId,
                            url = job["url"]?.asString,
                            organName = job["organ_name"]?.asString,
                            jobName = job["job_name"]?.asString,
                            salary = job["salary"]?.asString,
                            city1 = job["city1"]?.asString,
                            city2 = job["city2"]?.asString,
                        )
                    }
                }
                // Uses an empty chatId and GENERAL type, the same as rebuilt user messages, so
                // history replies carry no chat id.
                val result = AIAssistantReceiveMessageModel(
                    chatId = "",
                    chatType = AIAssistantV4Model.ChatType.GENERAL,
                    content = it.output,
                    jobCards = jobCards.takeIf { it.isNotEmpty() },
                    suggestQuestions = emptyList(),
                    beginTimestamp = it.requestTime,
                    endTimestamp = it.responseTime
                )
                addAssistantNewMessage(result)
            }
        }
    }

    fun updateAskRequireLocationPermission(flag: Boolean) {
        isAskRequireLocationPermission = flag
    }

    fun updateCurrentLocationCity(locationCity: String?) {
        currentLocationCity = locationCity
    }

    /**
     * Always appends; sending feedback twice for one chatId leaves two pairs.
     */
    fun updateMessageFeedback(chatId: String, feedbackState: AIAssistantMessage.FeedbackState) {
        _messageFeedbacks.update {
            it + (chatId to feedbackState)
        }
    }
}
