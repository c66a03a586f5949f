/*
 * When the location-permission prompt is confirmed, opens the system application-details settings
 * screen for this app; the checked flag is ignored.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class LocationPermissionsPromptCallback(
    private val fragment: AIAssistantChatFragment
) : PromptMessageDialog.PromptMessageCallback {

    override fun onConfirm(checked: Boolean) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the settings screen at this app rather than a general list.
        val uri = Uri.fromParts("package", fragment.baseActivity.packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }
}
