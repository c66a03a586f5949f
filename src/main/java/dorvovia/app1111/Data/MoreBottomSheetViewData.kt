/*
 * Carries one bottom-sheet menu item (code, title, optional icon and tint) through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order, and
 * each nullable Int is preceded by a 0/1 presence flag.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class MoreBottomSheetViewData(

    /**
     * 選單項目 code
     */
    val code: Int,

    /**
     * 選單項目標題
     */
    val title: CharSequence,

    /**
     * 選單項目 icon, Nullable
     */
    val titleIcon: Int? = null,

    /**
     * icon 的顯示顏色
     */
    val titleIconTint: Int? = null

) : Parcelable {

    class Creator : Parcelable.Creator<MoreBottomSheetViewData> {
        override fun createFromParcel(parcel: Parcel): MoreBottomSheetViewData {
            val code = parcel.readInt()

            // Read with the TextUtils CharSequence creator so it matches TextUtils.writeToParcel
            // on the write side.
            val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)

            // A 0 flag means null and no value follows; any other flag means the next int is the
            // icon, e.g. flag 1 then 42 gives titleIcon 42.
            val titleIcon: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val titleIconTint: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            return MoreBottomSheetViewData(code, title, titleIcon, titleIconTint)
        }

        override fun newArray(size: Int): Array<MoreBottomSheetViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoreBottomSheetViewData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        TextUtils.writeToParcel(title, dest, flags)

        // Null is written as a single 0, and a value as 1 followed by the value, so the reader
        // takes the flag first.
        if (titleIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleIcon)
        }

        if (titleIconTint == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleIconTint)
        }
    }
}
