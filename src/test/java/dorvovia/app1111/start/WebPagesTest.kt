package dorvovia.app1111.start

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** In-app web pages, from the member menu's treasure chest, the app's links inside them, and a video. */
class WebPagesTest : StartJobTest() {

    @Test
    fun aToolOpensAsAWebPageAndTheAppsOwnLinksInItOpenTheAppsPages() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        assertTrue(driver.waitFor(10_000) { asked("[30010] -> 200").isNotEmpty() })
        closePopups(main)
        driver.tap(main, "clMemberTab")
        driver.idle(300)
        (onPage(main, "rvMenu") as RecyclerView).findViewHolderForAdapterPosition(4)!!.itemView.tap()
        driver.idle(500)
        assertEquals("JobBoxFragment", driver.page(main)?.javaClass?.simpleName)

        // A harmless mistake the chest checks for: a guest taps the competency test, a member's
        // card, and gets the login page.
        tapCard(main, "Resume check")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(300)

        // The salary calculator opens as a web page inside the app, under its title.
        tapCard(main, "Salary calculator")
        assertEquals("WebViewFragment", driver.page(main)?.javaClass?.simpleName)
        val web = onPage(main, "webView") as WebView
        assertEquals("https://jobs.example.test/tools/salary", shadowOf(web).lastLoadedUrl)
        assertEquals("Salary calculator", (onPage(main, "title") as TextView).text.toString())

        // A plain link in the page stays in the web view; a link to one of the app's pages (ajbl)
        // opens that page of the app.
        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://jobs.example.test/tools/salary/help")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://www.jobsite.example/?ajbl=A01_10")))
        driver.idle(500)
        assertEquals("WorkInformationFragment", driver.page(main)?.javaClass?.simpleName)

        // The workplace page's video plays in the app's video page, an embedded player of its id.
        assertTrue(driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), "A day at the harbour warehouse") != null })
        tapCard(main, "A day at the harbour warehouse")
        assertEquals("YoutubeFragment", driver.page(main)?.javaClass?.simpleName)
        val player = driver.find(driver.page(main)!!.requireView()) { it is WebView } as WebView
        assertTrue(shadowOf(player).lastLoadData.data.contains("https://www.youtube.com/embed/hArb0urW4re?"))
    }

    private fun tapCard(main: Activity, title: String) {
        var card: View? = shown(driver.page(main)!!.requireView(), title)
        while (card != null && !card.hasOnClickListeners()) card = card.parent as? View
        card!!.tap()
        driver.idle(500)
    }

    /** A tap on a link in the page, as the web view reports it. */
    private fun request(link: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
