/*
 * Choices of the photo and attachment bottom sheet. Each row shows its title and icon; code
 * identifies the choice, and find maps a code back to its constant.
 */
package dorvovia.app1111.DataEnum

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dorvovia.app1111.R

enum class PhotoBottomType(val code: Int, @StringRes val title: Int, @DrawableRes val imageRes: Int) {
    PHOTO_SELECTION(0, R.string.selectphoto, R.drawable.icon_photo),
    CAMERA(1, R.string.resume_takeAPhoto, android.R.drawable.ic_menu_camera),
    DELETE(2, R.string.delete, R.drawable.icon_trash_gray),
    SELECT_FILE(3, R.string.text_select_file, R.drawable.bxs_file),
    LINK(4, R.string.resume_newLink, R.drawable.icon_16_link);

    companion object {
        /**
         * An unknown code gives PHOTO_SELECTION, the first choice.
         */
        @JvmStatic
        fun find(code: Int): PhotoBottomType = entries.firstOrNull { it.code == code } ?: PHOTO_SELECTION
    }
}
