/*
 * Asks ActivitySheetManager to check for and show the activity sheet for the application box tab,
 * and passes showTutorial as a callback.
 */
package dorvovia.app1111.view.Application

import com.android.data.enumeration.activity.JobActivityViewKey
import dorvovia.app1111.manager.ActivitySheetManager

/**
 * 檢查並顯示活動表單對話框。
 *
 * @see ActivitySheetManager.checkAndDisplayActivitySheetDialog
 */
internal suspend fun ApplicationBoxFragment.displayActivitySheet() {
    ActivitySheetManager.checkAndDisplayActivitySheetDialog(
        this,
        JobActivityViewKey.TAB_APPLICATION_BOX,
        {
            showTutorial()
        },
    )
}
