/*
 * The start command (README, "The start"):
 *
 *   mvn -o -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dapp1111.link=<link>]
 *
 * Starts the stand-in server, launches the app under Robolectric the way a launcher does (or, given
 * app1111.link, opens the link the way the system delivers it), lets LogoActivity hand over to
 * MainActivity and writes a screenshot of each screen it reaches to target/screens/. On a first
 * start the app asks for a language; the command picks the first one the stand-in offers, as a
 * user would. It is a JUnit class run by Robolectric, not matched by the test pattern of a plain
 * `mvn test`.
 */
package dorvovia.app1111.start

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartApplicationShadow::class], qualifiers = StartApp.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        for (name in listOf(APPLICATION, LOGO, MAIN)) {
            check(AppDriver.inBuild(name)) {
                "$name is not in the build yet (stay-out.txt: ${AppDriver.stayOutReason(name)})"
            }
        }
        check(RuntimeEnvironment.getApplication().javaClass.name == APPLICATION) {
            "the manifest does not name $APPLICATION as the application"
        }
        val screens = File("target/screens").absoluteFile
        screens.listFiles()?.forEach { it.delete() }
        val driver = AppDriver(screens)
        val link = System.getProperty("app1111.link")?.takeIf { it.isNotBlank() }
        val intent = if (link != null) driver.linkIntent(link) else driver.launcherIntent()
        log("launching ${intent.component?.shortClassName} with $intent")

        var activity = driver.launch(intent)
        driver.screenshot(activity, name(activity))
        val seen = mutableSetOf<String>()
        val deadline = System.currentTimeMillis() + TIMEOUT
        while (activity.javaClass.name != MAIN && System.currentTimeMillis() < deadline) {
            val next = driver.followStarted(activity)
            if (next != null) {
                log("${name(activity)} started ${name(next)}")
                activity = next
                driver.screenshot(activity, name(activity))
                continue
            }
            answerLanguageChoice(driver, activity, seen)
            driver.idle(200)
        }
        assertTrue("the app did not reach MainActivity in ${TIMEOUT / 1000} s", activity.javaClass.name == MAIN)

        // The first page and what it fetches: a screenshot at once and when the stand-in's data is in.
        driver.idle(500)
        driver.screenshot(activity, "${name(activity)}-${page(driver, activity)}")
        driver.idle(SETTLE)
        driver.screenshot(activity, "${name(activity)}-${page(driver, activity)}-loaded")
        log("screenshots in $screens: ${screens.list()?.sorted()}")
        driver.close()
    }

    /**
     * On a first start LogoActivity shows the language list and waits for a choice: the screen is
     * shot, then the first language is picked as a user picks it.
     */
    private fun answerLanguageChoice(driver: AppDriver, activity: Activity, seen: MutableSet<String>) {
        val dialog = driver.dialogs(activity).lastOrNull() ?: return
        val name = dialog.javaClass.simpleName
        if (name in seen) return
        seen += name
        driver.screenshot(activity, "${name(activity)}-$name")
        if (name != "LanguageModifyDialogFragment") return
        val root = dialog.dialog?.window?.decorView ?: return
        val list = driver.find(root) { it is RecyclerView && it.childCount > 0 } as? RecyclerView ?: return
        log("picking the first language of $name")
        list.getChildAt(0).performClick()
    }

    private fun page(driver: AppDriver, activity: Activity): String {
        val container = activity.resources.getIdentifier("container", "id", activity.packageName)
        return driver.fragmentsIn(activity, container).lastOrNull()?.javaClass?.simpleName ?: "no-page"
    }

    private fun name(activity: Activity) = activity.javaClass.simpleName

    private fun log(message: String) = println("[start] $message")

    companion object {
        const val SCREEN = "w360dp-h760dp-xhdpi"
        private const val APPLICATION = "dorvovia.app1111.MainApplication"
        private const val LOGO = "dorvovia.app1111.LogoActivity"
        private const val MAIN = "dorvovia.app1111.MainActivity"
        private const val TIMEOUT = 60_000L
        private const val SETTLE = 5_000L
    }
}
