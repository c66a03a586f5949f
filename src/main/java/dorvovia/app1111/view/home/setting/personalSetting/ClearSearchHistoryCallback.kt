/*
 * Confirming the clear-history prompt asks the view model to clear search history, then shows a
 * snackbar with the translated confirmation text.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import core_lib.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class ClearSearchHistoryCallback(private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(isCheckBoxChecked: Boolean) {
        fragment.viewModel.clearSearchHistory()
        fragment.showBaseSnackBar(fragment.getTranslatedText(R.string.setting_searchRecordsCleared))
    }
}
