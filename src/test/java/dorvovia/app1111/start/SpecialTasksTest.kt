package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.SpecialActivityData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.view.home.Activity.TaskFragmentK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The special activities and their tasks, from the member menu; joining one. */
class SpecialTasksTest : StartJobTest() {

    @Test
    fun theTasksPageListsTheActivitiesAndAMemberJoinsOneAfterSigningIn() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(1_000)

        // The member menu's seventh tile: my tasks.
        memberMenu(main, 6)
        assertEquals("TaskFragmentK", driver.page(main)?.javaClass?.simpleName)
        assertTrue(asked("[30028]").isNotEmpty())
        var list = activities(main)
        assertTrue(texts(list).containsAll(listOf("Apply to three jobs", "Fill in every section")))
        assertEquals(listOf("Join", "Join"), (0 until 2).map { join(list, it).text.toString() })

        // A harmless mistake the page checks for: a guest taps Join; the app offers the login page.
        join(list, 0).tap()
        driver.idle(600)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue(asked("[30029]").isEmpty())
        signIn(main)

        // Back on the tasks page, signed in: Join signs up, and the list asked again shows it joined.
        assertEquals("TaskFragmentK", driver.page(main)?.javaClass?.simpleName)
        list = activities(main)
        join(list, 0).tap()
        assertTrue(driver.waitFor(10_000) { asked("[30029]").isNotEmpty() && join(activities(main), 0).text.toString() == "Joined" })
        assertEquals("Join", join(activities(main), 1).text.toString())
    }

    @Test
    fun aListReplyWithoutItsActivitiesLeavesThePageAsItWas() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(1_000)
        memberMenu(main, 6)
        val page = driver.page(main) as TaskFragmentK
        activities(main)

        // A successful reply to the list request (30028) whose activities list is missing.
        page.onResult(ResultHttpData().apply { tag = 30028; rtnCode = 200; rtnData = SpecialActivityData() })
        driver.idle(500)
        assertEquals("TaskFragmentK", driver.page(main)?.javaClass?.simpleName)
        assertEquals(listOf("Join", "Join"), (0 until 2).map { join(activities(main), it).text.toString() })
    }

    /** The list of activities on the tasks page, once it shows the stand-in's two. */
    private fun activities(main: Activity): RecyclerView {
        val list = onPage(main, "task_activity_recyclerview") as RecyclerView
        assertTrue(driver.waitFor(10_000) { list.childCount == 2 })
        return list
    }

    private fun join(list: RecyclerView, position: Int): TextView {
        val row: View = list.getChildAt(position)
        return row.findViewById(row.resources.getIdentifier("join_activity_btn", "id", row.context.packageName))
    }
}
