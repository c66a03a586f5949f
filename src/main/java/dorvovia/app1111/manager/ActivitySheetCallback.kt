/*
 * Routes the activity sheet's buttons. Closing the sheet and pressing the left button run the
 * supplied dismiss action, while the right button opens the item's URL through the manager's
 * fragment.
 */
package dorvovia.app1111.manager

import android.util.Patterns

import com.android.data.memoryDataSource.models.ActivityModel
import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment

import dorvovia.app1111.helper.DeepLinkHelper

class ActivitySheetCallback(
    private val dismissAction: () -> Unit,
    private val manager: HomePagePopupManager
) : ActivitySheetDialogFragment.Callback {
    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onClosed() {
        dismissAction()
    }

    override fun onRightButtonClick(activity: ActivityModel.ActivityItem) {
        val url = activity.url
        val isWebLink = Patterns.WEB_URL.matcher(url).matches()

        // An empty URL is checked first and only dismisses. Any other string that fails WEB_URL is
        // passed on as a deep link. The link branches do not call dismissAction.
        when {
            url.isEmpty() -> {
                dismissAction()
            }

            isWebLink -> {
                DeepLinkHelper.INSTANCE.openWebLink(manager.fragment, url)
            }

            else -> {
                DeepLinkHelper.INSTANCE.handleDeepLink(manager.fragment, url)
            }
        }
    }

    override fun onLeftButtonClick() {
        dismissAction()
    }
}
