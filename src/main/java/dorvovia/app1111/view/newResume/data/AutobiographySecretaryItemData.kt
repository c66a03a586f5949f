/*
 * Describes one selectable autobiography item, with an id, title, description and an Int for its
 * right-side icon, made Parcelable. The strings and the Int are written and read back in the same
 * fixed order.
 */
package dorvovia.app1111.view.newResume.data

import android.os.Parcel
import android.os.Parcelable

data class AutobiographySecretaryItemData(
    val id: String,
    val title: String,
    val description: String,
    val rightIcon: Int
) : Parcelable {
    /**
     * The !! assertions throw a NullPointerException if a null string was parcelled. writeToParcel
     * only writes the non-null String properties, so a round trip through this class always
     * succeeds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(rightIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutobiographySecretaryItemData> {
        override fun createFromParcel(parcel: Parcel): AutobiographySecretaryItemData {
            return AutobiographySecretaryItemData(parcel)
        }

        override fun newArray(size: Int): Array<AutobiographySecretaryItemData?> {
            return arrayOfNulls(size)
        }
    }
}
