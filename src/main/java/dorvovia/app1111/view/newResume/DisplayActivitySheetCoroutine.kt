/*
 * Delegates to the activity sheet manager for the resume tab, handing it this fragment. The
 * tutorial is shown from the manager's callback, not right after this call.
 */
package dorvovia.app1111.view.newResume

import com.android.data.enumeration.activity.JobActivityViewKey

import dorvovia.app1111.manager.ActivitySheetManager

/**
 * Displays an activity sheet dialog.
 *
 * This function checks and shows the activity sheet dialog using the [ActivitySheetManager],
 * then shows the tutorial through the callback.
 */
internal suspend fun ResumeMainFragment.displayActivitySheetCoroutine() {
    // Whether and when the callback fires is decided inside ActivitySheetManager, so showTutorial
    // depends on that manager.
    ActivitySheetManager.checkAndDisplayActivitySheetDialog(
        fragment = this,
        viewKey = JobActivityViewKey.TAB_RESUME,
        onDismiss = {
            showTutorial()
        }
    )
}
