/*
 * The base of the tests of the start jobs: each runs the app under Robolectric against the
 * stand-in server, from LogoActivity as a launcher starts it, or from a state a phone keeps between
 * starts (the app's SharedPreferences). The tests look at the app from outside: screens, views by
 * their resource names, what the app stored, and what it asked the stand-in. They are skipped
 * while the start is not in the build (AppDriver.startMissing says why).
 */
package dorvovia.app1111.start

import android.app.Activity
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.lorderel.api.data.JobPost.PersonalSearchParamData
import dorvovia.app1111.MainApplication
import dorvovia.app1111.manager.HomePagePopupManager
import dorvovia.app1111.view.home.HomeBaseFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Rule
import org.junit.experimental.categories.Category
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/** The JUnit category of the start tests: the build runs each in a JVM of its own (pom.xml). */
interface StartJob

@RunWith(RobolectricTestRunner::class)
@Category(StartJob::class)
@Config(
    application = MainApplication::class,
    shadows = [StartApplicationShadow::class, StartPdfDocumentShadow::class, StartMediaRecorderShadow::class, StartKeyguardManagerShadow::class,
        StartInstallationsShadow::class, StartRemoteConfigShadow::class, StartGpuShadow::class, StartImageDecoderShadow::class, StartCameraShadow::class],
    qualifiers = StartApp.SCREEN,
)
abstract class StartJobTest {

    protected lateinit var driver: AppDriver

    /** On a failure, what the app asked the stand-in. */
    @get:Rule
    val requestsOnFailure = object : TestWatcher() {
        override fun failed(e: Throwable?, description: Description?) = println("asked: ${server.requests()}")
    }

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
     * Waits until the stand-in has answered more resume lists (20044) than the count given, as the
     * home a page replaced asks for one, then fails if a main-thread exception was printed.
     */
    protected fun assertGoesOnAfterResumeList(listsBefore: Int) {
        assertTrue(driver.waitFor(10_000) { asked("[20044] -> 200").size > listsBefore })
        driver.idle(1_000)
        assertNull(StartEnvironment.mainThreadCrash?.stackTraceToString(), StartEnvironment.mainThreadCrash)
    }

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

    /**
     * Signs in on the login page shown (the page a guest gets for a member's job), as the stand-in's
     * account demo@example.test unless told, and waits until the app has stored the login and left the page.
     */
    protected fun signIn(main: Activity, account: String = "demo@example.test", password: String = "demo1234") {
        (onPage(main, "user_id_editText") as EditText).setText(account)
        (onPage(main, "user_password_editText") as EditText).setText(password)
        onPage(main, "login_button").tap()
        assertTrue(driver.waitFor(10_000) { prefs("LocalData").getBoolean("isLogin", false) })
        assertTrue(driver.waitFor(10_000) {
            driver.page(main)?.javaClass?.simpleName !in listOf("LoginFragment", "AuthSuccessFragment")
        })
        // The page the app returns to may show its start-up pop-ups again (the home page's tutorial), a while later.
        closePopups(main, quiet = 6_000)
    }

    /** The first view under the root that shows the text. */
    protected fun shown(root: View, text: String): View? =
        driver.find(root) { it is TextView && it.isShown && it.text.toString() == text }

    /**
     * Closes the pop-ups the home shows in turn on a start (cover ad, announcement, feature tutorial,
     * return to the last job page), each with its own close as a user closes it (or the back key where
     * it has none), until none has come for the quiet time.
     */
    protected fun closePopups(main: Activity, quiet: Long = 2_000) {
        val closes = listOf("imgClose", "llCloseBtn", "bt_skip", "bt_center_ok", "bt_right_ok", "tutorialRootView", "tvCancel")
        repeat(12) {
            // A loaded machine may take longer than the quiet time to fetch what the home shows.
            driver.waitFor(30_000) { !homePopupsLoading(main) }
            if (!driver.waitFor(quiet) { driver.dialogs(main).isNotEmpty() }) return
            val dialog = driver.dialogs(main).last().dialog!!
            val root = dialog.window!!.decorView
            val close = closes.firstNotNullOfOrNull { name -> driver.find(root) { it.id == id(main, name) && it.isShown } }
            if (close != null) close.tap()
            else (dialog as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher?.onBackPressed() ?: dialog.cancel()
            driver.idle(300)
        }
    }

    /** Whether a home page of the activity is still fetching the pop-ups it shows in turn. */
    private fun homePopupsLoading(main: Activity): Boolean = driver.fragments(main).any {
        it is HomeBaseFragment && it.isAdded && it.view != null &&
            runCatching { it.popupManager.state.value is HomePagePopupManager.State.Loading }.getOrDefault(false)
    }

    /** On the full-time home MainActivity shows: a tap on the row of the job of that title, on to its detail. */
    protected fun openJobFromHome(main: Activity, title: String) {
        closePopups(main)
        driver.waitFor(20_000) { shown(driver.page(main)!!.requireView(), title) != null }
        var row: View? = shown(driver.page(main)!!.requireView(), title)
        while (row != null && !row.hasOnClickListeners()) {
            row = row.parent as? View
        }
        assertNotNull("no row of $title on ${driver.page(main)}: ${shownTexts(driver.page(main)!!.requireView())}", row)
        row!!.tap()
        driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "JobDetailPageFragment" }
        driver.idle(1_000)
    }

    /** The app's id of that resource name. */
    protected fun id(main: Activity, name: String) = main.resources.getIdentifier(name, "id", main.packageName)

    /** Opens the member menu from the bottom bar and taps its tile at that position. */
    protected fun memberMenu(main: Activity, position: Int) {
        closePopups(main)
        toTabs(main)
        waitForSnackbar(main)
        driver.tap(main, "clMemberTab")
        driver.idle(500)
        val menu = onPage(main, "rvMenu") as RecyclerView
        menu.scrollToPosition(position)
        driver.idle(300)
        menu.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        driver.idle(1_000)
    }

    /** Goes back, as a user does with the back key, from full pages (which hide the tab bar) until the tab bar shows. */
    protected fun toTabs(main: Activity) {
        repeat(3) {
            if (driver.waitFor(1_000) { main.findViewById<View>(id(main, "clMemberTab")).isShown }) {
                // Back on the home, its pop-ups may come again (the return to the last page).
                if (it > 0) closePopups(main)
                return
            }
            (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            driver.idle(500)
        }
    }

    /** The member menu's settings tile (the tenth); a guest gets the login page. */
    protected fun openSettings(main: Activity) = memberMenu(main, 9)

    /**
     * A guest opens the settings, signs in on the login page the app gives, opens them again and
     * taps the item of that id on their member page (the second); a member signed in opens them at once.
     */
    protected fun memberSetting(main: Activity, itemIdName: String, guest: Boolean = true) {
        if (guest) {
            openSettings(main)
            signIn(main)
        }
        openSettings(main)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        (onPage(main, "vpSetting") as ViewPager2).currentItem = 1
        driver.idle(500)
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, itemIdName) }!!.tap()
    }

    /** The search tab's job search form. */
    protected fun searchForm(main: Activity): Fragment {
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        return driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchJobFragment" }
    }

    /** The view of that id name on the page shown (hidden pages keep views of the same ids). */
    protected fun onPage(main: Activity, idName: String): View =
        driver.page(main)!!.requireView().findViewById(main.resources.getIdentifier(idName, "id", main.packageName))

    protected fun tap(main: Activity, idName: String) {
        onPage(main, idName).tap()
        driver.idle(300)
    }

    /** Types into the field of that id: an EditText, or the EditText inside a custom field. */
    protected fun type(main: Activity, idName: String, text: String) {
        (driver.find(onPage(main, idName)) { it is EditText } as EditText).setText(text)
    }

    /** The view of that id name in the fragment's view. */
    protected fun Fragment.v(idName: String): View {
        val id = resources.getIdentifier(idName, "id", requireContext().packageName)
        return driver.find(requireView()) { it.id == id }!!
    }

    protected fun Fragment.tapOn(idName: String) {
        v(idName).tap()
        driver.idle(600)
    }

    /** Taps the clickable view that shows the text, or holds it. */
    protected fun tapText(root: View, text: String) {
        driver.waitFor(3_000) { driver.find(root) { it is TextView && it.isShown && it.text.toString() == text } != null }
        if (driver.find(root) { it is TextView && it.isShown && it.text.toString() == text } == null) error("no $text in ${texts(root)} ${shownTexts(root)}")
        var view: View? = driver.find(root) { it is TextView && it.isShown && it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.tap()
        driver.idle(300)
    }

    /** Types the text into the app's input dialog (CustomAlertDialogNew) and confirms. */
    protected fun enterInDialog(main: Activity, text: String) {
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id(main, "dialog_editText")) != null }
        dialog.findViewById<EditText>(id(main, "dialog_editText")).setText(text)
        dialog.findViewById<View>(id(main, "dialog_enter")).tap()
        driver.idle(500)
    }

    /** The texts of the text views under the root, in layout order. */
    protected fun texts(root: View): List<String> = textsWhere(root) { true }

    /** The texts of the text views under the root that are shown, in layout order. */
    protected fun shownTexts(root: View): List<String> = textsWhere(root) { it.isShown }

    private fun textsWhere(root: View, test: (View) -> Boolean): List<String> {
        val out = mutableListOf<String>()
        driver.find(root) { if (it is TextView && test(it)) out += it.text.toString(); false }
        return out
    }

    /**
     * Closes what a page shows over itself when it first opens, as a user does: its tutorial
     * (TutorialFragment, which takes no back key) tapped through page by page, any other pop-up
     * with the back key; waits a moment for them, until none has come for a second.
     */
    protected fun tapThroughTutorial(main: Activity) {
        var quiet = 0L
        val deadline = System.currentTimeMillis() + 20_000
        while (quiet < 1_000 && System.currentTimeMillis() < deadline) {
            val shown = driver.dialogs(main)
            if (shown.isEmpty()) {
                driver.idle(200)
                quiet += 200
                continue
            }
            quiet = 0
            // Other pop-ups lie over the tutorial: they go first.
            val other = shown.lastOrNull { it.javaClass.simpleName != "TutorialFragment" }?.dialog
            if (other != null) {
                (other as? androidx.activity.ComponentDialog)?.onBackPressedDispatcher?.onBackPressed() ?: other.cancel()
            } else {
                shown.last().view?.let { page -> driver.find(page) { it.isShown && it.hasOnClickListeners() } }?.tap()
            }
            driver.idle(300)
        }
    }

    /** Waits, as a user does, until a message bar (snackbar) over the bottom of the page has gone. */
    protected fun waitForSnackbar(main: Activity) {
        driver.waitFor(10_000) {
            driver.find(main.window.decorView) { it.isShown && it.javaClass.simpleName == "SnackbarLayout" } == null
        }
    }

    companion object {
        const val LANGUAGE_DIALOG = "LanguageModifyDialogFragment"
    }
}
