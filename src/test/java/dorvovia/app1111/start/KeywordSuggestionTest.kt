/*
 * Drives the job search form's keyword overlay through its suggestions and its history. The test
 * clears the form and opens the overlay, then shows that blank text sends no 20095 request while
 * real text sends one and fills the list. It picks the first suggestion, which closes the overlay
 * and sets the form's keyword. A search with that keyword and a return to the form then show it as
 * a history chip, so the steps must run in this order.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Keyword suggestions from the stand-in, and the keyword history of the job search. */
class KeywordSuggestionTest : StartJobTest() {

    @Test
    fun typedTextBringsSuggestionsAndASearchedKeywordComesBackAsHistory() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        val form = searchForm(main)
        form.tapOn("search_button_clear")
        form.tapOn("search_keyword")
        assertEquals(View.VISIBLE, form.v("keyword_layout").visibility)
        val bar = form.v("etSearchBar") as EditText
        val list = form.v("rvKeywordSearchResult") as RecyclerView

        // A harmless mistake: only spaces; no suggestions are asked for.
        val asks = asked("[20095]").size
        // The request count taken before typing lets the next check show that none went out for
        // blank text; the idle gives a delayed request time to appear.
        bar.setText("   ")
        driver.idle(1_000)
        assertEquals(asks, asked("[20095]").size)
        assertEquals(View.GONE, list.visibility)

        bar.setText("kot")
        assertTrue(driver.waitFor(10_000) { list.visibility == View.VISIBLE && list.childCount > 0 })
        assertTrue(asked("[20095]").size > asks)
        // Only the row's first non-blank text is compared, and in lower case, so a capitalised
        // suggestion still passes.
        assertEquals("kotlin", texts(list.getChildAt(0)).first { it.isNotBlank() }.lowercase())
        list.getChildAt(0).tap()
        driver.idle(600)
        assertEquals(View.GONE, form.v("keyword_layout").visibility)
        assertEquals("kotlin", (form.v("search_text") as TextView).text.toString())

        // Searching keeps the keyword; back on the form, the overlay offers it as history.
        form.tapOn("search_button")
        driver.idle(1_000)
        assertEquals("JobSearchResultFragment", driver.page(main)?.javaClass?.simpleName)
        main.onBackPressed()
        driver.idle(1_000)
        form.tapOn("search_keyword")
        val history = form.v("keyword_record_chip") as ChipGroup
        // texts gathers every text under the chip group, so the check passes wherever the keyword
        // sits among the history chips.
        assertTrue(texts(history).contains("kotlin"))
    }
}
