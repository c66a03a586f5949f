/*
 * Waits briefly, then asks SearchHelper for the total job count matching the search data and shows
 * it on the fragment. Failures other than cancellation go to Crashlytics.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.SearchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dorvovia.app1111.helper.SearchHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class DebounceGetTotalSearchCount(private val fragment: RecruitConditionFragment, private val data: SearchData) {

    suspend fun run() {
        try {
            // If the coroutine is cancelled during this pause, delay throws and the count lookup
            // never starts.
            delay(100)
            // The fragment may have been detached during the pause, so it is checked before any
            // count is requested.
            if (fragment.isAdded) {
                SearchHelper.getJobSearchTotalCount(data) { count ->
                    updateJobCount(fragment, count)
                }
            }
        } catch (e: Throwable) {
            // Cancellation is the normal way out of the pause, so it is not reported.
            if (e !is CancellationException) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("debounceGetTotalSearchCount 記錄錯誤\n${e.message}\n${e.cause}")
                )
            }
        }
    }

    companion object {
        private fun updateJobCount(fragment: RecruitConditionFragment, count: Int) {
            fragment.setJobCountTextView(count)
        }
    }
}
