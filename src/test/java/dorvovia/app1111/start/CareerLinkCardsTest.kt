package dorvovia.app1111.start

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The career link cards of the career treasure chest, opened from the member menu. */
class CareerLinkCardsTest : StartJobTest() {

    @Test
    fun theTreasureChestShowsItsFourLinkCardsAndAGuestsTestCardOffersTheLoginPage() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent()) as FragmentActivity
        closePopups(main)
        driver.idle(1_000)
        // The home fetched the useful links the chest shows.
        assertTrue(driver.waitFor(10_000) { asked("[30010]").isNotEmpty() })

        // The member menu's fifth tile: the career treasure chest.
        memberMenu(main, 4)
        val chest = driver.page(main)!!
        assertEquals("JobBoxFragment", chest.javaClass.simpleName)
        val cards = chest.v("recycler_treasure_box") as RecyclerView
        assertTrue(driver.waitFor(5_000) { cards.childCount == 4 })
        assertEquals(
            listOf("Salary calculator", "Career test", "Resume check", "Interview practice"),
            (0 until 4).map { title(cards, it) }
        )

        // A harmless mistake the card checks for: a guest taps the third card (the competency
        // test, for members); the app offers the login page, and back returns to the chest.
        cards.getChildAt(2).tap()
        driver.idle(600)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        main.onBackPressedDispatcher.onBackPressed()
        driver.idle(600)
        assertEquals("JobBoxFragment", driver.page(main)?.javaClass?.simpleName)

        // The first card opens its link in the app's web page.
        (chest.v("recycler_treasure_box") as RecyclerView).getChildAt(0).tap()
        driver.idle(1_000)
        assertEquals("WebViewFragment", driver.page(main)?.javaClass?.simpleName)
    }

    private fun title(cards: RecyclerView, position: Int): String {
        val row = cards.getChildAt(position)
        return (row.findViewById<TextView>(row.resources.getIdentifier("box_title", "id", row.context.packageName))).text.toString()
    }
}
