/*
 * Handles a banner tap by logging the raw ad record that matches it as JSON under the top-banner
 * event, then opening the banner's link.
 */
package dorvovia.app1111.view.home

import com.lorderel.newapi.model.OtherAdBannerResponse

import dorvovia.app1111.Data.HomeAdBannerViewData
import dorvovia.app1111.R

private class HomeAdBannerItemClickListener(
    private val list: List<OtherAdBannerResponse.Data.Data?>,
    private val fragment: FastOnJobHomeFragment
) : HomeAdBannerAdapter.OnItemClickListener {
    override fun onItemClick(data: HomeAdBannerViewData) {
        // Takes the first non-null entry with the same adId; if none matches, item is null.
        val item = list.find { it != null && it.adId == data.adId }
        fragment.callApiCatchLog(itemName = R.string.event_job_home_top_banner, otd = fragment.gson.toJson(item))
        fragment.onAdBottomSheetClick(data.linkUrl)
    }
}
