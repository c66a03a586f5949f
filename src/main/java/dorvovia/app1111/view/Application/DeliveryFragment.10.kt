/*
 * Defines a fragment implementing the delivery position callback, with a nested enum naming where
 * a delivery came from.
 */
package dorvovia.app1111.view.Application

import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment

class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {

    enum class DeliveryFrom {
        VOICE, SIMILAR_JOB_APPLY, APPLICATION_BOX, IM, OTHER;

        companion object {
            // Looks up an entry by its name, falling back to OTHER when none matches.
            fun find(value: String) : DeliveryFrom {
                // Matching is exact and case-sensitive, so "IM" gives IM but "im" gives OTHER.
                return entries.associateBy { it.name }[value] ?: OTHER
            }
        }
    }
}
