/*
 * Returns null without any request when the fragment has no userData; otherwise suspends on
 * getCollectData and returns its result.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData

class CollectDeferred(private val fragment: PartTimeHomeFragment) {
    suspend operator fun invoke(): ResultHttpData? {
        return when {
            fragment.getUserData() == null -> {
                return null
            }
            else -> {
                fragment.getCollectData()
            }
        }
    }
}
