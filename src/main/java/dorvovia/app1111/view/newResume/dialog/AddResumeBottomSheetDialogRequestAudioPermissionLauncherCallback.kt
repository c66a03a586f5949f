/*
 * When the user confirms the prompt, opens the system settings page showing this app's details,
 * launched from the given dialog.
 */
package dorvovia.app1111.view.newResume.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class AddResumeBottomSheetDialogRequestAudioPermissionLauncherCallback(
    private val dialog: AddResumeBottomSheetDialog
) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(checked: Boolean) {
        // requireActivity throws if the dialog is no longer attached when the confirm arrives.
        val appSettingsIntent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", dialog.requireActivity().packageName, null)
        )
        dialog.startActivity(appSettingsIntent)
    }
}
