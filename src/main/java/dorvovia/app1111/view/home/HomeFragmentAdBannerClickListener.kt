/*
 * Handles taps on home ad banners by logging the matching banner entry as JSON under the
 * top-banner event, then opening the tapped banner's link.
 */
package dorvovia.app1111.view.home

import com.lorderel.newapi.model.OtherAdBannerResponse

import dorvovia.app1111.Data.HomeAdBannerViewData
import dorvovia.app1111.R

class HomeFragmentAdBannerClickListener(private val list: List<OtherAdBannerResponse.Data.Data?>,
                                        private val fragment: HomeFragment
) : HomeAdBannerAdapter.OnItemClickListener {
    override fun onItemClick(data: HomeAdBannerViewData) {
        // If no entry matches the adId, logData is null and Gson writes the text null.
        val logData = list.find { it?.adId == data.adId }
        fragment.callApiCatchLog(
            itemName = R.string.event_job_home_top_banner,
            otd = fragment.gson.toJson(logData)
        )
        fragment.onAdBottomSheetClick(data.linkUrl)
    }
}
