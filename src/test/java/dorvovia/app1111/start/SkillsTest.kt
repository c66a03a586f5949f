package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A resume's skills and licences: the computer skills shown, another skill added and saved; on the language
 * page, a language added with its levels and the seeded one deleted, both kept.
 */
class SkillsTest : ResumeTestBase() {

    @Test
    fun theSkillsShowAndAnotherComputerSkillIsSaved() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "computer_skill_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "TalentSkillFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20073] -> 200").isNotEmpty() })
        driver.idle(500)
        val computer = (onPage(main, "input_computer") as TextView).text.toString()
        assertTrue(computer, computer.contains("Kotlin") && computer.contains("Java"))

        (onPage(main, "title_otherkey") as CustomResumeEditText).editText.setText("Gradle")
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyuserskills] -> 200").isNotEmpty() })

        // The saved skills come back when the page is opened again.
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        tap(main, "computer_skill_view")
        assertTrue(driver.waitFor(10_000) { asked("[20073] -> 200").size == 2 })
        driver.idle(500)
        assertEquals("Gradle", (onPage(main, "title_otherkey") as CustomResumeEditText).text)

        // An input method picked from its sheet (resume menu 28) and a typing speed from the wheel that follows
        // (menu 26), a finger's flick up it; saved, both are shown when the page is opened again.
        pickInSheet(main, "item_chtinput", "Phonetic input")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val speeds = driver.find(sheet) { it is NumberPicker && it.isShown } as NumberPicker
        speeds.drag(0f, -speeds.height / 2f)
        driver.find(sheet) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        driver.idle(600)
        val wpm = (speeds.value + 1) * 10
        assertTrue("$wpm", wpm > 10)
        val saves = asked("[resume/modifyuserskills] -> 200").size
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyuserskills] -> 200").size > saves })
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        val reads = asked("[20073] -> 200").size
        tap(main, "computer_skill_view")
        assertTrue(driver.waitFor(10_000) { asked("[20073] -> 200").size > reads })
        driver.idle(500)
        val typing = (onPage(main, "input_chtinput") as TextView).text.toString()
        assertTrue(typing, typing.startsWith("Phonetic input") && typing.contains(" $wpm words per minute"))
        // The wheel, opened again on the saved method, shows the same speed.
        tap(main, "item_chtinput")
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(driver.waitFor(5_000) { driver.find(again) { it is NumberPicker && it.isShown } != null })
        assertEquals(wpm, ((driver.find(again) { it is NumberPicker && it.isShown } as NumberPicker).value + 1) * 10)
    }

    // ---- languages: the language page (ResumeLanguageAbilityFragment) ----

    @Test
    fun aLanguageIsAddedWithItsLevelsAndTheSeededOneDeleted() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        openLanguages(main)
        assertEquals(listOf("English"), languages(main).map { it.first })

        // Added: Japanese (the language left in the sheet), then its levels page by page: listening fluent, the others basic.
        val saves = asked("[resume/modifyuserskills] -> 200").size
        tap(main, "btnAddLanguage")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        listOf("Japanese", "Fluent", "Basic", "Basic", "Basic").forEach { choice ->
            assertTrue(choice, driver.waitFor(5_000) { sheetRow(main, sheet, choice) != null })
            sheetRow(main, sheet, choice)!!.tap()
            driver.idle(300)
        }
        // The last page (writing) asks for its confirm; the others take the tap at once.
        driver.find(sheet) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyuserskills] -> 200").size == saves + 1 })
        assertTrue(driver.waitFor(10_000) { languages(main).map { it.first } == listOf("English", "Japanese") })

        // The seeded English deleted in the page's delete mode, confirmed.
        tap(main, "edit")
        languageRow(main, "English").findViewById<View>(id(main, "item_delete")).tap()
        assertTrue(driver.waitFor(5_000) { driver.dialogs(main).any { it.javaClass.simpleName == "PromptMessageDialog" } })
        driver.dialogs(main).last { it.javaClass.simpleName == "PromptMessageDialog" }.requireView().findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyuserskills] -> 200").size == saves + 2 })
        assertTrue(driver.waitFor(10_000) { languages(main).map { it.first } == listOf("Japanese") })

        // Opened again: Japanese with its levels as picked, English gone.
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeDetailFragment" })
        openLanguages(main)
        val (name, levels) = languages(main).single()
        assertEquals("Japanese", name)
        assertTrue(levels, Regex("Fluent.*Basic.*Basic.*Basic").containsMatchIn(levels))
    }

    /** From the resume's summary, its language section: the language page, its languages read (20073). */
    private fun openLanguages(main: Activity) {
        val loads = asked("[20073] -> 200").size
        tap(main, "language_experience_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeLanguageAbilityFragment" && asked("[20073] -> 200").size > loads })
        closePopups(main)
        assertTrue(driver.waitFor(5_000) { languages(main).isNotEmpty() })
    }

    /** The language page's rows: each language's name and level line. */
    private fun languages(main: Activity): List<Pair<String, String>> {
        val list = onPage(main, "list_language") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(id(main, "title_language")).text.toString() to it.findViewById<TextView>(id(main, "levelSummary")).text.toString()
        }
    }

    private fun languageRow(main: Activity, name: String): View {
        val list = onPage(main, "list_language") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id(main, "title_language")).text.toString() == name }
    }

    /** The shown row of the sheet's open page that reads the text. */
    private fun sheetRow(main: Activity, sheet: View, text: String): View? =
        driver.find(sheet) { it.id == id(main, "item_layout") && it.isShown && it.findViewById<TextView>(id(main, "item_text"))?.text?.toString() == text }
}
