/*
 * Callbacks that home tab child views use to report taps on a news item, a local service entry or
 * the more button.
 */
package dorvovia.app1111.view.home.HomeTab

import com.lorderel.api.data.JobData.ContentItemNew
import com.lorderel.api.data.JobData.InfoNewsPushData

interface HomeTabChildClickListener {
    /**
     * 點擊情資訊快訊
     */
    fun onInfoNewsClick(pickPickData : InfoNewsPushData)
    /**
     * 點擊在地服務
     */
    fun onWorkplaceInfoClick(contentItem: ContentItemNew)
    /**
     * 點擊更多
     */
    fun onHomeMoreClick()
}
