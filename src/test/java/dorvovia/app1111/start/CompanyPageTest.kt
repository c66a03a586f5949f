package dorvovia.app1111.start

import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The company page, opened from a job's detail; saved by a member, its new-job alert turned on. */
class CompanyPageTest : StartJobTest() {

    @Test
    fun theCompanyNameOnAJobOpensTheCompanyPageWhichAMemberSavesWithItsNewJobAlert() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Backend Engineer")
        driver.waitFor(10_000) { (onPage(main, "companyNameText") as? TextView)?.text?.isNotEmpty() == true }

        tap(main, "companyNameText")
        driver.waitFor(10_000) { asked("[corp/similarcompany]").isNotEmpty() }
        driver.idle(1_000)
        assertEquals("CompanyDetailFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue("asked ${server.requests()}", asked("[corp/company] -> 200").isNotEmpty())
        val page = driver.page(main)!!.requireView()
        assertNotNull("no company name; asked ${server.requests()}", shown(page, "Lumenfield Software"))
        assertTrue((onPage(main, "vacancies") as TextView).text.endsWith(" 3"))
        // The company of the same district, among the similar companies.
        assertNotNull(shown(page, "Quillwork Studio"))

        // A guest reports the company; the page offers the login page.
        tap(main, "more_button")
        driver.pick(driver.dialogs(main).last(), 1)
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)

        // Signed in, the member is back on the page with its report sheet, closed with the back key.
        signIn(main)
        assertEquals("CompanyDetailFragment", driver.page(main)?.javaClass?.simpleName)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("ReportBottomSheet", sheet.javaClass.simpleName)
        @Suppress("DEPRECATION")
        sheet.onBackPressed()
        driver.idle(300)
        assertFalse(sheet.isShowing)

        // The heart saves the company; it lies in the saved companies, not in a folder.
        tap(main, "collect_button")
        assertTrue(driver.waitFor(10_000) { asked("[collect/addcorps] -> 200").isNotEmpty() })
        memberMenu(main, 2)
        driver.waitFor(10_000) { asked("[20119]").isNotEmpty() }
        driver.idle(1_000)
        (onPage(main, "tabs") as TabLayout).getTabAt(1)!!.view.tap()
        driver.idle(500)
        val companies = driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "MyCompanyCollectFragment" }
        assertEquals("Not in a folder (1)", (companies.v("id_txt_no_categorized") as TextView).text.toString())
        companies.tapOn("layout_no_categorized")
        driver.waitFor(10_000) { asked("[20022] -> 200").isNotEmpty() }
        driver.idle(1_000)
        assertNotNull(shown(driver.page(main)!!.requireView(), "Lumenfield Software"))

        // Its new-job alert turned on keeps its state when the list is opened again.
        val alert = onPage(main, "newJobSwitch") as CompoundButton
        assertFalse(alert.isChecked)
        alert.tap()
        assertTrue(driver.waitFor(10_000) { asked("[20131] -> 200").isNotEmpty() })
        tap(main, "nav_back")
        driver.idle(1_000)
        companiesNotInAFolder(main, 2)
        assertTrue((onPage(main, "newJobSwitch") as CompoundButton).isChecked)

        // A second company saved, from its page through a job of its own.
        toTabs(main)
        waitForSnackbar(main)
        driver.tap(main, "clHomeTab")
        openJobFromHome(main, "UI Designer")
        driver.waitFor(10_000) { (onPage(main, "companyNameText") as? TextView)?.text?.isNotEmpty() == true }
        tap(main, "companyNameText")
        driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "CompanyDetailFragment" }
        driver.idle(1_000)
        tap(main, "collect_button")
        assertTrue(driver.waitFor(10_000) { asked("[collect/addcorps] -> 200").size == 2 })

        // Both lie in the saved companies.
        memberMenu(main, 2)
        driver.idle(1_000)
        companiesNotInAFolder(main, 3)
        fun order() = shownTexts(driver.page(main)!!.requireView()).filter { it == "Lumenfield Software" || it == "Quillwork Studio" }
        assertEquals(listOf("Lumenfield Software", "Quillwork Studio"), order())

        // Sorted by the time each was saved, oldest first, then newest first (the sheet starts on newest).
        for ((sort, first) in listOf("Collect date old" to "Lumenfield Software", "Collect date new" to "Quillwork Studio")) {
            tap(main, "item_sorting_layout")
            tapText(ShadowDialog.getLatestDialog().window!!.decorView, sort)
            driver.idle(500)
            assertEquals(sort, listOf(first) + (listOf("Lumenfield Software", "Quillwork Studio") - first), order())
        }
    }

    /** The saved companies' tab, then those not in a folder, once the list was asked for the given time. */
    private fun companiesNotInAFolder(main: android.app.Activity, lists: Int) {
        (onPage(main, "tabs") as TabLayout).getTabAt(1)!!.view.tap()
        driver.idle(500)
        driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "MyCompanyCollectFragment" }
            .tapOn("layout_no_categorized")
        driver.waitFor(10_000) { asked("[20022] -> 200").size >= lists }
        driver.idle(1_000)
    }
}
