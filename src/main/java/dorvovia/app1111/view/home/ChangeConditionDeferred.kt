/*
 * Suspends on the fragment's getChangeCondition and hands back its ChangeConditionData, which may
 * be null.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.Data.ChangeConditionData

class ChangeConditionDeferred(private val fragment: PartTimeHomeFragment) {
    suspend operator fun invoke(): ChangeConditionData? {
        return fragment.getChangeCondition()
    }
}
