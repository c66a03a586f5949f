/*
 * Marks which search-recommend page is showing, each case carrying its SearchData, and is
 * Serializable so it can travel wherever Serializable values are required.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import com.lorderel.api.data.JobData.SearchData
import java.io.Serializable

sealed class PageType : Serializable {
    abstract val data: SearchData

    data class FirstUse(override val data: SearchData) : PageType()

    data class WorkArea(override val data: SearchData) : PageType()

    data class JobRecommend(override val data: SearchData) : PageType()
}
