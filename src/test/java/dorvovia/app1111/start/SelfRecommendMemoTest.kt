package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The self-recommendation memos of the member settings: edit one, then put its sample back. */
class SelfRecommendMemoTest : StartJobTest() {

    @Test
    fun aMemoTitleIsCutToTenCharactersSavedAndResetToItsSample() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        memberSetting(main, "itemSelfRecommend")
        assertEquals(listOf("Intro", "New field"), memoTitles(main))

        // A harmless mistake the page checks for: a title longer than ten characters is cut.
        editFirstMemo(main)
        val title = onPage(main, "title_edit") as EditText
        assertEquals("Intro", title.text.toString())
        title.setText("Reliable and friendly")
        assertEquals("Reliable a", title.text.toString())
        (onPage(main, "value_edit") as EditText).setText("Five years at the front desk of a busy hotel.")
        tap(main, "save")
        assertTrue(driver.waitFor(10_000) { asked("[20046] -> 200").size == 1 })
        assertEquals(listOf("Reliable a", "New field"), memoTitles(main))

        // Back to the sample: confirmed in the app's prompt, the fields are emptied and saved.
        editFirstMemo(main)
        tap(main, "reset_memo_data")
        val prompt = driver.dialogs(main).last()
        prompt.dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20046] -> 200").size == 2 })
        assertEquals(listOf("Intro", "New field"), memoTitles(main))
    }

    /** The titles of the memo list, once the page shows it (loaded again each time it shows). */
    private fun memoTitles(main: Activity): List<String> {
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "SelfRecommendedFragment" })
        val loads = asked("[20045] -> 200").size
        driver.waitFor(3_000) { asked("[20045] -> 200").size > loads }
        driver.idle(500)
        val list = onPage(main, "recommend_recycler") as RecyclerView
        return (0 until list.childCount).map {
            (list.getChildAt(it).findViewById<android.widget.TextView>(id(main, "value_title"))).text.toString()
        }
    }

    private fun editFirstMemo(main: Activity) {
        val list = onPage(main, "recommend_recycler") as RecyclerView
        list.getChildAt(0).findViewById<View>(id(main, "edit_resume_name_image")).tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "UpdateMemoFragment" })
    }
}
