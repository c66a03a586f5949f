/*
 * Tracks which job ids the user has put in the application box, and stores each job's quiz answers
 * in private shared preferences. One lazily built instance holds the id set in memory. The add and
 * remove calls change that set only after the server replies with status 1, and
 * getApplicationBoxList replaces the whole set from two list requests. Quiz answers are kept as
 * one JSON map keyed by job id, which is read, edited and written back whole, so every save or
 * removal rewrites the answers for all jobs. updateQuizzes and isFillOutComplete work only on the
 * lists passed in and touch no stored state.
 */
package dorvovia.app1111.holder

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.ApplicationBoxQuizType
import com.lorderel.newapi.element.UserDeliverJobListPageType
import com.lorderel.newapi.model.Quiz
import com.lorderel.newapi.model.UserDeliverJobAddResponse
import com.lorderel.newapi.model.UserDeliverJobDeleteResponse
import com.lorderel.newapi.model.UserDeliverJobListResponse
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.prefs.UserPreference

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ApplicationBoxDataHolder private constructor() : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a module must provide ApiRepository before any
     * network method here runs.
     */
    private val apiRepository: ApiRepository by inject()

    companion object {
        private const val APPLICATION_BOX_SHARED_PREFS = "ApplicationBoxSharedPrefs"
        private const val APPLICATION_QUIZZES = "application_quizzes"

        // SYNCHRONIZED lazy means threads that read this at the same moment still get one holder,
        // and the private constructor leaves this as the only way to get one.
        @JvmStatic
        val INSTANCE: ApplicationBoxDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApplicationBoxDataHolder()
        }
    }

    /**
     * A set, so adding an id that is already present changes nothing, and getApplicationBoxCount
     * counts each job once.
     */
    private val jobIdList: MutableSet<Int> = mutableSetOf()

    /**
     * Empties both the in-memory ids and every stored quiz entry, while clearJobIds leaves stored
     * answers in place.
     */
    fun clear(context: Context) {
        jobIdList.clear()
        clearQuizzesAndAnswers(context)
    }

    fun clearJobIds() {
        jobIdList.clear()
    }

    fun clearQuizzesAndAnswers(context: Context) {
        // Clears the whole preferences file, not just the quiz key, and apply writes it
        // asynchronously.
        context.getSharedPreferences(APPLICATION_BOX_SHARED_PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }

    fun addJobId(jobId: Int) {
        jobIdList.add(jobId)
    }

    fun addJobIds(jobIds: Set<Int>) {
        jobIdList.addAll(jobIds)
    }

    fun removeJobId(jobId: Int) {
        jobIdList.remove(jobId)
    }

    fun removeQuizzesAndAnswers(context: Context, jobId: Int) {
        removeQuizzesAndAnswers(context, setOf(jobId))
    }

    /**
     * The set holds only Int values, so a null id always returns false.
     */
    fun containsJobId(jobId: Int?): Boolean {
        return jobIdList.contains(jobId)
    }

    /**
     * Counts only the local set, which matches the server only as far as the last list load and
     * later adds and removes kept it current.
     */
    fun getApplicationBoxCount(): Int {
        return jobIdList.size
    }

    fun addToApplicationBox(
        activity: BaseActivity,
        accessToken: String,
        jobId: Int,
        onComplete: (Boolean, String) -> Unit
    ) {
        // The request runs on the IO dispatcher in the activity's lifecycle scope, so if the
        // activity is destroyed first the coroutine is cancelled and onComplete may never run.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            apiRepository.userDeliverJobAdd(
                accessToken = accessToken,
                jobNo = jobId,
                listener = { data ->
                    data.handler(
                        activity,
                        onSuccess = {
                            val response = (data.rtnData as? UserDeliverJobAddResponse)
                            response?.let { res ->
                                val isSuccess = res.status == 1
                                // Only status 1 counts as success. Any other status passes false
                                // with the server message and leaves the set unchanged, and if
                                // rtnData is not an add response, onComplete is not called.
                                if (isSuccess) {
                                    jobIdList.add(jobId)
                                }
                                onComplete(isSuccess, res.message)
                            }
                        },
                        onFailure = {
                            onComplete(false, "")
                        })
                })
        }
    }

    fun removeFromApplicationBox(
        activity: BaseActivity,
        accessToken: String,
        jobId: Int,
        onComplete: (Boolean, String) -> Unit
    ) {
        // Works like addToApplicationBox, but removes the id from the set when the reply has
        // status 1.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            apiRepository.userDeliverJobDelete(
                accessToken = accessToken,
                jobNo = jobId,
                listener = { data ->
                    data.handler(
                        activity,
                        onSuccess = {
                            val response = (data.rtnData as? UserDeliverJobDeleteResponse)
                            response?.let { res ->
                                val isSuccess = res.status == 1
                                if (isSuccess) {
                                    jobIdList.remove(jobId)
                                }
                                onComplete(isSuccess, res.message)
                            }
                        },
                        onFailure = {
                            onComplete(false, "")
                        })
                })
        }
    }

    fun changApplicationBoxState(
        baseActivity: BaseActivity,
        jobId: Int,
        isAdded: Boolean,
        addSuccess: ((isSuccess: Boolean, msg: String) -> Unit),
        removeSuccess: ((isSuccess: Boolean, msg: String) -> Unit),
        ignoreClickAgain: Boolean = false
    ) {
        // With no stored user or no access token, nothing is sent and neither callback runs.
        UserPreference.getUserData()?.ncAccessToken?.let { token ->
            if (isAdded) {
                // isAdded true means the job is already in the box, so this path removes it.
                // Removal is never gated by the click check.
                removeFromApplicationBox(baseActivity, token, jobId) { isSuccess, msg ->
                    if (isSuccess) {
                        removeJobId(jobId)
                        removeSuccess.invoke(true, msg)
                    } else {
                        removeSuccess.invoke(false, msg)
                    }
                }
            } else if (ignoreClickAgain || Utils.canClickAgain()) {
                // Adding is gated by Utils.canClickAgain unless ignoreClickAgain is true, and when
                // the gate refuses, neither callback runs.
                addToApplicationBox(baseActivity, token, jobId) { isSuccess, msg ->
                    if (isSuccess) {
                        // addToApplicationBox has already added the id, so adding it again to the
                        // set has no further effect.
                        addJobId(jobId)
                        addSuccess.invoke(true, msg)
                    } else {
                        addSuccess.invoke(false, msg)
                    }
                }
            }
        }
    }

    // Loads both delivered-job page types in parallel and rebuilds the job id set from them.
    fun getApplicationBoxList(scope: LifecycleCoroutineScope, accessToken: String) {
        // Both requests start before either is awaited, so they run at the same time in the
        // caller's scope.
        scope.launch {
            val deferreds = listOf(
                async {
                    apiRepository.userDeliverJobList(
                        accessToken = accessToken,
                        pageType = UserDeliverJobListPageType.NO_QUIZ
                    )
                },
                async {
                    apiRepository.userDeliverJobList(
                        accessToken = accessToken,
                        pageType = UserDeliverJobListPageType.QUIZ
                    )
                }
            )
            val results = deferreds.awaitAll()
            // awaitAll keeps list order, so index 0 is the NO_QUIZ reply and index 1 is the QUIZ
            // reply.
            val resultNoQuiz = (results[0].rtnData as? UserDeliverJobListResponse)
            val resultQuiz = (results[1].rtnData as? UserDeliverJobListResponse)
            // The set is cleared only after both replies arrive, and a reply of the wrong type
            // adds no ids. For example, NO_QUIZ ids [5, 7] and QUIZ ids [7, 9] give the set {5, 7,
            // 9}.
            jobIdList.clear()
            jobIdList.addAll(resultNoQuiz?.data?.map { it.jobId } ?: emptyList())
            jobIdList.addAll(resultQuiz?.data?.map { it.jobId } ?: emptyList())
        }
    }

    fun getQuizzesAndAnswers(context: Context): Map<Int, List<Quiz>> {
        val sharedPref =
            context.getSharedPreferences(APPLICATION_BOX_SHARED_PREFS, Context.MODE_PRIVATE)

        // A missing key reads as "", which Gson parses to null, so the elvis below returns an
        // empty map.
        val json: String? = sharedPref.getString(APPLICATION_QUIZZES, "")
        return try {
            // The TypeToken keeps the generic type, so JSON object keys, which are stored as
            // strings, come back as Int keys.
            val type: Type = object : TypeToken<Map<Int, List<Quiz>>?>() {}.type
            Gson().fromJson<Map<Int, List<Quiz>>>(json, type) ?: mapOf()
        } catch (e: JsonSyntaxException) {
            mapOf()
        }
    }

    /**
     * Returns false at the first unanswered quiz. An empty list, and quiz types not matched below,
     * count as complete, and null options count as unanswered.
     */
    fun isFillOutComplete(quizzes: List<Quiz>): Boolean {
        for (quiz in quizzes) {
            when (quiz.quizType) {
                ApplicationBoxQuizType.SINGLE_CHOICE.value -> {
                    if (quiz.options?.any { it.isChecked } != true) {
                        return false
                    }
                }

                ApplicationBoxQuizType.MULTI_CHOICE.value -> {
                    if (quiz.options?.any { it.isChecked } != true) {
                        return false
                    }
                }

                ApplicationBoxQuizType.SHORT_ANSWER.value -> {
                    // Only an empty string fails, so an answer made only of spaces passes.
                    if (quiz.singleAnswer.isEmpty()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun removeQuizzesAndAnswers(context: Context, jobIds: Set<Int>) {
        // Ids with no stored entry are skipped, and the map is written back even if nothing was
        // removed.
        val jobObject = getQuizzesAndAnswers(context).toMutableMap()

        jobIds.forEach {
            jobObject.remove(it)
        }

        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(APPLICATION_BOX_SHARED_PREFS, Context.MODE_PRIVATE).edit()
        editor.putString(APPLICATION_QUIZZES, Gson().toJson(jobObject))
        editor.apply()
    }

    fun saveQuizzesAndAnswers(context: Context, jobId: Int, quizzes: List<Quiz>) {
        val jobObject = getQuizzesAndAnswers(context).toMutableMap()

        // Replaces any earlier answers for this job entirely rather than merging them.
        jobObject[jobId] = quizzes

        val editor: SharedPreferences.Editor =
            context.getSharedPreferences(APPLICATION_BOX_SHARED_PREFS, Context.MODE_PRIVATE).edit()
        editor.putString(APPLICATION_QUIZZES, Gson().toJson(jobObject))
        editor.apply()
    }

    /**
     * Copies answers from oldList into the matching items of newList in place and returns newList
     * itself. Items are matched by quizNo, and an item with no match, or whose type or question
     * changed, keeps its own values.
     */
    fun updateQuizzes(oldList: List<Quiz>, newList: List<Quiz>): List<Quiz> {
        newList.forEach { newQuiz ->
            oldList.find { it.quizNo == newQuiz.quizNo }?.let { oldQuiz ->
                if (newQuiz.quizType == oldQuiz.quizType && newQuiz.question == oldQuiz.question) {
                    if (newQuiz.quizType == ApplicationBoxQuizType.SHORT_ANSWER.value) {
                        newQuiz.singleAnswer = oldQuiz.singleAnswer
                    } else {
                        // For choice quizzes, checks are copied only when the two option lists are
                        // equal, so any change to the options drops the old checks.
                        if (newQuiz.options == oldQuiz.options) {
                            newQuiz.options?.forEach { option ->
                                oldQuiz.options?.find { it == option }?.let {
                                    option.isChecked = it.isChecked
                                }
                            }
                            // A single-choice quiz also sets singleAnswer from the first checked
                            // option, so a checked answerValue of 2 gives "2", while multi-choice
                            // quizzes leave singleAnswer unchanged.
                            if (newQuiz.quizType == ApplicationBoxQuizType.SINGLE_CHOICE.value) {
                                newQuiz.options?.find { it.isChecked }?.let { option ->
                                    newQuiz.singleAnswer = option.answerValue.toString()
                                }
                            }
                        }
                    }
                }
            }
        }
        return newList
    }

}
