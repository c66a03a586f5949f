/*
 * Fetches the total job count for the search form after a short pause and writes it into the
 * fragment's search button label. After 100 ms, if the fragment is still attached, it sets
 * SearchHelper's input flag and asks SearchHelper for the count; the callback updates the button.
 * Any failure other than coroutine cancellation is sent to Crashlytics.
 */
package dorvovia.app1111.view.Search

import com.lorderel.api.data.JobData.SearchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.toCountDisplayText
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/** Waits briefly, then asks for the total job count and shows it on the search button. */
internal class SearchJobMoreFragmentDebounceGetTotalSearchCount1(
    private val fragment: SearchJobMoreFragment,
    private val data: SearchData,
) {
    suspend operator fun invoke() {
        runCatching {
            // delay is cancellable: if the calling coroutine is cancelled during the pause, no
            // count is requested and the error is not reported.
            delay(100)
            // Skips the request once the fragment is detached, because the callback updates the
            // fragment's button.
            if (fragment.isAdded) {
                SearchHelper.isInputJobSearch = true
                SearchHelper.getJobSearchTotalCount(data) { count ->
                    fragment.updateSearchButton(count)
                }
            }
        }.onFailure { error ->
            if (error !is CancellationException) {
                FirebaseCrashlytics.getInstance().recordException(
                    Exception("debounceGetTotalSearchCount 記錄錯誤\n${error.message}\n${error.cause}")
                )
            }
        }
    }

    companion object {
        // A count of -1 means no count is available, so only the plain label is shown
        private fun SearchJobMoreFragment.updateSearchButton(count: Int) {
            if (count != -1) {
                searchButton?.text = String.format(
                    Locale.getDefault(),
                    "%s (%s)",
                    getTranslatedText(core_lib.R.string.search_saveAndSearch),
                    count.toCountDisplayText()
                )
            } else {
                searchButton?.text = getTranslatedText(core_lib.R.string.search_saveAndSearch)
            }
        }
    }
}
