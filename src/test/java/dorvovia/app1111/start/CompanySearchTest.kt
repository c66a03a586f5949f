package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J16: the company search form and the companies it finds. */
class CompanySearchTest : StartJobTest() {

    @Test
    fun aCompanySearchNeedsAConditionAndListsTheCompaniesFound() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        val form = companyForm(main)
        val button = form.v("search_button") as TextView

        // A harmless mistake: searching with no condition; the form asks for more.
        form.tapOn("search_button_clear")
        form.tapOn("search_button")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shownTexts(dialog.window!!.decorView).contains("Search too few conditions"))
        dialog.dismiss()

        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("bakery")
        form.tapOn("confirm_search_button")
        // The stand-in has one bakery.
        assertTrue(button.text.toString(), driver.waitFor(10_000) { button.text.toString() == "Search (1)" })
        val searches = asked("[50020]").size
        form.tapOn("search_button")

        val results = driver.page(main)!!
        assertEquals("CompanySearchListFragment", results.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).contains("Northmill Bakery Co-op") })
        assertTrue(asked("[50020]").size > searches)
    }

    private fun companyForm(main: Activity): Fragment {
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        val search = driver.page(main)!!
        (driver.find(search.requireView()) { it is TabLayout } as TabLayout).getTabAt(1)!!.view.tap()
        driver.idle(1_000)
        return search.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchCompanyFragment" }
    }
}
