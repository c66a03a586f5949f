/*
 * Before each test, starts Koin with a Gson single, initialises PreferenceHelper with the
 * Robolectric application, and wipes every store with clearAllType, so each test begins from
 * cleared stores. The tests then check which values clearAll(PreferenceType.LOCAL_DATA) resets and
 * which it keeps, and how a nullable Pair is stored and removed.
 */
package dorvovia.app1111.core_lib.helper

import com.google.gson.Gson
import dorvovia.app1111.core_lib.preference.PreferenceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/** The login state and device data the app keeps between runs live in PreferenceHelper's stores. */
@RunWith(RobolectricTestRunner::class)
class PreferenceHelperTest {

    @Before
    fun openStores() {
        // The stores' JSON values go through the Gson that the app's Koin graph provides.
        startKoin { modules(module { single { Gson() } }) }
        PreferenceHelper.initialized(RuntimeEnvironment.getApplication())
        PreferenceHelper.clearAllType()
    }

    @After
    fun stop() {
        // Stopping Koin lets the next test's startKoin run without a running instance already in
        // place.
        stopKoin()
    }

    @Test
    fun loginAndDeviceIdAreKeptUntilTheLocalDataIsCleared() {
        assertFalse(PreferenceHelper.isLogin())
        // Before anything is set, the device id reads as an empty string, not null.
        assertEquals("", PreferenceHelper.getDeviceId())

        PreferenceHelper.setLogin(true)
        PreferenceHelper.setDeviceId("device-7")
        PreferenceHelper.setNewActBadgeCount(3)

        assertTrue(PreferenceHelper.isLogin())
        assertEquals("device-7", PreferenceHelper.getDeviceId())
        // The getter method and the deviceId property return the same stored value.
        assertEquals("device-7", PreferenceHelper.deviceId)
        assertEquals(3, PreferenceHelper.newActBadgeCount)

        PreferenceHelper.clearAll(PreferenceType.LOCAL_DATA)

        assertFalse(PreferenceHelper.isLogin())
        assertEquals("", PreferenceHelper.getDeviceId())
        assertEquals(0, PreferenceHelper.newActBadgeCount)
    }

    @Test
    fun appSettingsOutliveClearingTheLocalData() {
        PreferenceHelper.customTheme = true
        PreferenceHelper.isShowPartTimeSearchRecommendPopup = true
        PreferenceHelper.tradeList = "[1,2]"

        PreferenceHelper.clearAll(PreferenceType.LOCAL_DATA)

        assertTrue(PreferenceHelper.customTheme)
        assertTrue(PreferenceHelper.isShowPartTimeSearchRecommendPopup)
        // tradeList is reset by the LOCAL_DATA clear while the theme and popup flags survive it,
        // so the clear is selective.
        assertEquals("", PreferenceHelper.tradeList)
    }

    @Test
    fun theLastChosenFavoriteFolderIsRememberedAsAPairUntilItIsDropped() {
        assertNull(PreferenceHelper.lastChosenJobFavoriteFolder)

        PreferenceHelper.lastChosenJobFavoriteFolder = Pair(3, "Saved")
        // The property setter and the get method reach the same stored pair. The company folder is
        // kept apart and stays null.
        assertEquals(Pair(3, "Saved"), PreferenceHelper.getLastChosenJobFavoriteFolder())
        assertNull(PreferenceHelper.lastChosenCompanyFavoriteFolder)

        // Passing null removes the stored pair, so the property reads null again.
        PreferenceHelper.setLastChosenJobFavoriteFolder(null)
        assertNull(PreferenceHelper.lastChosenJobFavoriteFolder)
    }
}
