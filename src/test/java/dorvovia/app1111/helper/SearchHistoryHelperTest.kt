/*
 * Checks that SearchHistoryHelper sums up a company search record, holding a keyword and one
 * recommended location, in a string that starts with the keyword. Before each test, Koin provides
 * a Gson and PreferenceHelper is initialised and then cleared, so no city list is cached when the
 * summary is built. Koin is stopped after each test.
 */
package dorvovia.app1111.helper

import com.google.gson.Gson
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.view.Search.Data.SearchRecordData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A saved search record is summed up in one line for the history list. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryHelperTest {

    @Before
    fun openStores() {
        // Only a Gson singleton is registered for what the helper resolves through Koin.
        startKoin { modules(module { single { Gson() } }) }
        PreferenceHelper.initialized(RuntimeEnvironment.getApplication())
        // Clearing every stored type leaves no cached city list, which is the case the test name
        // describes.
        PreferenceHelper.clearAllType()
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aRecordWithACityIsSummedUpBeforeTheCityListIsCached() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).create().get()
        val searchData = SearchData()
        searchData.keyword = "java"
        // One recommended location with a city name, so the summary has a city to deal with while
        // no city list is cached.
        searchData.searchRecommendLocations = listOf(
            SearchRecommendLocation(true, 1, listOf(SearchRecommendLocation.Data("100", 0.0, 0.0, "Harbor City")))
        )
        val record = SearchRecordData().apply { this.searchData = searchData }

        // The Company record type is passed along with the record, and the summary is the returned
        // string.
        val summary = SearchHistoryHelper.init(activity)
            .checkSearchDataNotMatter(PreferenceHelper.SearchRecordType.Company, record)

        // Only the start is checked: the keyword must lead the summary, whatever follows for the
        // city.
        assertTrue(summary.startsWith("java"))
    }
}
