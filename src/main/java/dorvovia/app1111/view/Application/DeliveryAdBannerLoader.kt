/*
 * Fetches the delivered-kind ad banner for the delivery screen. Only on a successful response that
 * carries data, it stores the first banner entry on the fragment and loads that entry's image.
 * loadAdBanner starts the request, and its callback passes through handleAdBannerResult and
 * handler to handleAdBannerData.
 */
package dorvovia.app1111.view.Application

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.AdBannerKind
import com.lorderel.newapi.model.OtherAdBannerResponse
import com.bumptech.glide.Glide

import dorvovia.app1111.extension.handler

suspend fun DeliveryFragment.loadAdBanner() {
    apiRepository.adBanner(AdBannerKind.DELIVERED) { data -> handleAdBannerResult(data) }
}

// 僅在回應成功且有資料時處理廣告橫幅
fun DeliveryFragment.handleAdBannerResult(data: ResultHttpData) {
    if (data.rtnCode == 200 && data.rtnData != null) {
        data.handler(baseActivity, { handleAdBannerData(data, this) })
    }
}

// 取第一筆廣告資料，並載入至廣告圖片
fun handleAdBannerData(data: ResultHttpData, fragment: DeliveryFragment) {
    // A missing level at any depth yields null rather than throwing, and that null still replaces
    // any earlier banner.
    val model = (data.rtnData as? OtherAdBannerResponse)?.data?.getOrNull(0)?.dataList?.getOrNull(0)
    fragment.adBannerData = model
    // Both image views are optional, and each one present gets the same image.
    fragment.imageAd?.let {
        Glide.with(fragment.baseActivity).load(fragment.adBannerData?.imageUrl).into(it)
    }

    fragment.imageAdWithoutList?.let {
        Glide.with(fragment.baseActivity).load(fragment.adBannerData?.imageUrl).into(it)
    }
}
