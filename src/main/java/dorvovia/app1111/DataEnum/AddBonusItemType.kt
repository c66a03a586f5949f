/*
 * Numbers seven bonus item kinds from 1 to 7 and makes the enum Parcelable. writeToParcel and
 * Creator work as a pair: one writes the constant name, and the other reads it back with valueOf.
 */
package dorvovia.app1111.DataEnum

import android.os.Parcel
import android.os.Parcelable

enum class AddBonusItemType(val value: Int) : Parcelable {

    SCHOOL_EXPERIENCE(1),
    LANGUAGE(2),
    CERTIFICATE(3),
    AUTOBIOGRAPHY(4),
    RECOMMENDER(5),
    COLLECTION(6),
    SELF_IMPROVEMENT(7);

    override fun describeContents(): Int = 0

    /**
     * Only the name is written and not value, so renaming a constant changes what is read back
     * from parcels written before the rename.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<AddBonusItemType> {

        override fun newArray(size: Int): Array<AddBonusItemType?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): AddBonusItemType {
            // valueOf throws for a name that matches no constant, and !! throws on a null string.
            return valueOf(parcel.readString()!!)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
