/*
 * Handles the confirm button of the block or unblock prompt opened from the chat's more-tools
 * sheet. On confirm it logs a click event, closes the bottom sheet if one is set, and asks the
 * fragment's view model to block or unblock the organ chat.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.manager.FirebaseAnalyticsManager

/**
 * 更多工具
 *
 */
class MoreToolsDialogCallback(
    private val isChatHide: Boolean,
    private val fragment: IMDetailFragment
) :
    PromptMessageDialog.PromptMessageCallback {
    override fun onCancel(checked: Boolean) {
        super.onCancel(checked)
    }

    override fun onConfirm(checked: Boolean) {
        // isChatHide is fixed when the callback is built, so it must match the chat's current
        // state. True means the chat is already hidden, so confirming unblocks it. False means
        // confirming blocks it.
        if (isChatHide) {
            // 解除封鎖操作
            FirebaseAnalyticsManager.sendEvent(
                fragment.getString(R.string.event_im_detail_chat_unblock),
                CatchLogEvent.CLICK
            )
            fragment.moreToolsBottomSheet?.dismiss()
            fragment.viewModel.unBlockOrganChat()
        } else {
            // 封鎖對話操作
            FirebaseAnalyticsManager.sendEvent(
                fragment.getString(R.string.event_im_detail_chat_block),
                CatchLogEvent.CLICK
            )
            fragment.moreToolsBottomSheet?.dismiss()
            fragment.viewModel.blockOrganChat()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onSingleButton(checked: Boolean) {
        super.onSingleButton(checked)
    }
}
