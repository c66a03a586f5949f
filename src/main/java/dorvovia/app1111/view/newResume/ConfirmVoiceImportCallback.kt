/*
 * Prompt callback that runs the given action on confirm; a null action makes confirm do nothing.
 */
package dorvovia.app1111.view.newResume

import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog

class ConfirmVoiceImportCallback(private val onConfirmButtonClicked: (() -> Unit)?) :
    PromptMessageDialog.PromptMessageCallback {

    override fun onConfirm(checked: Boolean) {
        onConfirmButtonClicked?.invoke()
    }

}
