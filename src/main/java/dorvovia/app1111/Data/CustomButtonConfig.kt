/*
 * Describes an image button's drawable, gravity, four margins and optional size, and makes it
 * Parcelable. Gravity defaults to the bottom-end corner. Width and height are written after a
 * presence flag so null survives the round trip, and the creator reads them back positionally.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.DrawableRes

data class CustomButtonConfig(
    @DrawableRes val imageResId: Int,
    val gravity: Int = Gravity.BOTTOM or Gravity.END, // 預設為右下角
    val marginStart: Int = 0,
    val topMargin: Int = 0,
    val marginEnd: Int = 0,
    val bottomMargin: Int = 0,
    val width: Int? = null,
    val height: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(imageResId)
        dest.writeInt(gravity)
        dest.writeInt(marginStart)
        dest.writeInt(topMargin)
        dest.writeInt(marginEnd)
        dest.writeInt(bottomMargin)
        // nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        if (height == null) {
            dest.writeInt(0)
            // Returning early skips writing a height value, so a null height takes up only its
            // flag.
            return
        }
        dest.writeInt(1)
        dest.writeInt(height)
    }
    companion object CREATOR : Parcelable.Creator<CustomButtonConfig> {
        override fun createFromParcel(parcel: Parcel): CustomButtonConfig {
            // Arguments are positional, matching the write order. For width = null and height =
            // 48, the tail reads 0 (so width is null), then 1 (so a value follows), then 48. Any
            // nonzero flag means a value follows.
            return CustomButtonConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<CustomButtonConfig?> {
            return arrayOfNulls(size)
        }
    }


}
