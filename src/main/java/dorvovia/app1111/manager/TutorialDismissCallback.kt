/*
 * Passes the tutorial's dismissal to the supplied action, so the caller decides what follows.
 */
package dorvovia.app1111.manager

import dorvovia.app1111.UtilsView.TutorialFragment

class TutorialDismissCallback(
    private val dismissAction: () -> Unit
) : TutorialFragment.Callback {
    override fun onDismiss() {
        dismissAction()
    }
}
