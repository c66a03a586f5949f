/*
 * Confirming either unbinds the linked LINE account through the view model or, when isBind is
 * false, opens the LINE login screen for the fragment's channel.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import kotlin.collections.listOf

class LineBindCallback(private val isBind: Boolean, private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(isCheckBoxChecked: Boolean) {
        if (isBind) {
            fragment.viewModel.unbindAccount(SettingMemberViewModel.SignInWay.LINE)
        } else {
            // The result comes back through the fragment's activity-result handling under request
            // code 501. Only the profile scope is requested, and requireActivity throws if the
            // fragment is detached.
            fragment.startActivityForResult(
                    LineLoginApi.getLoginIntent(
                            fragment.requireActivity(),
                            fragment.lineChannelID,
                            LineAuthenticationParams.Builder().scopes(listOf(Scope.PROFILE)).build()
                    ),
                    501
            )
        }
    }
}
