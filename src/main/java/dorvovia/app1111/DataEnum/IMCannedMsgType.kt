/*
 * Groups the enums behind the canned instant-message screen: header button text, close behaviour,
 * item layouts, titles and snackbar messages, with each text entry holding a string resource id
 * from core_lib.
 */
package dorvovia.app1111.DataEnum

import core_lib.R

class IMCannedMsgType {
    enum class HeaderRightText(val stringRes: Int) {
        SAVE(R.string.resume_save),
        EDIT(R.string.resume_edit),
        ADD(R.string.resume_add)
    }

    enum class HeaderCloseClick {
        DISMISS,
        OPEN_USE_LAYER,
    }


    /**
     * Each layout carries a distinct integer code from 1 to 3.
     */
    enum class ItemView(val code: Int) {
        ITEM_VIEW_SELECT_LAYOUT(1),
        ITEM_VIEW_ENTER_LAYOUT(2),
        ITEM_VIEW_DEFAULT_LAYOUT(3),
    }

    enum class HeaderTitle(val stringRes: Int) {
        DEFAULT_TITLE(R.string.instantMessage_commonMessage),
        ENTER_EDIT_TITLE(R.string.instantMessage_editCommonMessage),
    }

    enum class SnackBarHint(val magRes : Int){
        DELETE(R.string.instantMessage_alreadyDeleted),
        LIMIT(R.string.instantMessage_addMessageToLimit)
    }
}
