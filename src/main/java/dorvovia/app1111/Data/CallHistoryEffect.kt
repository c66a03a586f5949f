/*
 * Closed set of one-off effects for placing a call from a CallHistory entry: show or hide loading,
 * start the call, or report a block.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.view.NoticeMessage.IM.CallCheckResult

sealed class CallHistoryEffect {
    data object ShowCallLoading : CallHistoryEffect()
    data object HideCallLoading : CallHistoryEffect()
    data class StartCall(val uNo: Int, val callHistory: CallHistory) : CallHistoryEffect()
    /**
     * Only the Blocked case of CallCheckResult fits here, so the reason is always a block.
     */
    data class ShowCallBlocked(val reason: CallCheckResult.Blocked, val callHistory: CallHistory) : CallHistoryEffect()
}
