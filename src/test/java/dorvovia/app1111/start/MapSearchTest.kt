package dorvovia.app1111.start

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J18: map job search. The map is Google's SupportMapFragment, which draws, and reports the camera
 * the app asks for jobs around, only through Google Play services. A phone without them (as here)
 * gets what the app's own check gives it: the search screen offers no map.
 */
class MapSearchTest : StartJobTest() {

    @Test
    fun withoutPlayServicesTheSearchScreenOffersNoMap() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(View.GONE, onPage(main, "search_map").visibility)
    }
}
