/*
 * Describes the canned-message panel header: its close behaviour, title, right-hand label and
 * whether that label is clickable. A shown label string is first mapped back to its
 * HeaderRightText by comparing translated texts. getSetup then builds the matching header. Edit
 * mode dismisses on close, while add and save modes return to the use layer under the edit title.
 */
package dorvovia.app1111.Data

import dorvovia.app1111.DataEnum.IMCannedMsgType
import dorvovia.app1111.core_lib.helper.LanguageHelper

data class IMCannedMsgHeader(
    val closeClick: IMCannedMsgType.HeaderCloseClick,
    val title: IMCannedMsgType.HeaderTitle,
    val rightText: IMCannedMsgType.HeaderRightText,
    val rightIsClickable: Boolean?
) {
    companion object {
        /**
         * Compares the string with each constant's translated text in declaration order, so the
         * first match wins. The language active at call time decides which label matches.
         */
        fun getHeaderRightText(string: String): IMCannedMsgType.HeaderRightText {
            var type: IMCannedMsgType.HeaderRightText? = null
            for (headerRightText in IMCannedMsgType.HeaderRightText.values()) {
                if (LanguageHelper.INSTANCE.getTranslatedText(headerRightText.stringRes) == string) {
                    type = headerRightText
                    break
                }
            }
            // Text matching no constant falls back to EDIT.
            return type ?: IMCannedMsgType.HeaderRightText.EDIT
        }

        fun getSetup(
            type: IMCannedMsgType.HeaderRightText,
            rightIsClickable: Boolean = true
        ): IMCannedMsgHeader {
            return when (type) {
                IMCannedMsgType.HeaderRightText.EDIT -> {
                    IMCannedMsgHeader(
                        closeClick = IMCannedMsgType.HeaderCloseClick.DISMISS,
                        title = IMCannedMsgType.HeaderTitle.DEFAULT_TITLE,
                        rightText = type,
                        rightIsClickable
                    )
                }
                // ADD and SAVE build identical headers apart from rightText. Only EDIT differs, by
                // dismissing on close and using the default title.
                IMCannedMsgType.HeaderRightText.ADD -> {
                    IMCannedMsgHeader(
                        closeClick = IMCannedMsgType.HeaderCloseClick.OPEN_USE_LAYER,
                        title = IMCannedMsgType.HeaderTitle.ENTER_EDIT_TITLE,
                        rightText = type,
                        rightIsClickable
                    )
                }
                IMCannedMsgType.HeaderRightText.SAVE -> {
                    IMCannedMsgHeader(
                        closeClick = IMCannedMsgType.HeaderCloseClick.OPEN_USE_LAYER,
                        title = IMCannedMsgType.HeaderTitle.ENTER_EDIT_TITLE,
                        rightText = type,
                        rightIsClickable
                    )
                }
            }
        }
    }
}
