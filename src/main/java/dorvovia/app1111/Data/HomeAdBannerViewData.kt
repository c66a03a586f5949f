/*
 * Immutable ad banner fields: an id plus image and link URLs.
 */
package dorvovia.app1111.Data

data class HomeAdBannerViewData(
    val adId: Int,
    val imageUrl: String,
    val linkUrl: String,
)
