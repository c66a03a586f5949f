/*
 * On confirm of the voice over-limit prompt, it closes the dialog and then posts the opening of
 * the add-resume sheet to the main thread.
 */
package dorvovia.app1111.view.newResume

import android.os.Handler
import android.os.Looper

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class VoiceResumeOverLimitCallback(
    private val dialog: PromptMessageDialog,
    private val fragment: ResumeMainFragment
) : PromptMessageDialog.PromptMessageCallback {

    override fun onConfirm(checked: Boolean) {
        dialog.dismissAllowingStateLoss()
        Handler(Looper.getMainLooper()).post(showAddResumeSheet())
    }

    private fun showAddResumeSheet(): () -> Unit {
        return {
            // A null resume list becomes an empty array.
            fragment.showAddResumeBottomSheet(fragment.resumeDataList?: arrayOf())
        }
    }
}
