package dorvovia.app1111.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J32: the AI resume check before applying, from a job's application page. */
class ResumeCheckTest : StartJobTest() {

    @Test
    fun aMemberChecksTheCompleteResumeAgainstTheJobAndLeavesTheResult() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Android App Developer")
        tap(main, "bt_resume")
        signIn(main)
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20058] -> 200").isNotEmpty() })
        driver.idle(1_000)
        val page = driver.page(main)!!.requireView()
        // A harmless mistake the code checks for: the resume that isn't complete is not offered,
        // so only the complete one can be checked.
        assertNull(shown(page, "Weekend jobs"))

        // The check's sheet: this month's count from the stand-in, the job, and the start button.
        tap(main, "bt_healthCheck")
        assertTrue(driver.waitFor(10_000) { asked("[get-resumeai-count] -> 200").isNotEmpty() })
        driver.idle(500)
        val sheet = driver.dialogs(main).last()
        assertEquals("ResumeCheckBottomSheetDialog", sheet.javaClass.simpleName)
        val sheetRoot = sheet.dialog!!.window!!.decorView
        assertTrue("${driver.composeTexts(sheetRoot)}", "本月剩餘 3 次" in driver.composeTexts(sheetRoot))
        driver.tapNode(sheetRoot, "開始健檢")

        // In progress: the resume's preview and the job read, the check sent and asked after
        // until the stand-in has the result, which the result page shows.
        assertTrue(driver.waitFor(10_000) { asked("[update-resumecheck] -> 200").isNotEmpty() })
        val full = id(main, "containerFull")
        assertTrue(driver.waitFor(30_000) {
            driver.fragmentsIn(main, full).lastOrNull()?.javaClass?.simpleName == "ResumeCheckResultFragment"
        })
        driver.idle(1_000)
        val result = driver.fragmentsIn(main, full).last().requireView()
        val texts = driver.composeTexts(result)
        assertTrue("$texts", "AI 履歷健檢結果" in texts)
        assertTrue("$texts", texts.any { it.startsWith("Android App Developer 匹配分數 ") })
        assertTrue("$texts", "Checked \"Mobile developer resume\" against \"Android App Developer\"." in texts)

        // Leaving asks first; confirmed, the check's pages are gone and the application page is back.
        driver.tapNode(result, "‹")
        val confirm = driver.dialogs(main).last()
        driver.tapNode(confirm.dialog!!.window!!.decorView, "取消本次變更")
        driver.idle(500)
        assertTrue(driver.fragmentsIn(main, full).isEmpty())
        assertEquals("DeliveryFragment", driver.page(main)?.javaClass?.simpleName)
    }
}
