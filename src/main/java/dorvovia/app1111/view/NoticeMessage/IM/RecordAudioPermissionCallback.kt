/*
 * When the record-audio permission prompt is confirmed, opens this app's system
 * application-details settings so access can be changed there; checked is unused.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class RecordAudioPermissionCallback(
    private val fragment: AIAssistantChatFragment
) : PromptMessageDialog.PromptMessageCallback {

    override fun onConfirm(checked: Boolean) {
        // run makes the Intent the receiver, so data and this refer to it.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).run {
            val uri =
                Uri.fromParts("package", fragment.baseActivity.packageName, null)
            data = uri
            fragment.startActivity(
                this
            )
        }
    }
}
