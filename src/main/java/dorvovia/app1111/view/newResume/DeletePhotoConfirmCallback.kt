/*
 * Confirm handler for the delete-photo prompt: it sends the delete-image analytics event as a
 * click and then deletes the photo through the fragment. The checkbox state is ignored.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class DeletePhotoConfirmCallback(private val fragment: ResumeMainFragment) :
    PromptMessageDialog.PromptMessageCallback {

    override fun onConfirm(checked: Boolean) {
        val action = fragment.getString(R.string.event_delete_image)
        FirebaseAnalyticsManager.sendEvent(action, CatchLogEvent.CLICK)
        fragment.deletePhotoImage()
    }

}
