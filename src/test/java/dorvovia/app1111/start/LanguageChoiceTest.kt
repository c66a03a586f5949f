/*
 * Checks the language dialog of a first start: a callback on each dialog during launch counts the
 * list's entries and picks the second, and the test then reads the saved choice and looks for both
 * language requests.
 */
package dorvovia.app1111.start

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The language choice of a first start, and the language pack of the language chosen. */
class LanguageChoiceTest : StartJobTest() {

    @Test
    fun aFirstStartOffersTheServersLanguagesAndKeepsTheOneChosen() {
        // Starting at -1 makes the count check fail if the language dialog never shows, rather
        // than match by chance.
        var offered = -1
        val main = driver.toMain(driver.launcherIntent(), onDialog = { _, dialog ->
            if (dialog.javaClass.simpleName == LANGUAGE_DIALOG) {
                val root = dialog.dialog!!.window!!.decorView
                offered = (driver.find(root) { it is RecyclerView } as RecyclerView).adapter!!.itemCount
                driver.pick(dialog, 1)
            }
        })

        assertNotNull(main)
        assertEquals("the stand-in offers two languages", 2, offered)
        assertEquals("繁體中文,zh-TW", prefs("APP_SETTING").getString("system_language", null))
        assertTrue(asked("[get-job-lang-list]").isNotEmpty())
        assertTrue(asked("[get-job-lang]").isNotEmpty())
    }
}
