package dorvovia.app1111.start

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Map job search. The map is Google's SupportMapFragment, which draws, and reports the camera
 * the app asks for jobs around, only through Google Play services. A phone without them (as here)
 * gets what the app's own check gives it: the search screen offers no map. On a phone with them (the
 * start environment's Play services and map), the map page asks for the phone's location, searches
 * around it and pins the jobs near; a pin tapped lists its job. The map's filter searches again (20116); a
 * member's resume picked there pins the jobs near of its duties (20013), and an MRT station picked on the
 * keyword page (20113) moves the map there, pinning the jobs near it.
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

    @Test
    @Config(shadows = [StartPlayServicesShadow::class, StartMapsInitializerShadow::class, StartGoogleMapShadow::class])
    fun theMapPinsTheJobsNearThePhoneAResumeOrAnMrtStationAndAPinTappedListsItsJob() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        // The phone is where seven of the stand-in's jobs lie within 15 km (stubs/server/data/jobs.json).
        shadowOf(main.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.0478; longitude = 121.517 })
        }
        // A member, signed in on the login page the member menu's first tile gives a guest.
        closePopups(main)
        memberMenu(main, 0)
        signIn(main)
        toTabs(main)

        // A harmless mistake the code checks: the location refused gets the app's warning, and no search.
        openMap(main)
        answerLocation(main, PackageManager.PERMISSION_DENIED)
        val refused = main.getString(main.resources.getIdentifier("permission_location_no_granted_loc", "string", main.packageName))
        assertTrue(driver.waitFor(5_000) { shown(main.window.decorView, refused) != null })
        assertTrue(asked("[20012]").isEmpty())
        waitForSnackbar(main)
        tap(main, "ic_back")

        // Allowed: the map searches around the phone and pins the jobs near it.
        openMap(main)
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        answerLocation(main, PackageManager.PERMISSION_GRANTED)
        assertTrue(driver.waitFor(10_000) { asked("[20012] -> 200").isNotEmpty() })
        val near = listOf("Android App Developer", "Backend Engineer", "QA Engineer", "Bakery Assistant", "Head Baker", "UI Designer", "Design Intern")
        assertTrue(driver.waitFor(10_000) { pins(main).map { it.contentDescription.toString() }.sorted() == near.sorted() })
        assertEquals("7", (onPage(main, "map_search_count") as TextView).text.toString())

        // A pin tapped (the top one) lists its job.
        val pin = pins(main).last()
        val title = pin.contentDescription.toString()
        pin.tap()
        assertTrue(driver.waitFor(5_000) { shown(onPage(main, "map_recycler_layout"), title) != null })

        // The map's filter searched with its defaults (15 km, any nature, which the map asks as full time): 20116, and
        // the pins and the list follow it.
        tap(main, "map_filter_btn")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "MapFilterFragment" })
        tap(main, "filter_search")
        assertTrue(driver.waitFor(10_000) { asked("[20116] -> 200").isNotEmpty() })
        val fullTime = near - listOf("Bakery Assistant", "Design Intern")
        assertTrue(driver.waitFor(10_000) { pins(main).map { it.contentDescription.toString() }.sorted() == fullTime.sorted() })
        assertEquals("5", (onPage(main, "map_search_count") as TextView).text.toString())
        val fullTimePin = pins(main).last().apply { tap() }
        assertTrue(driver.waitFor(5_000) { shown(onPage(main, "map_recycler_layout"), fullTimePin.contentDescription.toString()) != null })

        // A narrower filter picked through its job nature row: part time (the sheet's row, which confirms it); the 20116
        // search sends it, and the pins are the stand-in's part-time jobs near.
        tap(main, "map_filter_btn")
        tap(main, "jobNature_btn")
        shown(ShadowDialog.getLatestDialog().window!!.decorView, "Part-time")!!.tap()
        assertEquals("Part-time", (onPage(main, "nature_text") as TextView).text.toString())
        val searched = asked("[20116] -> 200").size
        tap(main, "filter_search")
        assertTrue(driver.waitFor(10_000) { asked("[20116] -> 200").size > searched })
        assertTrue(driver.waitFor(10_000) { pins(main).map { it.contentDescription.toString() }.sorted() == listOf("Bakery Assistant", "Design Intern") })

        // A resume picked on the filter (20013): the pins are the jobs near of its duties (software and design).
        tap(main, "map_filter_btn")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.view?.let { shown(it, "Mobile developer resume") } != null })
        tapText(driver.page(main)!!.requireView(), "Mobile developer resume")
        assertTrue(driver.waitFor(10_000) { asked("[20013] -> 200").isNotEmpty() })
        val software = listOf("Android App Developer", "Backend Engineer", "QA Engineer", "UI Designer", "Design Intern")
        assertTrue(driver.waitFor(10_000) { pins(main).map { it.contentDescription.toString() }.sorted() == software.sorted() })

        // An MRT station from the keyword page's tile (20113), its line's sheet: the map moves there and pins the jobs near it.
        tap(main, "map_filter_keyword_layout")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "MapKeywordSearchFragment" })
        tapText(driver.page(main)!!.requireView(), main.getString(main.resources.getIdentifier("mrt_station", "string", main.packageName)))
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "SearchJobPositionFragment" })
        assertTrue(asked("[20113] -> 200").isNotEmpty())
        tapText(driver.page(main)!!.requireView(), "Sunport Line")
        val line = ShadowDialog.getLatestDialog()
        // One station at most: the pick itself closes the sheet.
        tapText(line.window!!.decorView, "Sunport Bay Station")
        assertTrue(driver.waitFor(5_000) { !line.isShowing })
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "confirm") && it.isShown }!!.tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "MapJobFragment" })
        val south = listOf("Warehouse Clerk", "Delivery Driver", "Weekend Parcel Sorter", "Registered Nurse", "Clinic Receptionist",
            "Banquet Server", "Breakfast Prep Helper", "Check-in Desk Cover")
        assertTrue(driver.waitFor(10_000) { pins(main).isNotEmpty() && south.containsAll(pins(main).map { it.contentDescription.toString() }) })
    }

    /** From the search tab's screen, its map entry. */
    private fun openMap(main: Activity) {
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        tap(main, "search_map")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "MapJobFragment" })
        closePopups(main)
    }

    /** The system's answer to the map page's request for the phone's location. */
    private fun answerLocation(main: Activity, result: Int) {
        val asked = shadowOf(main).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        driver.idle(500)
    }

    /** The job pins shown on the map: its images that carry a title. */
    private fun pins(main: Activity): List<View> {
        val out = mutableListOf<View>()
        driver.find(onPage(main, "mapValueLayout")) { if (it is ImageView && it.isShown && it.contentDescription != null) out += it; false }
        return out
    }
}
