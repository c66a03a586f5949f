package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import dorvovia.app1111.prefs.UserPreference
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * An auto-login link from a notification opens the site signed in; the link's login salt is
 * renewed when the stored one has run out, and reused while it holds.
 */
class AutoLoginLinkTest : StartJobTest() {

    @Test
    fun aGuestsLinkOpensAsItIsAMembersLinkSignsInAndItsSaltIsRenewedOnlyWhenOut() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        val page = "https://www.jobsite.example/events/winter"

        // A harmless mistake the app checks for: a guest has no account to sign in with, so the
        // page opens as it is.
        assertEquals(page, openFromNotification(main, page).toString())
        assertTrue(asked("[20153]").isEmpty())

        driver.tap(main, "clResumeTab")
        driver.idle(300)
        signIn(main)
        // The salt the sign-in left has run out (none yet): the app asks for a new one.
        val link = openFromNotification(main, page)
        assertEquals(1, asked("[20153] -> 200").size)
        val user = UserPreference.getUserData()!!
        assertTrue(user.dateFail > System.currentTimeMillis() / 1000)
        assertEquals("/talents/login.asp", link.path)
        assertEquals(user.talentNo, link.getQueryParameter("tNo"))
        assertEquals(page, link.getQueryParameter("ref"))
        val timestamp = link.getQueryParameter("timestamp")!!
        assertEquals(sha256(user.loginGuid + user.talentNo + timestamp), link.getQueryParameter("tokens")!!.lowercase())

        // While the salt holds, a second link reuses it.
        val again = openFromNotification(main, page)
        assertEquals(1, asked("[20153]").size)
        assertEquals(user.loginGuid, UserPreference.getUserData()!!.loginGuid)
        assertEquals("/talents/login.asp", again.path)
    }

    /** The intent a tapped auto-login notification hands MainActivity; returns the page the browser is asked to open. */
    private fun openFromNotification(main: Activity, page: String): Uri {
        val intent = Intent(main, main.javaClass).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("notice_auto_login_url", page)
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent)
        }
        var opened: Intent? = null
        assertTrue("no browser opened", driver.waitFor(10_000) {
            opened = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            opened != null
        })
        assertNotNull(opened!!.data)
        return opened!!.data!!
    }

    private fun sha256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
