/*
 * Decides what the back key does from the fragment's view data and whether this fragment is the
 * last one in its manager. Register only goes back when another fragment is on top. ResumeMain
 * asks for confirmation first when this fragment is on top. Any other view data does nothing,
 * because the callback stays enabled and consumes the press.
 */
package dorvovia.app1111.view.Login.Register

import androidx.activity.OnBackPressedCallback
import dorvovia.app1111.Data.CreateSimplifiedResumeViewData

/**
 * CreateSimplifiedResumeFragment 的返回鍵處理:
 * 依畫面資料類型決定直接返回或先顯示離開提醒。
 */
class CreateSimplifiedResumeBackPressedCallback(
    private val fragment: CreateSimplifiedResumeFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val viewData = fragment.viewData
        if (viewData is CreateSimplifiedResumeViewData.Register) {
            // If this fragment is on top, nothing happens. A null fragmentManager makes the test
            // true, so it goes back.
            if (fragment.fragmentManager?.fragments?.last() !is CreateSimplifiedResumeFragment) {
                handleBackPressedNavigation(fragment)
            }
        } else if (viewData is CreateSimplifiedResumeViewData.ResumeMain) {
            // A null fragmentManager makes this false, so it goes straight back without the
            // reminder.
            if (fragment.fragmentManager?.fragments?.last() is CreateSimplifiedResumeFragment) {
                fragment.showLeaveReminderDialog { handleBackPressedNavigation(fragment) }
            } else {
                handleBackPressedNavigation(fragment)
            }
        }
    }

    companion object {
        @JvmStatic
        fun handleBackPressedNavigation(fragment: CreateSimplifiedResumeFragment) {
            fragment.gotoBack()
        }
    }
}
