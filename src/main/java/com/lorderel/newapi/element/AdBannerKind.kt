/*
 * Ad banner kinds, each tied to a fixed string value: one for the delivered leaflet and two for
 * the full or partial home page.
 */
package com.lorderel.newapi.element

/**
 *  動態廣告參數
 *
 * @property value
 */
enum class AdBannerKind(val value: String) {
    DELIVERED("mobileAPP_leaflet_delived"), /* 應徵宣傳單 */

    // ✅ 首頁類型
    HOME_PAGE_FULL("mobileAPP_leaflet_homePageFull"), /* 首頁-滿版 */
    HOME_PAGE_PART("mobileAPP_leaflet_homePagePart") /* 首頁-部分 */
}
