/*
 * Wraps getSearchData(true) so a refetch can be invoked as a suspending function object.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData

class ReFetchSearchDeferred(private val fragment: PartTimeHomeFragment) {
    suspend operator fun invoke(): ResultHttpData? {
        return fragment.getSearchData(true)
    }
}
