/*
 * Holds a SearchData value and a boolean flag on one lazily created shared instance, so separate
 * callers read and write the same state. clear resets them to null and false.
 */
package dorvovia.app1111.holder

import com.lorderel.api.data.JobData.SearchData

class SearchAndJobConditionSyncDataHolder {

    var searchData: SearchData? = null

    var skipCallApiEnterSearchResult: Boolean = false

    fun clear() {
        searchData = null
        skipCallApiEnterSearchResult = false
    }

    companion object {
        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance() = SearchAndJobConditionSyncDataHolder()
    }
}
