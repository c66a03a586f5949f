package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import dorvovia.app1111.JobBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The AI resume check before applying, from a job's application page: left, then its suggestions applied. */
class ResumeCheckTest : ResumeTestBase() {

    @Test
    fun aMemberChecksTheCompleteResumeAgainstTheJobLeavesTheResultThenAppliesItsSuggestions() {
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

        val result = check(main, "本月剩餘 3 次")
        val full = id(main, "containerFull")
        val texts = driver.composeTexts(result)
        assertTrue("$texts", "AI 履歷健檢結果" in texts)
        assertTrue("$texts", texts.any { it.startsWith("Android App Developer 匹配分數 ") })
        assertTrue("$texts", "Checked \"Mobile developer resume\" against \"Android App Developer\"." in texts)

        // Leaving asks first; confirmed, the check's pages are gone and the application page is back.
        driver.tapNode(result, "‹")
        assertTrue(driver.waitFor(5_000) { driver.dialogs(main).any { it.javaClass.simpleName == "ResumeCheckExitConfirmDialog" } })
        val confirm = driver.dialogs(main).last()
        driver.tapNode(confirm.dialog!!.window!!.decorView, "取消本次變更")
        driver.idle(500)
        assertTrue(driver.fragmentsIn(main, full).isEmpty())
        assertEquals("DeliveryFragment", driver.page(main)?.javaClass?.simpleName)

        // Checked again, three suggestions applied: the rewrite of the job (the resume's one job, its
        // company and title on the card), of the autobiography, and a skill of the job the resume lacks
        // (SQL beside Kotlin and Java; the work abilities' card shows the resume's Teamwork).
        val again = check(main, "本月剩餘 2 次")
        assertTrue("${driver.composeTexts(again)}", listOf("Lumenfield Software", "Android Developer").all { it in driver.composeTexts(again) })
        driver.tapNode(again, "套用至履歷")
        driver.tapNode(again, "自傳")
        driver.idle(500)
        driver.tapNode(again, "套用至履歷")
        driver.tapNode(again, "技能證照")
        driver.idle(500)
        assertTrue("${driver.composeTexts(again)}", listOf("Kotlin", "Java", "SQL", "Teamwork").all { it in driver.composeTexts(again) })
        driver.tapNode(again, "SQL")
        driver.tapNode(again, "套用至履歷")
        assertTrue(asked("[resume/modifyworkexperience]").isEmpty() && asked("[resume/modifyuserskills]").isEmpty() && asked("[20076]").isEmpty())

        // Saved: the job's new description sent with the job's id, the skills and the autobiography sent;
        // the check's pages close and the application page asks for the job's question before it sends.
        driver.tapNode(again, "儲存並應徵")
        assertTrue(driver.waitFor(10_000) {
            asked("[resume/modifyworkexperience] -> 200").size == 1 && asked("[resume/modifyuserskills] -> 200").size == 1 &&
                asked("[20076] -> 200").size == 1
        })
        assertTrue(driver.waitFor(10_000) { driver.fragmentsIn(main, full).isEmpty() && driver.dialogs(main).isEmpty() })
        assertEquals("DeliveryFragment", driver.page(main)?.javaClass?.simpleName)
        val delivery = driver.page(main) as JobBaseFragment
        val remind = ShadowDialog.getLatestDialog()
        assertTrue(remind.isShowing)
        driver.find(remind.window!!.decorView) { it.hasOnClickListeners() && it is TextView && it.text.toString() ==
            delivery.getTranslatedText(core_lib.R.string.g_sure) }!!.tap()
        driver.idle(300)

        // The resume's preview, from the review icon of its row on the application page (the check's
        // loading cover gone): the job listed once, with the new description; the skill added; the new
        // autobiography.
        var row: View? = shown(driver.page(main)!!.requireView(), "Mobile developer resume")
        while (row != null && row.findViewById<View>(id(main, "ic_review")) == null) row = row.parent as? View
        val previews = asked("[20060] -> 200").size
        row!!.findViewById<View>(id(main, "ic_review")).tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumePreviewFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20060] -> 200").size > previews })
        driver.idle(1_000)
        val shown = shownTexts(driver.page(main)!!.requireView())
        assertTrue("$shown", shown.any { it.startsWith("Kotlin apps for field staff. As Android Developer at Lumenfield Software, " +
            "I did the mobile app development and design work \"Android App Developer\" asks for.") })
        assertEquals("$shown", 1, shown.count { it.startsWith("2021/07 ~ ") })
        assertTrue("$shown", shown.any { it.contains("SQL") })
        assertTrue("$shown", "I build Android apps that people enjoy using. I would like to bring this to \"Android App Developer\" at Lumenfield Software." in shown)
    }

    /**
     * From the application page: the check's sheet (this month's count from the stand-in, the job, the
     * start button) and, started, the check in progress (the resume's preview and the job read, the
     * check sent and asked after until the stand-in has the result); the result page's view.
     */
    private fun check(main: Activity, left: String): View {
        val checks = asked("[update-resumecheck] -> 200").size
        tap(main, "bt_healthCheck")
        assertTrue(driver.waitFor(10_000) { driver.dialogs(main).lastOrNull()?.javaClass?.simpleName == "ResumeCheckBottomSheetDialog" })
        val sheetRoot = driver.dialogs(main).last().dialog!!.window!!.decorView
        assertTrue(driver.waitFor(10_000) { left in driver.composeTexts(sheetRoot) })
        driver.tapNode(sheetRoot, "開始健檢")
        assertTrue(driver.waitFor(10_000) { asked("[update-resumecheck] -> 200").size > checks })
        val full = id(main, "containerFull")
        assertTrue(driver.waitFor(30_000) {
            driver.fragmentsIn(main, full).lastOrNull()?.javaClass?.simpleName == "ResumeCheckResultFragment"
        })
        driver.idle(1_000)
        return driver.fragmentsIn(main, full).last().requireView()
    }
}
