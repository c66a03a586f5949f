package dorvovia.app1111.start

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A new member who gives a school and an education level on sign-up gets the simplified resume
 * with them filled, and saves it; the resume opens with the sign-up's name and e-mail in its basic info.
 */
class SimplifiedResumeTest : ResumeTestBase() {

    @Test
    fun aSchoolGivenOnSignUpFillsTheSimplifiedResumeWhichIsSaved() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        tap(main, "login_register_button")
        assertEquals("RegisterFragment", pageName(main))

        type(main, "register_name", "Sam Lin")
        type(main, "register_id_number", "B123450001")
        type(main, "email", "sam.lin@example.test")
        tap(main, "register_woman_button")
        tap(main, "birthday")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        driver.idle(0)

        // The education: the level and its status from the level sheet, the night division, the major.
        tap(main, "education_level_view")
        val sheet = ShadowDialog.getLatestDialog()
        tapRow(sheet.window!!.decorView, "University")
        confirm(sheet)
        tapRow(sheet.window!!.decorView, "Graduated")
        confirm(sheet)
        assertFalse(sheet.isShowing)
        tap(main, "school_nighttime")
        type(main, "major_name_view", "Electrical engineering")

        // A harmless mistake the page checks for: a level given without its school.
        tap(main, "next")
        assertEquals(View.VISIBLE, onPage(main, "personal_info_layout").visibility)
        val schoolError = onPage(main, "school_name_view").findViewById<TextView>(id(main, "error_text"))
        assertEquals(View.VISIBLE, schoolError.visibility)

        // The school from the school picker, found by a part of its name.
        tap(main, "school_name_view")
        assertEquals("SearchJobPositionFragment", pageName(main))
        tap(main, "search_bar_edit")
        type(main, "search_bar_edit", "Harbor")
        assertTrue(driver.waitFor(10_000) { asked("[20146] -> 200").isNotEmpty() })
        tapRow(driver.page(main)!!.requireView(), "Harbor City University")
        tap(main, "confirm")
        assertEquals("RegisterFragment", pageName(main))
        tap(main, "next")
        assertEquals(View.VISIBLE, onPage(main, "phone_verify_layout").visibility)

        type(main, "register_bind_input", "0900000088")
        tap(main, "get_verify_code")
        assertTrue(driver.waitFor(10_000) { asked("[20092] -> 200").isNotEmpty() })
        driver.idle(300)
        type(main, "confirm_phone_edit", server.sentTo("0900000088")!!)
        tap(main, "register_next_button")
        type(main, "register_set_password", "sam-pass-1")
        type(main, "register_check_password", "sam-pass-1")
        tap(main, "last_page")
        assertTrue(driver.waitFor(10_000) { asked("[20038] -> 200").isNotEmpty() })

        // Signed in, the success page opens the simplified resume with the education filled.
        assertTrue(driver.waitFor(20_000) { pageName(main) == "CreateSimplifiedResumeFragment" })
        driver.idle(500)
        assertEquals("University Graduated", fieldText(main, "etEducationLevel"))
        assertEquals("Harbor City University", fieldText(main, "etSchoolName"))
        assertEquals("Electrical engineering", fieldText(main, "etMajorName"))
        assertTrue((onPage(main, "school_nighttime") as android.widget.RadioButton).isChecked)

        // The job wanted: a keyword, a category the app recommends for it, and the area.
        val confirm = onPage(main, "confirm_button")
        type(main, "etJobApplyKeyword", "Android")
        assertTrue(driver.waitFor(10_000) { onPage(main, "cgRecommendJobCategory").isShown })
        driver.idle(300)
        val chips = onPage(main, "cgRecommendJobCategory") as android.view.ViewGroup
        chips.getChildAt(0).tap()
        assertTrue(fieldText(main, "etJobDuty").isNotEmpty())
        assertFalse(confirm.isEnabled)
        tap(main, "etJobArea")
        assertEquals("SearchJobAreaFragment", pageName(main))
        tapRow(driver.page(main)!!.requireView(), "Northern Region")
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "confirm") && it.isShown }!!.tap()
        driver.idle(600)
        assertEquals("CreateSimplifiedResumeFragment", pageName(main))
        assertTrue(confirm.isEnabled)

        // Saved: the resume made, its education and its conditions sent, then the finish page.
        confirm.tap()
        assertTrue(driver.waitFor(10_000) { asked("[20070] -> 200").isNotEmpty() })
        assertTrue(server.requests().any { it.contains("resume/resumename", ignoreCase = true) })
        assertTrue(asked("[20068] -> 200").isNotEmpty())
        assertTrue(driver.waitFor(10_000) { pageName(main) == "FirstResumeFinishFragment" })

        // The new resume, from the resume list, opens with the sign-up's name, e-mail and mobile in its basic info.
        tap(main, "go_to_home")
        closePopups(main)
        driver.tap(main, "clResumeTab")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeMainFragment" && cards(main).size == 1 })
        openResume(main, nameOn(main, cards(main).first()))
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePersonalFragment" && asked("[20065] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals("Sam Lin", (onPage(main, "input_myname") as TextView).text.toString())
        assertEquals("sam.lin@example.test", (onPage(main, "email_edittext") as CustomResumeEditText).text)
    }

    /** The text a custom field shows. */
    private fun fieldText(main: Activity, idName: String): String =
        (driver.find(onPage(main, idName)) { it is android.widget.EditText } as TextView).text.toString()

    /** Taps the row of a list under the root that shows the text. */
    private fun tapRow(root: View, text: String) {
        driver.waitFor(5_000) { driver.find(root) { it is RecyclerView && it.isShown && texts(it).contains(text) } != null }
        val list = driver.find(root) { it is RecyclerView && it.isShown && texts(it).contains(text) } as? RecyclerView
            ?: error("no list shows $text: ${texts(root)}")
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        (driver.find(row) { it.hasOnClickListeners() } ?: row).tap()
        driver.idle(300)
    }

    private fun confirm(sheet: Dialog) {
        val id = sheet.context.resources.getIdentifier("bottom_check_button", "id", sheet.context.packageName)
        driver.find(sheet.window!!.decorView) { it.id == id && it.isShown }!!.tap()
        driver.idle(600)
    }
}
