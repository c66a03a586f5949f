/*
 * Loads the assistant's quick-question set from the i18n repository, translates it and fills its
 * placeholders from the user's latest search conditions, then hands the result to
 * AIAssistantDataHolder. fetchAIAssistantQuestions must run first: on success it only stores the
 * response in questions, and parseQuestions later reads that field, translates and formats it, and
 * pushes it. On any fetch failure a local default, holding just the translated tip and no
 * sections, is pushed at once instead. getNewJobList is independent and chains two ApiManager
 * calls to answer with the newest subscribed jobs.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.NoticeTabListData
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.model.AIAssistantQuestions
import com.lorderel.newapi.model.SearchConditionResponse
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.handler
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.holder.ResumeDataHolder
import kotlinx.coroutines.CompletableDeferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AIAssistantQuestionsHelper : KoinComponent {

    private val i18nApiRepository: I18nApiRepository by inject()

    /**
     * Shared state between fetch and parse; it stays null until a fetch finds a usable entry, and
     * parseQuestions does nothing while it is null.
     */
    private var questions: AIAssistantQuestions? = null

    private val apiManager: ApiManager by lazy { ApiManager.getInstance() }

    companion object {

        private const val TAG = "AIAssistantQuestionsHelper"

        /**
         * Key looked up in the response map to pick the question set to use.
         */
        private const val VERSION = "20250227"

        // 使用 lazy 實現單例
        @JvmStatic
        val INSTANCE: AIAssistantQuestionsHelper by lazy { AIAssistantQuestionsHelper() }
    }

    /** call AIAssistantQuestions Api
     *  引用小妖精題目
     */
    suspend fun fetchAIAssistantQuestions(baseActivity: BaseActivity) {

        // Turns the callback-based repository call into a suspend call: every branch below
        // completes this, so the await at the end resumes once the callback has run.
        val done = CompletableDeferred<Unit>()

        // 預設返回題目
        val localDefaultTipText = getTranslatedText(R.string.elfQuickQuestion_defaultTipText)
        // Fallback pushed whenever the response can't be used: the translated default tip with an
        // empty section list.
        val localQuestions = AIAssistantQuestions(
            defaultTipText = localDefaultTipText,
            questionSections = emptyList()
        )

        //call api
        i18nApiRepository.getElfQuestions { data ->
            data.handler(
                baseActivity,
                {
                    // Any thrown error, whether from a non-map payload, a missing version entry or
                    // an entry of another type failing the cast, falls into onFailure and the
                    // local fallback.
                    runCatching {
                        val contentData = data.rtnData as? Map<*, *>
                            ?: throw NullPointerException("data is null")

                        questions = contentData[VERSION] as AIAssistantQuestions?
                        if (questions == null) throw NullPointerException("data[${VERSION}] is null")

                        // Success pushes nothing to the holder; parseQuestions must be called
                        // afterwards to translate, format and deliver the stored questions.
                        done.complete(Unit)
                    }.onFailure {
                        AIAssistantDataHolder.INSTANCE.addDefaultQAMessage(localQuestions)
                        done.complete(Unit)
                    }

                },
                {
                    //api返回code異常，改用本地題目
                    AIAssistantDataHolder.INSTANCE.addDefaultQAMessage(localQuestions)
                    done.complete(Unit)
                }
            )
        }

        // Suspends until one of the callback branches has completed the deferred.
        return done.await()
    }

    /**
     * 子機器人(New 我的最新職缺清單)
     */
    fun getNewJobList(onSuccess: (List<JobData>) -> Unit, onFailed: () -> Unit) {

        //取出subscribeList後取得positionIDs，再串接 30019 apiNoticePositionList 找出最新職缺清單回答使用者
        val mUserId = PreferenceHelper.getUserId()
        val mapType = 16

        // Only the first subscription entry is used; its comma-separated position IDs feed the
        // second request, which asks for at most the first five of them.
        apiManager.getNoticeTabListByPage(20130, mUserId, mapType, true) { data ->
            //API返回
            (data.rtnData as? NoticeTabListData)?.let { noticeTabListData ->

                //取出subscribeList後取得positionIDs，再串接 30019 apiNoticePositionList 找出最新職缺清單回答使用者
                noticeTabListData.subscribeList?.takeIf { it.isNotEmpty() }?.first()?.let {

                    //訂閱職缺的id 轉為string
                    val positionIDsString = it.positionIDs

                    //轉成id英文逗點分割的id
                    val positionIDList = positionIDsString.split(",").filter { id -> id.isNotBlank() }
                    if (positionIDList.isEmpty()) {
                        onFailed()
                        return@let
                    }

                    //取得詳細清單資料
                    apiManager.getPositionList(
                        30019, positionIDList.take(5).joinToString(","),
                        true
                    ) { latestJobListdata ->
                        //API返回，code 200 為正常
                        if (latestJobListdata.rtnCode == 200) {
                            (latestJobListdata.rtnData as? Array<*>)?.let { array ->
                                array.mapNotNull { obj ->
                                    (obj as? JobData)
                                }.takeIf { it.isNotEmpty() }?.let {
                                    // onSuccess gets only the elements that really are JobData,
                                    // and only when at least one remains.
                                    onSuccess(it)
                                }
                            } ?: onFailed()
                        } else {
                            // Any code other than 200 is reported as a failure.
                            onFailed()
                        }
                    }
                } ?: onFailed()
            } ?: onFailed()
        }
    }


    /**
     * Each text in the set is treated as a string ID and replaced by its translation, section by
     * section and question by question; a null tip or section title becomes an empty string.
     */
    private fun translateWithStrId(questions: AIAssistantQuestions): AIAssistantQuestions {
        val defaultTipText =
            questions.defaultTipText?.let { getTranslatedTextByStrId(it) } ?: ""

        val newQuestionSections = questions.questionSections.map { section ->
            val newTitle = section.questionSectionTitle?.let {
                getTranslatedTextByStrId(it)
            } ?: ""

            val newQuestionList = section.questionList.map { question ->
                question.copy(
                    questionText = getTranslatedTextByStrId(question.questionText),
                    secretText = getTranslatedTextByStrId(question.secretText)
                )
            }

            section.copy(
                questionSectionTitle = newTitle,
                questionList = newQuestionList
            )
        }

        return questions.copy(
            defaultTipText = defaultTipText,
            questionSections = newQuestionSections
        )
    }

    /**
     * 解析題目
     */
    fun parseQuestions() {
        // Nothing to parse unless a previous fetch stored a question set.
        val tempQuestions = questions ?: return

        // Errors from translation or formatting are swallowed, and in that case nothing is added
        // to the holder.
        runCatching {
            val formattedQuestions = tempQuestions.let { questions ->
                val newQuestions = translateWithStrId(questions)
                formatQuestions(newQuestions)
            }

            AIAssistantDataHolder.INSTANCE.addDefaultQAMessage(formattedQuestions)
        }
    }

    /**
     * 格式化 AIAssistantQuestions 中的 secretText，將 placeholders 替換成實際資料
     *
     * @return 格式化後的 AIAssistantQuestions
     */
    private fun formatQuestions(questions: AIAssistantQuestions): AIAssistantQuestions {
        // 定義需要替換的 placeholders
        val placeholders = listOf(
            "{cityName}",
            "{cityN}",
            "{dutyN}",
            "{tradeN}",
            "{position0}",
        )

        //需要刪除無意義題目的 action
        val needDeleteAction = listOf(
            2,//{cityName}
            5 //{cityN} {dutyN} {tradeN} {position0}
        )

        // 取得最新搜尋條件
        val searchConditionData = ResumeDataHolder.INSTANCE.searchConditionData

        // mapNotNull drops every question whose formatting returned null, so a section can end up
        // with fewer questions or none.
        val newQuestionSections = questions.questionSections.map { section ->

            val newQuestionList = section.questionList.mapNotNull questionList@{ questionList ->

                var resultQuestionList: AIAssistantQuestions.QuestionList? = questionList

                // Only questions with action 2 or 5 whose secretText holds a known placeholder are
                // rewritten; all others pass through unchanged.
                if (needDeleteAction.contains(questionList.action)
                    && placeholders.any { placeholder ->
                        (questionList.secretText ?: "").contains(placeholder)
                    }
                ) {
                    val targetSecret = questionList.secretText ?: ""

                    // The first placeholder found only gates the call; formatSecretText replaces
                    // every placeholder in the text. If there are no search conditions it returns
                    // null, and the question is dropped.
                    resultQuestionList = placeholders.firstOrNull { placeholder ->
                        targetSecret.contains(placeholder)
                    }?.let { placeholder ->
                        formatSecretText(targetSecret, searchConditionData) { result, isRemoveQuestion ->
                            when {
                                // An action-2 question is kept only when every placeholder it uses
                                // was filled; otherwise it falls to the else branch and is
                                // removed.
                                !isRemoveQuestion && questionList.action == 2 -> {
                                    // 使用 copy 函式來建立新的 QuestionList 實例
                                    questionList.copy(secretText = result)
                                }

                                // An action-5 question is kept even with missing data: any
                                // placeholder still left just loses its braces, so "jobs in
                                // {cityN}" with no cities becomes "jobs in cityN", while
                                // "{location-cityN}" is kept as is.
                                questionList.action == 5 -> {
                                    // 去除大括號，保留 {location-cityN}
                                    val pattern = "\\{([^}]*)\\}".toRegex()
                                    questionList.copy(secretText = pattern.replace(result) {
                                        val inputStr = it.value
                                        if (inputStr == "{location-cityN}") {
                                            inputStr
                                        } else {
                                            it.groupValues[1]
                                        }
                                    })
                                }

                                else -> null
                            }
                        }
                    }

                }

                resultQuestionList
            }

            // 將格式化後的 questionList 重新設定回 section
            section.copy(questionList = newQuestionList)
        }

        // 返回格式化後的 AIAssistantQuestions
        return questions.copy(questionSections = newQuestionSections)
    }

    /**
     * 格式化 secretText，將 placeholders 替換成實際資料
     *
     * @param secretText 原始文字
     * @param resumeData 搜尋條件資料
     * @param formatAction 格式化操作
     * @return 格式化後的 QuestionList
     */
    private fun formatSecretText(
        secretText: String,
        resumeData: SearchConditionResponse.Data?,
        formatAction: (String, Boolean) -> AIAssistantQuestions.QuestionList?
    ): AIAssistantQuestions.QuestionList? {
        // Without search conditions the caller gets null, which removes the question.
        if (resumeData == null) return null

        var isRemoveQuestion = false

        var imputeResult = secretText

        // 有 placeholder 但無資料時標記為需移除
        mapOf(
            "{cityName}" to resumeData.cityName,
            "{cityN}" to resumeData.cityN.takeIf { it.isNotEmpty() }?.joinToString(","),
            "{dutyN}" to resumeData.dutyN.takeIf { it.isNotEmpty() }?.joinToString(","),
            "{tradeN}" to resumeData.tradeN.takeIf { it.isNotEmpty() }?.joinToString(","),
            "{position0}" to resumeData.position0
        ).forEach { (placeholder, replacement) ->
            if (imputeResult.contains(placeholder)) {
                // List fields were joined with commas, for example cityN ["A","B"] gives "A,B"; an
                // empty list maps to null, so it counts as missing data here.
                if (!replacement.isNullOrBlank()) {
                    imputeResult = imputeResult.replace(placeholder, replacement)
                } else {
                    // The placeholder is left in the text and only flagged, so formatAction
                    // decides whether to drop the question or keep the text.
                    isRemoveQuestion = true
                }
            }
        }

        return formatAction(imputeResult, isRemoveQuestion)
    }

    /**
     * 翻譯文字資源
     */
    private fun getTranslatedText(stringResId: Int): String {
        // Resolves an Android string resource through LanguageHelper, as used for the local
        // default tip.
        return LanguageHelper.INSTANCE.getTranslatedText(stringResId)
    }

    /**
     * 翻譯文字資源
     */
    private fun getTranslatedTextByStrId(strId: String?): String {
        // A null ID yields an empty string without any lookup.
        return strId?.let {
            LanguageHelper.INSTANCE.getTranslatedTextByStrId(strId)
        }.orEmpty()
    }
}
