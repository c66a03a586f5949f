/*
 * Carries the arguments for an edit screen through a Parcel. writeToParcel flattens the five
 * fields in a fixed order, and CREATOR rebuilds the object by reading them back in that same
 * order, so the two lists must change together.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable

import com.lorderel.newapi.model.Improvement

data class EditSelfImprovementViewData(
    val fragmentRequestKey: String,
    val resumeGuid: String,
    val attachmentMax: Int,
    val attachmentSize: Int,
    val improvement : Improvement? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fragmentRequestKey)
        dest.writeString(resumeGuid)
        dest.writeInt(attachmentMax)
        dest.writeInt(attachmentSize)
        // A null improvement is written as null and read back as null, matching the constructor
        // default.
        dest.writeParcelable(improvement, flags)
    }

    companion object CREATOR : Parcelable.Creator<EditSelfImprovementViewData> {
        override fun createFromParcel(parcel: Parcel): EditSelfImprovementViewData {
            // Each read mirrors a write above. Adding or reordering a field on only one side would
            // shift every later read.
            return EditSelfImprovementViewData(
                fragmentRequestKey = parcel.readString()!!,
                resumeGuid = parcel.readString()!!,
                attachmentMax = parcel.readInt(),
                attachmentSize = parcel.readInt(),
                improvement = parcel.readParcelable(EditSelfImprovementViewData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EditSelfImprovementViewData?> {
            return arrayOfNulls(size)
        }
    }
}
