/*
 * Holds one pickable nationality entry, with its code, level, display name and optional parent
 * code, and flattens it to a Parcel field by field.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker.model

import android.os.Parcel
import android.os.Parcelable

data class NationalityModel(
    val code: NationalityCode,
    val kind: NationalityKind,
    val name: String,
    val parent: NationalityCode?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the code int, the kind name, the name, a 0/1 presence flag, and then the
     * parent int only when the flag is 1, so createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        code.writeToParcel(dest, flags)
        kind.writeToParcel(dest, flags)
        dest.writeString(name)
        if (parent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parent.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NationalityModel> {
        override fun createFromParcel(parcel: Parcel): NationalityModel {
            // Named arguments are evaluated in the order written, which keeps these reads aligned
            // with writeToParcel.
            return NationalityModel(
                code = NationalityCode.CREATOR.createFromParcel(parcel),
                kind = NationalityKind.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!,
                parent = if (parcel.readInt() == 0) {
                    null
                } else {
                    NationalityCode.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<NationalityModel?> {
            return arrayOfNulls(size)
        }
    }
}
