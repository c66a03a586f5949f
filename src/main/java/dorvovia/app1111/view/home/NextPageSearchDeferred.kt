/*
 * Exposes the fragment's getSearchData(false) as a suspending function object for next-page loads.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData

class NextPageSearchDeferred(private val fragment: PartTimeHomeFragment) {
    suspend operator fun invoke(): ResultHttpData? {
        return fragment.getSearchData(false)
    }
}
