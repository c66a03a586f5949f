/*
 * Exposes the fragment's getTabData as a suspending call, returning its result or null unchanged.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData

class TabDeferred(private val fragment: PartTimeHomeFragment) {
    suspend operator fun invoke(): ResultHttpData? {
        return fragment.getTabData()
    }
}
