/*
 * Events for the canned-message screen: header label changes, item selection, hint dialogs, and
 * in-place edits or view-type switches addressed by adapter position.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.DataEnum.IMCannedMsgType

sealed class IMCannedMsgViewData {
    data class HeaderAction(
            val headerRightText: IMCannedMsgType.HeaderRightText,
            val isClickable : Boolean = true
    ) : IMCannedMsgViewData()
    data class SelectItem(
            val itemSelectText : String,
            val isSendMsg : Boolean
    ) : IMCannedMsgViewData()
    /**
     * The id may be null, so a hint can point at a row known only by its adapter position.
     */
    data class ShowDialogHint(
        val id: Int?,
        val adapterPosition: Int
    ) : IMCannedMsgViewData()
    data class DynamicModifyEditData(
            val adapterPosition: Int,
            val message: String
    ) : IMCannedMsgViewData()
    data class DynamicChangeViewType(
            val adapterPosition: Int
    ) : IMCannedMsgViewData()
}
