/*
 * Serves the gig and hot-keyword marketing lists from a JSON response stored in preferences,
 * through one shared instance. The stored JSON is parsed once, on the first read, and the result
 * is kept from then on. setMarketingListData only rewrites preferences, so an instance that has
 * already parsed does not see the new data. If parsing throws, the value is null and every getter
 * returns an empty list.
 */
package dorvovia.app1111.holder

import com.lorderel.newapi.model.searchRecommend.GetMarketingListResponse
import com.lorderel.newapi.model.searchRecommend.GetMarketingListResponse.Item
import com.google.gson.Gson
import com.google.gson.JsonElement
import dorvovia.app1111.core_lib.helper.PreferenceHelper

class MarketingListDataHolder private constructor() {

    private val marketingListData: GetMarketingListResponse? by lazy {
        loadMarketingListData()
    }

    /**
     * 新鮮事
     */
    fun getGigListData(selectedId: List<Int>): List<Item> {

        // Keeps the items whose id is in selectedId, in gigList order, so an empty selectedId
        // gives an empty list.
        return marketingListData?.gigList?.filter {
            selectedId.contains(it.id)
        } ?: listOf()
    }

    /**
     * 新鮮事
     */
    fun getGigListData(): List<Item> {
        return marketingListData?.gigList ?: listOf()
    }

    /**
     * 熱門搜尋
     */
    fun getHotListData(selectedId: List<Int>): List<Item> {
        return marketingListData?.hotkeyList?.filter {
            selectedId.contains(it.id)
        } ?: listOf()
    }

    /**
     * 熱門搜尋
     */
    fun getHotListData(): List<Item> {
        return marketingListData?.hotkeyList ?: listOf()
    }

    fun setMarketingListData(response: JsonElement) {
        val json = Gson().toJson(response)
        PreferenceHelper.marketingListData = json
    }

    private fun loadMarketingListData(): GetMarketingListResponse? = try {
        Gson().fromJson(
            PreferenceHelper.marketingListData,
            GetMarketingListResponse::class.java
        )
    } catch (e: Exception) {
        null
    }

    companion object {
        @JvmStatic
        val INSTANCE by lazy {
            createInstance()
        }

        private fun createInstance() = MarketingListDataHolder()
    }
}
