/*
 * The base of the tests of the start jobs (J1-J5): each runs the app under Robolectric against the
 * stand-in server, from LogoActivity as a launcher starts it, or from a state a phone keeps between
 * starts (the app's SharedPreferences). The tests look at the app from outside: screens, views by
 * their resource names, what the app stored, and what it asked the stand-in. They are skipped
 * while the start is not in the build (AppDriver.startMissing says why).
 */
package dorvovia.app1111.start

import android.app.Activity
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorderel.api.data.JobPost.PersonalSearchParamData
import dorvovia.app1111.MainApplication
import org.junit.After
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.experimental.categories.Category
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The JUnit category of the start tests: the build runs each in a JVM of its own (pom.xml). */
interface StartJob

@RunWith(RobolectricTestRunner::class)
@Category(StartJob::class)
@Config(application = MainApplication::class, shadows = [StartApplicationShadow::class], qualifiers = StartApp.SCREEN)
abstract class StartJobTest {

    protected lateinit var driver: AppDriver

    protected val server: StandInServer get() = StartEnvironment.server()

    @Before
    fun startIsInTheBuild() {
        val missing = AppDriver.startMissing()
        assumeTrue(missing ?: "", missing == null)
        driver = AppDriver()
    }

    @After
    fun closeActivities() {
        if (::driver.isInitialized) driver.close()
    }

    /** The app's preferences of that name (APP_SETTING, LocalData, ...). */
    protected fun prefs(name: String): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences(name, 0)

    /** The requests the stand-in answered whose description contains the text. */
    protected fun asked(text: String): List<String> = server.requests().filter { it.contains(text) }

    /**
     * A first start: LogoActivity from the launcher, the language at that position picked when the
     * app asks, on to MainActivity.
     */
    protected fun firstStart(language: Int = 0): Activity? =
        driver.toMain(driver.launcherIntent(), onDialog = { _, dialog ->
            if (dialog.javaClass.simpleName == LANGUAGE_DIALOG) driver.pick(dialog, language)
        })

    /**
     * What a phone keeps after an earlier start: a language chosen, the walkthrough and the guide
     * seen and the app mode chosen (0 full time, 1 part time, 2 fast-on-job), as the app stores them.
     */
    protected fun returningUser(appMode: Int = 0, language: Pair<String, String> = "English" to "en") {
        prefs("APP_SETTING").edit()
            .putString("system_language", "${language.first},${language.second}")
            .putInt("app_mode", appMode)
            .commit()
        prefs("LocalData").edit().putBoolean("IS_HAS_WELCOMED", true).commit()
        // What the first-run guide stores when it is done (HomeGuideFragment).
        prefs("PERSONAL_SEARCH_DATA_KEY_NAME").edit()
            .putString("PERSONAL_SEARCH_PARAM_DATA_KEY", Gson().toJson(PersonalSearchParamData()))
            .commit()
    }

    companion object {
        const val LANGUAGE_DIALOG = "LanguageModifyDialogFragment"
    }
}
