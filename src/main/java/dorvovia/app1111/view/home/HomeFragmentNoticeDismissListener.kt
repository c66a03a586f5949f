/*
 * When the home notice edit sheet is dismissed, the home fragment's items are rebuilt through
 * setHomeItem.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.view.home.homeNotice.HomeNoticeEditBottomSheetDialog

class HomeFragmentNoticeDismissListener(private val fragment: HomeFragment) :
    HomeNoticeEditBottomSheetDialog.Callback {
    override fun onDismiss() {
        fragment.setHomeItem()
    }
}
