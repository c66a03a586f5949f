/*
 * Caches the home page full-time and part-time ad banner lists in a single shared instance. Each
 * getter returns its cached list at once when there is one. Otherwise it launches an IO coroutine
 * on the caller's lifecycle scope and requests that banner kind. A companion handler then stores
 * the list from the first data entry and passes it to the callback. The two kinds are cached and
 * fetched independently of each other.
 */
package dorvovia.app1111.holder

import androidx.lifecycle.LifecycleCoroutineScope
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.AdBannerKind
import com.lorderel.newapi.model.OtherAdBannerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 首頁廣告欄資料
 *
 */
class HomeAdBannerDataHolder private constructor() : KoinComponent {

    /**
     * Null means no successful reply has been stored yet. An empty list counts as a cached result,
     * so a successful reply with no banners is not requested again.
     */
    private var fullJobAdBanners: List<OtherAdBannerResponse.Data.Data>? = null

    private var partTimeJobAdBanners: List<OtherAdBannerResponse.Data.Data>? = null

    private val apiService: ApiRepository by inject()

    /**
     * With a cached list, onComplete runs synchronously before this returns. Otherwise it runs
     * later from the API callback.
     */
    fun getFullJobAdBanners(
        scope: LifecycleCoroutineScope,
        onComplete: (List<OtherAdBannerResponse.Data.Data>) -> Unit
    ) {
        when (val results = fullJobAdBanners) {
            null -> scope.launch(Dispatchers.IO) {
                // Both scopes are passed so the static companion handler can write into this
                // instance's field.
                apiService.adBanner(AdBannerKind.HOME_PAGE_FULL) { data ->
                    onFullJobAdBannersResponse(this@launch, this@HomeAdBannerDataHolder, onComplete, data)
                }
            }

            else -> onComplete.invoke(results)
        }
    }

    /**
     * Mirrors getFullJobAdBanners with HOME_PAGE_PART, filling partTimeJobAdBanners instead.
     */
    fun getPartTimeJobAdBanners(
        scope: LifecycleCoroutineScope,
        onComplete: (List<OtherAdBannerResponse.Data.Data>) -> Unit
    ) {
        when (val results = partTimeJobAdBanners) {
            null -> scope.launch(Dispatchers.IO) {
                apiService.adBanner(AdBannerKind.HOME_PAGE_PART) { data ->
                    onPartTimeJobAdBannersResponse(this@launch, this@HomeAdBannerDataHolder, onComplete, data)
                }
            }

            else -> onComplete.invoke(results)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates exactly one holder even if several threads touch INSTANCE
         * first at once.
         */
        @JvmStatic
        val INSTANCE: HomeAdBannerDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeAdBannerDataHolder()
        }

        fun onFullJobAdBannersResponse(
            scope: CoroutineScope,
            holder: HomeAdBannerDataHolder,
            callback: (List<OtherAdBannerResponse.Data.Data>) -> Unit,
            data: ResultHttpData
        ) {
            // The safe cast gives null when rtnData is absent or another type. That path delivers
            // an empty list without caching it, so the next call asks the API again.
            val response = (data.rtnData as? OtherAdBannerResponse)
            if (response?.isSuccess == true) {
                // Only the first entry of response.data is read. For data = [A, B], A.dataList is
                // cached. Null data, an empty data list or a null dataList all cache emptyList().
                holder.fullJobAdBanners = response.data?.getOrNull(0)?.dataList ?: emptyList()
                callback.invoke(holder.fullJobAdBanners ?: emptyList())
            } else {
                callback.invoke(emptyList())
            }
        }

        fun onPartTimeJobAdBannersResponse(
            scope: CoroutineScope,
            holder: HomeAdBannerDataHolder,
            callback: (List<OtherAdBannerResponse.Data.Data>) -> Unit,
            data: ResultHttpData
        ) {
            // Same handling as the full-time reply, writing partTimeJobAdBanners.
            val response = (data.rtnData as? OtherAdBannerResponse)
            if (response?.isSuccess == true) {
                holder.partTimeJobAdBanners = response.data?.getOrNull(0)?.dataList ?: emptyList()
                callback.invoke(holder.partTimeJobAdBanners ?: emptyList())
            } else {
                callback.invoke(emptyList())
            }
        }
    }
}
