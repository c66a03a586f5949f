package dorvovia.app1111.start

import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J45: a resume's preview from its card, and its online print page. */
class ResumePreviewTest : ResumeTestBase() {

    @Test
    fun thePreviewShowsTheResumeAndPrintOpensThePrintPage() {
        val main = toResumeList()
        assertTrue(driver.waitFor(10_000) { cards(main).any { nameOn(main, it) == "Mobile developer resume" } })
        cards(main).first { nameOn(main, it) == "Mobile developer resume" }.findViewById<View>(id(main, "txt_previewed")).tap()
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePreviewFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20060] -> 200").isNotEmpty() })
        driver.idle(1_000)
        val shown = shownTexts(driver.page(main)!!.requireView())
        for (text in listOf("Alex Demo", "Harbor City University", "Lumenfield Software", "Pat Lee")) {
            assertTrue("$text not in $shown", shown.any { it.contains(text) })
        }

        // Print: the app first checks the member may (30016), then opens its online print page.
        val checks = asked("[30016] -> 200").size
        tap(main, "icon_print")
        assertTrue(driver.waitFor(10_000) { asked("[30016] -> 200").size > checks })
        driver.idle(500)
        val print = generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className?.endsWith("ResumeOnlinePrintWebActivity") == true }
        assertNotNull("the print page was not opened", print)
    }
}
