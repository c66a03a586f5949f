/*
 * Updates the search button's label with a result count. After a short pause, if the fragment is
 * still attached, it flags work-search input and asks SearchHelper for a total. The count callback
 * rewrites the label, and errors other than cancellation go to Crashlytics.
 */
package dorvovia.app1111.view.Search

import com.lorderel.api.data.JobData.SearchData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.toCountDisplayText
import kotlinx.coroutines.delay
import java.util.Locale
import java.util.concurrent.CancellationException

suspend fun debounceGetTotalSearchCount(fragment: SearchWorkMoreFragment, searchNewData: SearchData) {
    runCatching {
        // Suspends 100 ms first, so cancelling the calling coroutine during this wait means no
        // request is sent.
        delay(100)
        if (fragment.isAdded) {
            SearchHelper.isInputWorkSearch = true
            // Only the first field of the search data is overridden; the rest keep their values
            SearchHelper.getJobSearchTotalCount(
                    searchNewData.copy(6),
                    { count -> updateSearchButton(fragment, count) }
            )
        }
    }.onFailure {
        // Cancellation ends the coroutine normally and is not recorded.
        if (it !is CancellationException)
            FirebaseCrashlytics.getInstance().recordException(Exception("debounceGetTotalSearchCount 記錄錯誤\n${it.message}\n${it.cause}"))
    }
}

fun updateSearchButton(fragment: SearchWorkMoreFragment, count: Int) {
    // A count of -1 shows the plain label. Any other count, including 0, is appended as "label
    // (text)" using toCountDisplayText.
    when (count) {
        -1 -> {
            fragment.binding?.searchButton?.text = fragment.getTranslatedText(core_lib.R.string.search_saveAndSearch)
        }
        else -> {
            fragment.binding?.searchButton?.text = String.format(
                    Locale.getDefault(),
                    "%s (%s)",
                    fragment.getTranslatedText(core_lib.R.string.search_saveAndSearch),
                    count.toCountDisplayText()
            )
        }
    }
}
