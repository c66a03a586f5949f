package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J24: the job detail pager, opened from the full-time home's list, for a guest. */
class JobDetailTest : StartJobTest() {

    @Test
    fun aJobOfTheHomeOpensItsDetailWhichSharesAndSendsAGuestToTheLoginPageToCollect() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(driver, main, "Android App Developer")

        assertEquals("JobDetailPageFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue(asked("[20014] -> 200").isNotEmpty())
        val page = driver.page(main)!!.requireView()
        assertTrue("the detail shows no company: ${texts(page)}",
            driver.waitFor(5_000) { shown(driver, page, "Lumenfield Software") != null })

        // Share: the more menu's first item hands the job's share text to the system's chooser.
        tapInPage(driver, main, "more_button")
        driver.pick(driver.dialogs(main).last(), 0)
        val share = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        assertNotNull("no chooser started", share)
        @Suppress("DEPRECATION")
        val sent = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(sent, sent.contains("Android App Developer - Lumenfield Software"))

        // A harmless mistake the code checks for: a guest taps collect; the detail offers the login page.
        tapInPage(driver, main, "collect_button")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
    }

}

/** The first view under the root that shows the text. */
internal fun shown(driver: AppDriver, root: View, text: String): View? =
    driver.find(root) { it is TextView && it.isShown && it.text.toString() == text }

/** On the full-time home MainActivity shows: a tap on the row of the job of that title, on to its detail. */
internal fun openJobFromHome(driver: AppDriver, main: Activity, title: String) {
    driver.waitFor(20_000) { shown(driver, driver.page(main)!!.requireView(), title) != null }
    var row: View? = shown(driver, driver.page(main)!!.requireView(), title)
    while (row != null && !row.hasOnClickListeners()) {
        row = row.parent as? View
    }
    assertNotNull("no row of $title on ${driver.page(main)}: ${texts(driver.page(main)!!.requireView())}", row)
    row!!.performClick()
    driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "JobDetailPageFragment" }
    driver.idle(1_000)
}

/** The resource name of the view's id, or "" for a view without one. */
internal fun idName(view: View): String = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

/** The view with the id of that name in the page MainActivity shows (not in the pages under it). */
internal fun viewInPage(driver: AppDriver, main: Activity, idName: String): View? =
    driver.page(main)?.view?.findViewById(main.resources.getIdentifier(idName, "id", main.packageName))

/** Taps the view of that id name in the page shown, as a user does. */
internal fun tapInPage(driver: AppDriver, main: Activity, idName: String) {
    assertNotNull("no $idName in ${driver.page(main)}", viewInPage(driver, main, idName))
    viewInPage(driver, main, idName)!!.performClick()
    driver.idle(300)
}

/** What the texts under the root show, for a failure's message. */
internal fun texts(root: View): String {
    val out = StringBuilder()
    fun walk(v: View, depth: Int) {
        if (v is TextView && v.text.isNotEmpty()) out.append("${v.text}${if (v.isShown) "" else "(hidden)"}; ")
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        if (v is androidx.recyclerview.widget.RecyclerView) out.append("[rv ${idName(v)} ${v.width}x${v.height} items ${v.adapter?.itemCount} children ${v.childCount}] ")
    }
    walk(root, 0)
    return out.toString()
}
