/*
 * Launches one concurrent update task per pending resume and waits for all of them inside a single
 * scope. The fragment is refreshed only once, after every task has finished, rather than after
 * each task.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.CustomLib.utils.LogInfo
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Updates the time of every resume in the pending update list.
 *
 * The update process is asynchronous and is performed for each item in the pending update list.
 * After the updates are complete, the resume list view is refreshed.
 *
 * @param pendingUpdateList The list of resume data that are pending updates.
 * @param userData The user data.
 */
internal suspend fun ResumeMainFragment.checkResumeAutoUpdateCoroutine(
    pendingUpdateList: List<ResumeData>,
    userData: UserData
) {
    // coroutineScope keeps this function suspended until every child async has completed. If one
    // child fails, its siblings are cancelled and the failure is rethrown to the caller.
    coroutineScope {
        val taskList = mutableListOf<Deferred<Any?>>()
        for (item in pendingUpdateList) {
            LogInfo.d(TAG, "更新履歷時間")
            taskList.add(
                async {
                    this@checkResumeAutoUpdateCoroutine.updateResumeTime(userData, item)
                }
            )
        }
        // With an empty pending list, awaitAll returns at once and refresh still runs. If any task
        // throws, the exception propagates from here, so neither the log line nor refresh is
        // reached.
        taskList.awaitAll()
        LogInfo.d(TAG, "更新完所有履歷時間")
        refresh()
    }
}
