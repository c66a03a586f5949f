/*
 * Base of the matching-condition screens (the match list and the condition editors). On top of the
 * search base it holds the shared state those screens pass around: the condition catalogue for
 * matching, the condition being edited, and whether the current fetch is for a copy.
 */
package dorvovia.app1111.view.Match

import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.CustomMatchData
import dorvovia.app1111.view.Search.SearchBaseFragment

open class MatchBaseFragment : SearchBaseFragment() {
    /**
     * Option lists for matching conditions, filled from the API or from the stored copy.
     */
    @JvmField
    var allMatchConditionTypeData: AllMatchConditionTypeData? = null

    /**
     * The matching condition being edited.
     */
    @JvmField
    var customMatchData: CustomMatchData? = null

    /**
     * Set while a fetched condition is to be saved as a renamed copy instead of opened for editing.
     */
    var isCopy = false
}
