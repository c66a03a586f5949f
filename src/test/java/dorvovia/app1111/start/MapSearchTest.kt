package dorvovia.app1111.start

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J18: map job search. The map is Google's SupportMapFragment, which draws and reports its camera
 * only through Google Play services, and the app asks for the jobs around the camera only then.
 * A phone without Play services (as here) gets what the app's own code gives it.
 */
class MapSearchTest : StartJobTest() {

    @Test
    fun withoutPlayServicesTheSearchOffersNoMapAndTheMapPageAsksForNoJobs() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        driver.idle(1_000)

        // The home's map button opens the map page; its map never becomes ready, so no jobs are asked for.
        tap(main, "imgMapFindJob")
        driver.idle(2_000)
        assertEquals("MapJobFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue(asked("[20116]").isEmpty() && asked("[20012]").isEmpty() && asked("[20013]").isEmpty())
        main.onBackPressed()
        driver.idle(1_000)

        // The search screen checks for Play services and offers no map entry.
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(View.GONE, onPage(main, "search_map").visibility)
    }
}
