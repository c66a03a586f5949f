/*
 * Lists the three levels a NationalityCode can fall into and parcels a level by its constant name.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker.model

import android.os.Parcel
import android.os.Parcelable

enum class NationalityKind : Parcelable {
    CONTINENT, REGION, COUNTRY;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NationalityKind> {
        override fun createFromParcel(parcel: Parcel): NationalityKind {
            // The !! and enumValueOf throw when the string read is null or names no constant.
            val str = parcel.readString()!!
            return enumValueOf(str)
        }

        override fun newArray(size: Int): Array<NationalityKind?> {
            return arrayOfNulls(size)
        }
    }
}
