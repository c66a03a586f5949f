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
import dorvovia.app1111.MainApplication
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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
        log("requests to the stand-in: ${StartEnvironment.server().requests().size}")
        log("screenshots in $screens: ${screens.list()?.sorted()}")
        driver.close()
    }

    private fun page(driver: AppDriver, activity: Activity): String =
        driver.page(activity)?.javaClass?.simpleName ?: "no-page"

    private fun name(activity: Activity) = activity.javaClass.simpleName

    private fun log(message: String) = println("[start] $message")

    companion object {
        const val SCREEN = "w360dp-h760dp-xhdpi"
        private const val SETTLE = 5_000L
    }
}
