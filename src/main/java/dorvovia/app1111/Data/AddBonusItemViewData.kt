/*
 * Makes a bonus-item row parcelable so it can travel in a Parcel; writeToParcel and CREATOR must
 * keep the same field order.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable
import dorvovia.app1111.DataEnum.AddBonusItemType

data class AddBonusItemViewData(val type: AddBonusItemType, val icon: Int, val title: String, val isEdit: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeInt(icon)
        parcel.writeString(title)
        // isEdit is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isEdit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddBonusItemViewData> {
        override fun createFromParcel(parcel: Parcel): AddBonusItemViewData {
            // Reads the fields in the order they were written, with the type's own creator reading
            // its part first; any nonzero int becomes isEdit true.
            return AddBonusItemViewData(
                AddBonusItemType.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddBonusItemViewData?> {
            return arrayOfNulls(size)
        }
    }
}
