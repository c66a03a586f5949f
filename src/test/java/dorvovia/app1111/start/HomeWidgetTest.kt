package dorvovia.app1111.start

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import dorvovia.app1111.R
import dorvovia.app1111.desktopWidget.WidgetFastPush
import dorvovia.app1111.desktopWidget.WidgetFindWorking
import dorvovia.app1111.desktopWidget.WidgetStarPush
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home-screen widgets, each opening the app at its page. */
class HomeWidgetTest : StartJobTest() {

    @Test
    fun theFindWorkWidgetOpensTheJobSearchAGuestsMatchedJobsWidgetTheLoginPageAndTheFastOnJobWidgetItsHome() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        driver.idle(500)
        // On its start the app asks to post notifications (the system's dialog); the user allows it.
        driver.answerPermissions(main, grant = true)

        // The user puts three of the app's widgets on the home screen; the system asks each
        // provider for its views. Then the app is closed.
        val widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val findWork = widgets.createWidget(WidgetFindWorking::class.java, R.layout.widget_find_working)
        val matched = widgets.createWidget(WidgetStarPush::class.java, R.layout.widget_star_push)
        val fast = widgets.createWidget(WidgetFastPush::class.java, R.layout.widget_fast_push)
        driver.close()

        // A tap on the find-work widget starts the app at the job search.
        val search = driver.toMain(tapped(widgets.getViewFor(findWork)))!!
        assertTrue("on ${driver.page(search)}",
            driver.waitFor(20_000) { driver.page(search)?.javaClass?.simpleName == "SearchFragment" })
        driver.close()

        // A harmless mistake the app checks for: a guest taps the matched-jobs widget, a member's
        // page, and gets the login page.
        val login = driver.toMain(tapped(widgets.getViewFor(matched)))!!
        assertTrue("on ${driver.page(login)}",
            driver.waitFor(20_000) { driver.page(login)?.javaClass?.simpleName == "LoginFragment" })
        // The guest signs in there; tapped again, the widget opens the member's matched jobs, and
        // the app goes on after the home it replaced has had its resume list (20044) answered.
        signIn(login)
        driver.close()
        val matches = opensAndGoesOn(widgets.getViewFor(matched), "ResumePairFragmentNew")
        assertEquals("ResumePairFragmentNew", driver.page(matches)?.javaClass?.simpleName)
        driver.close()

        // The fast-on-job widget, tapped by a member using the full-time home, starts the app at the
        // fast-on-job home, which goes on after the full-time home's resume list was answered.
        opensAndGoesOn(widgets.getViewFor(fast), "FastOnJobHomeFragment")
    }

    /** Taps a member's widget: the activity on the page it opens, which goes on after the replaced home's resume list. */
    private fun opensAndGoesOn(widget: View, page: String): Activity {
        val lists = asked("[20044] -> 200").size
        val main = driver.toMain(tapped(widget))!!
        assertTrue("on ${driver.page(main)}", driver.waitFor(20_000) { driver.page(main)?.javaClass?.simpleName == page })
        assertGoesOnAfterResumeList(lists)
        return main
    }

    /** Taps the widget's root view; the activity intent its click starts. */
    private fun tapped(widget: View): Intent {
        widget.findViewById<View>(R.id.widgetRoot).tap()
        driver.idle(0)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull("the widget started nothing", intent)
        return intent
    }
}
