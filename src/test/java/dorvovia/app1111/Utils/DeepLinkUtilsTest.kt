/*
 * Each test hands DeepLinkUtils.resolve a page code, a site link, free text or a shortcut key. It
 * compares the returned Route with assertEquals, so ids, tab indexes and query maps must match
 * exactly. getPageCode and isValidAction are checked on the same kinds of input.
 */
package dorvovia.app1111.Utils

import dorvovia.app1111.Service.ShortCutKey
import dorvovia.app1111.Utils.DeepLinkUtils.Route
import dorvovia.app1111.core_lib.enumeration.AppMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deep links and app links: a link or page code opens the screen it stands for. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkUtilsTest {

    @Test
    fun pageCodesOpenTheirScreens() {
        // Everything after the first hyphen becomes the id. That is why the GUID in the A01_26
        // case keeps its own hyphens.
        assertEquals(Route.JobDetail("131955781"), DeepLinkUtils.resolve("A01_14-131955781"))
        assertEquals(Route.CompanyDetail("1355006"), DeepLinkUtils.resolve("A01_15-1355006"))
        // Two different codes reach Messages with different tab indexes, so the index comes from
        // the code and not from a default.
        assertEquals(Route.Messages(0), DeepLinkUtils.resolve("A01_20"))
        assertEquals(Route.Messages(2), DeepLinkUtils.resolve("A01_05_P02"))
        assertEquals(Route.Settings(true), DeepLinkUtils.resolve("A01_12_P01"))
        assertEquals(Route.SimilarJobs("97527652"), DeepLinkUtils.resolve("A01_25-97527652"))
        assertEquals(Route.Match("2b8b0f55-aade-43cd-9615-5b67192ec3d7"), DeepLinkUtils.resolve("A01_26-2b8b0f55-aade-43cd-9615-5b67192ec3d7"))
        assertEquals(Route.ApplicationBox, DeepLinkUtils.resolve("A01_24"))
        // A job code without its id has no job to show and opens the search instead.
        assertEquals(Route.Search, DeepLinkUtils.resolve("A01_14"))
    }

    @Test
    fun theAjblQueryOfAnyLinkIsThePageCode() {
        // The ajbl query value is resolved as if it were a bare page code, whatever the host.
        assertEquals(Route.JobDetail("131955781"), DeepLinkUtils.resolve("https://www.jobsite.example/?ajbl=A01_14-131955781"))
        assertEquals(Route.Home(AppMode.PART_TIME), DeepLinkUtils.resolve("https://www.jobsite.example/?ajbl=A01_01_P01"))
        // Here the text after the hyphen is no id, and Resume takes none, so the suffix does not
        // change the route.
        assertEquals(Route.Resume, DeepLinkUtils.resolve("https://www.jobsite.example/?ajbl=A01_06_P01-addpress"))
        assertEquals("A01_04", DeepLinkUtils.getPageCode("https://www.careerhub.example/?ajbl=A01_04"))
        // isValidAction accepts a bare code but rejects a site link without ajbl, even though
        // resolve still turns that link into a Web route.
        assertTrue(DeepLinkUtils.isValidAction("A01_32"))
        assertFalse(DeepLinkUtils.isValidAction("https://www.jobsite.example/QA/Index"))
    }

    @Test
    fun siteLinksOpenTheAppsOwnScreens() {
        assertEquals(Route.JobDetail("131955781"), DeepLinkUtils.resolve("https://www.jobsite.example/job/131955781"))
        assertEquals(Route.CompanyDetail("1355006"), DeepLinkUtils.resolve("https://www.jobsite.example/corp/1355006"))
        assertEquals(Route.Messages(1), DeepLinkUtils.resolve("https://www.jobsite.example/CorpNotification/Index"))
        assertEquals(Route.Collection(true), DeepLinkUtils.resolve("https://www.jobsite.example/CollectJob/Index"))
        assertEquals(Route.CoverLetters, DeepLinkUtils.resolve("https://www.jobsite.example/Resume/CoverLetterIndex"))
        assertEquals(
            Route.Match("2b8b0f55-aade-43cd-9615-5b67192ec3d7"),
            DeepLinkUtils.resolve("https://www.jobsite.example/MatchSet/Jobs/2b8b0f55-aade-43cd-9615-5b67192ec3d7")
        )
        // Query values go into the map as written, including the comma-separated list and the
        // tilde range.
        val search = DeepLinkUtils.resolve("https://www.jobsite.example/search/job?col=ab&sort=desc&ks=android&c0=100600,100700&ex=3~5")
        assertEquals(
            Route.JobSearch(mapOf("col" to "ab", "sort" to "desc", "ks" to "android", "c0" to "100600,100700", "ex" to "3~5")),
            search
        )
        // The non-ASCII keyword is kept exactly as it appears in the link.
        assertEquals(Route.CompanySearch(mapOf("ks" to "科技業")), DeepLinkUtils.resolve("https://www.jobsite.example/search/corp?ks=科技業"))
    }

    @Test
    fun otherLinksOpenAsWebPagesAndTextIsAKeywordSearch() {
        // A site path with no app screen falls back to Web with the full link, the same as a link
        // to another host.
        assertEquals(Route.Web("https://www.jobsite.example/QA/Index"), DeepLinkUtils.resolve("https://www.jobsite.example/QA/Index"))
        assertEquals(Route.Web("https://www.example.org/a?b=1"), DeepLinkUtils.resolve("https://www.example.org/a?b=1"))
        // Text without a scheme is a keyword search. Text shaped like a query string is split into
        // its pairs instead.
        assertEquals(Route.JobSearch(mapOf("ks" to "android")), DeepLinkUtils.resolve("android"))
        assertEquals(Route.JobSearch(mapOf("ks" to "java", "c0" to "100600")), DeepLinkUtils.resolve("ks=java&c0=100600"))
        // Blank or null input yields no route at all.
        assertNull(DeepLinkUtils.resolve("  "))
        assertNull(DeepLinkUtils.resolve(null))
    }

    @Test
    fun widgetsAndPushTypesOpenTheirPages() {
        // Shortcut keys from widgets and pushes go through the same resolve entry point as links.
        assertEquals(Route.Home(null), DeepLinkUtils.resolve(ShortCutKey.ALL))
        assertEquals(Route.Search, DeepLinkUtils.resolve(ShortCutKey.FIND_WORKING))
        assertEquals(Route.WorkInformation, DeepLinkUtils.resolve(ShortCutKey.REPLENISHMENT))
        assertEquals(Route.Match(null), DeepLinkUtils.resolve(ShortCutKey.STAR_PUSH))
        assertEquals(Route.Home(AppMode.FAST_ON_JOB), DeepLinkUtils.resolve(ShortCutKey.FAST_PUSH))
    }
}
