/*
 * Connects a prompt dialog's buttons to alert actions: confirm uses the first entry and cancel the
 * second, and each opens its action code as a deep link only when the code is not empty.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.newapi.model.EnterSearchResultResponse

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.holder.SearchAndJobConditionSyncDataHolder

class AlertDialogCallback(
    private val alertActionList: List<EnterSearchResultResponse.AlertAction>,
    private val fragment: JobSearchResultFragment
) : PromptMessageDialog.PromptMessageCallback {

    override fun onCancel(isRead: Boolean) {
        // Cancel sets the shared flag that skips the enter-search-result call. The list must hold
        // at least two actions.
        SearchAndJobConditionSyncDataHolder.INSTANCE.skipCallApiEnterSearchResult = true
        alertActionList[1].actionCode.takeIf { it.isNotEmpty() }
            ?.let { DeepLinkHelper.INSTANCE.handleDeepLink(fragment, it) }
    }

    override fun onConfirm(isRead: Boolean) {
        // Confirm instead passes the fragment's current search data to the shared holder.
        SearchAndJobConditionSyncDataHolder.INSTANCE.searchData = fragment.searchJobData
        alertActionList[0].actionCode.takeIf { it.isNotEmpty() }
            ?.let { DeepLinkHelper.INSTANCE.handleDeepLink(fragment, it) }
    }
}
