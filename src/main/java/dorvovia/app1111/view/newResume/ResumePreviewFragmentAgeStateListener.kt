/*
 * Handles the age check from the resume preview. Adults open the online-print web page for the
 * fragment's RESUME_GUID argument, and minors get no action.
 */
package dorvovia.app1111.view.newResume

import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.UtilsView.ResumeOnlinePrintWebActivity

class ResumePreviewFragmentAgeStateListener(
    private val fragment: ResumePreviewFragment
) : OnCheckAgeStateListener {

    override fun adultState() {
        // If the argument is missing, nothing is started.
        fragment.arguments?.getString("RESUME_GUID")?.let { resumeGuid ->
            ResumeOnlinePrintWebActivity.start(fragment.getBaseActivity(), resumeGuid)
        }
    }

    override fun underageState() {
    }
}
