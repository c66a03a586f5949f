/*
 * The start command (README, "The start"):
 *
 *   mvn -o -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dapp1111.link=<link>]
 *
 * Starts the stand-in server, launches the app under Robolectric the way a launcher does (or, given
 * app1111.link, opens the link the way the system delivers it), lets LogoActivity hand over to
 * MainActivity and writes a screenshot of each screen it reaches to target/screens/. On a first
 * start the app asks for a language; the command picks the first one the stand-in offers, and goes
 * on through the walkthrough and the first-run guide to the home page, as a user would (firstRun).
 * It is a JUnit class run by Robolectric, not matched by the test pattern of a plain
 * `mvn test`.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.MainApplication
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, shadows = [StartApplicationShadow::class], qualifiers = StartApp.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        AppDriver.startMissing()?.let { error(it) }
        val screens = File("target/screens").absoluteFile
        screens.listFiles()?.forEach { it.delete() }
        val driver = AppDriver(screens)
        val link = System.getProperty("app1111.link")?.takeIf { it.isNotBlank() }
        val intent = if (link != null) driver.linkIntent(link) else driver.launcherIntent()
        log("launching ${intent.component?.shortClassName} with $intent")

        val main = driver.toMain(
            intent,
            onScreen = { activity ->
                log("showing ${name(activity)}")
                driver.screenshot(activity, name(activity))
            },
            onDialog = { activity, dialog ->
                // On a first start LogoActivity asks for a language and waits: the first one is
                // picked, as a user picks it.
                driver.screenshot(activity, "${name(activity)}-${dialog.javaClass.simpleName}")
                if (dialog.javaClass.simpleName == "LanguageModifyDialogFragment") {
                    log("picking the first language offered")
                    driver.pick(dialog, 0)
                }
            },
        )
        assertNotNull("the app did not reach MainActivity; requests: ${StartEnvironment.server().requests()}", main)
        main!!

        // The first page and what it fetches: a screenshot at once and when the stand-in's data is in.
        driver.idle(500)
        driver.screenshot(main, "${name(main)}-${page(driver, main)}")
        driver.idle(SETTLE)
        driver.screenshot(main, "${name(main)}-${page(driver, main)}-loaded")
        if (page(driver, main) == WELCOME) {
            firstRun(driver, main)
        }
        log("requests to the stand-in: ${StartEnvironment.server().requests().size}")
        log("screenshots in $screens: ${screens.list()?.sorted()}")
        driver.close()
    }

    /**
     * A first start's walkthrough and guide, done as a user does them: skip the walkthrough; in the
     * guide keep full time, type a keyword, take the first job category the app recommends for it
     * and the first area of the area picker, search; back from the results, on to the home page.
     */
    private fun firstRun(driver: AppDriver, main: Activity) {
        fun shot(step: String) = driver.screenshot(main, "${name(main)}-${page(driver, main)}-$step")
        // The views of the page shown (pages under it keep views of the same ids).
        fun onPage(idName: String): View? = driver.page(main)?.view?.let { root ->
            driver.find(root) { it.id == main.resources.getIdentifier(idName, "id", main.packageName) }
        }
        fun tap(idName: String) {
            val view = onPage(idName)
            check(view != null && view.isEnabled) { "$idName is not there to tap on ${page(driver, main)}" }
            view.tap()
            driver.idle(500)
        }
        tap("tvSkip")
        shot("mode")
        tap("btnNext")
        (onPage("etApplyKeyword") as EditText).setText(KEYWORD)
        driver.waitFor(10_000) { (onPage("cgRecommendJobCategory") as ViewGroup).childCount > 0 }
        (onPage("cgRecommendJobCategory") as ViewGroup).getChildAt(0)?.tap()
        driver.idle(300)
        log("guide: keyword $KEYWORD, category ${(onPage("tvJobCategoryContent") as TextView).text}")

        tap("workLocationView")
        driver.idle(500)
        shot("area")
        val areas = driver.find(driver.page(main)!!.requireView()) { it is RecyclerView && it.isShown && it.childCount > 0 }
        areas?.let { tapRow(driver, (it as RecyclerView).getChildAt(0)) }
        // A row with districts opens a sheet of them: its first entry (the whole city), confirmed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { sheet ->
            val rows = driver.find(sheet.window!!.decorView) { it is RecyclerView && it.childCount > 0 } as RecyclerView?
            rows?.let { tapRow(driver, it.getChildAt(0)) }
            sheet.findViewById<View>(main.resources.getIdentifier("bottom_check_button", "id", main.packageName))?.tap()
            driver.idle(300)
        }
        shot("area-chosen")
        // The picker's own confirm, in its title bar (its tabs' pages have views of the same id).
        driver.page(main)!!.requireView().findViewById<View>(main.resources.getIdentifier("title_bar", "id", main.packageName))
            .findViewById<View>(main.resources.getIdentifier("confirm", "id", main.packageName)).tap()
        driver.idle(500)
        log("guide: area ${(onPage("tvWorkLocationContent") as TextView).text}")
        shot("conditions")

        tap("btnSearch")
        driver.waitFor(10_000) { page(driver, main) != "HomeGuideFragment" }
        driver.idle(SETTLE)
        shot("results")
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.waitFor(10_000) { page(driver, main) == "HomeFragment" }
        driver.idle(SETTLE)
        // The home's pop-ups (cover ad, announcement, feature tutorial), each shown, then closed
        // with the back key as a user may close them.
        repeat(5) {
            val popup = driver.dialogs(main).lastOrNull { it.dialog?.isShowing == true } ?: return@repeat
            shot(popup.tag ?: popup.javaClass.simpleName)
            popup.dialog!!.onBackPressed()
            driver.idle(500)
        }
        shot("loaded")
    }

    /** Taps the row's view that handles taps (the row itself or a view inside it). */
    private fun tapRow(driver: AppDriver, row: View) {
        (driver.find(row) { it.hasOnClickListeners() } ?: row).tap()
        driver.idle(500)
    }

    private fun page(driver: AppDriver, activity: Activity): String =
        driver.page(activity)?.javaClass?.simpleName ?: "no-page"

    private fun name(activity: Activity) = activity.javaClass.simpleName

    private fun log(message: String) = println("[start] $message")

    companion object {
        const val SCREEN = "w360dp-h760dp-xhdpi"
        private const val SETTLE = 5_000L
        private const val WELCOME = "WelcomeMainPage"
        private const val KEYWORD = "Android"
    }
}
