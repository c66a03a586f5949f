package dorvovia.app1111.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The similar jobs under a job's detail, by type, and the company's other jobs. */
class SimilarJobsTest : StartJobTest() {

    @Test
    fun theDetailListsSimilarJobsByTypeAndTheCompanysOtherJobs() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Android App Developer")
        driver.waitFor(10_000) { asked("[50011]").isNotEmpty() }
        driver.idle(1_000)

        // One type tab for the jobs of the same company, one for those of the same duty group.
        val detail = driver.page(main)!!.requireView()
        val types = onPage(main, "similar_select_type") as TabLayout
        assertEquals("${asked("[50011]")} ${texts(detail)}", listOf("Lumenfield Software", "Software and design"),
            (0 until types.tabCount).map { types.getTabAt(it)!!.text.toString() })
        assertNotNull(shown(detail, "Backend Engineer"))
        types.getTabAt(1)!!.view.tap()
        driver.idle(300)
        assertNotNull("no similar job of the other type; asked ${server.requests()}", shown(detail, "UI Designer"))

        // The company's other jobs, from the button under the detail.
        tap(main, "other_work_button")
        driver.waitFor(10_000) { asked("[20016]").isNotEmpty() && asked("[20017]").isNotEmpty() }
        driver.idle(1_000)
        assertEquals("OtherJobFragment", driver.page(main)?.javaClass?.simpleName)
        val others = driver.page(main)!!.requireView()
        assertTrue("${asked("[2001")} ${texts(others)}",
            listOf("Android App Developer", "Backend Engineer", "QA Engineer").all { shown(others, it) != null })
        assertEquals("(3)", (onPage(main, "title_job_count") as TextView).text.toString())

        // A harmless mistake the code checks for: a guest adds a job to the application box; the
        // page offers the login page.
        var item: View = shown(others, "QA Engineer")!!
        while (item.parent !is RecyclerView) item = item.parent as View
        val box = main.resources.getIdentifier("application_box_button", "id", main.packageName)
        driver.find(item) { it.id == box }!!.tap()
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
    }
}
