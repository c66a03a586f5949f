/*
 * Drives a returning member through a keyword search, a similar-jobs application and one multiple
 * application. After sign-in, "android" is searched. A results option is then picked, and the
 * interview button leads to SimilarApplyFragment, where all similar jobs are chosen. On
 * DeliveryFragment, an emptied cover letter must be refused with a toast and no request. The
 * restored letter must then be sent. Most steps wait on the top page's class or on the server's
 * request log through asked.
 */
package dorvovia.app1111.start

import android.widget.EditText
import android.widget.TextView
import dorvovia.app1111.JobBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Applying to a job together with its similar jobs, from the search results. */
class SimilarApplyTest : StartJobTest() {

    @Test
    fun aMemberAppliesFromTheResultsToTheJobAndAllItsSimilarJobsAtOnce() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clApplicationBoxTab")
        signIn(main)
        tapThroughTutorial(main)

        // The search for "android", its results shown as cards, which carry the apply button.
        val form = searchForm(main)
        form.tapOn("search_button_clear")
        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("android")
        form.tapOn("confirm_search_button")
        form.tapOn("search_button")
        val results = driver.page(main)!!
        assertTrue(driver.waitFor(10_000) { shown(results.requireView(), "Android App Developer") != null })
        tapThroughTutorial(main)
        results.tapOn("more_button")
        // Index 1 is the second entry of the sheet that more_button just opened.
        driver.pick(driver.dialogs(main).last(), 1)
        driver.idle(1_000)
        // Matching both id and isShown skips hidden copies of the button; the first shown one is
        // tapped.
        driver.find(results.requireView()) { it.id == id(results, "resume_interview") && it.isShown }!!.tap()

        // The similar jobs the member may apply to with it, all chosen.
        assertTrue("asked ${server.requests()}",
            driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "SimilarApplyFragment" })
        tapThroughTutorial(main)
        val similar = driver.page(main)!!
        assertNotNull(shown(similar.requireView(), "Backend Engineer"))
        assertNotNull(shown(similar.requireView(), "UI Designer"))
        similar.tapOn("select_all_text")
        similar.tapOn("next_step_text")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        // Waiting for the [20045] response and idling lets the page fill the letter first, so text
        // below keeps that content to put back later.
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[20045] -> 200").isNotEmpty() })
        driver.idle(1_000)
        // The cast gives getTranslatedText, so expected strings come from the page's own
        // translation.
        val delivery = driver.page(main) as JobBaseFragment

        // A harmless mistake the page checks for: an empty cover letter.
        val letter = (driver.find(onPage(main, "memo_content")) { it is EditText } as EditText)
        val text = letter.text.toString()
        letter.setText("")
        tap(main, "bt_resume")
        assertEquals(delivery.getTranslatedText(core_lib.R.string.apply_fillCoverLetter), ShadowToast.getTextOfLatestToast())
        // Any applymultiple request, whatever its status, would fail this check.
        assertTrue(asked("[apply/applymultiple]").isEmpty())

        // With the letter back, the five applications go out at once.
        letter.setText(text)
        tap(main, "bt_resume")
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[apply/applymultiple] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals(delivery.getTranslatedText(core_lib.R.string.apply_successfulApplication),
            (onPage(main, "title_text") as TextView).text.toString())
    }

    /**
     * Resolves a view id name against the fragment's package; getIdentifier returns 0 for an
     * unknown name, which matches no view.
     */
    private fun id(page: androidx.fragment.app.Fragment, name: String) =
        page.resources.getIdentifier(name, "id", page.requireContext().packageName)
}
