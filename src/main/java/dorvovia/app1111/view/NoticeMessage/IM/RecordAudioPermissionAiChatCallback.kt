/*
 * Confirming the AI chat's record-audio prompt opens this app's application-details settings
 * screen, ignoring checked.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class RecordAudioPermissionAiChatCallback(
    private val fragment: AIAssistantChatFragment
) : PromptMessageDialog.PromptMessageCallback {

    override fun onConfirm(checked: Boolean) {
        // also passes the Intent in as it and returns it unchanged.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
            val uri = Uri.fromParts("package", fragment.baseActivity.packageName, null)
            it.data = uri
            fragment.startActivity(it)
        }
    }
}
