/*
 * Names the three levels a JobCategoryCode can denote, and parcels each one as its name string.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model

import android.os.Parcel
import android.os.Parcelable

enum class JobCategoryKind : Parcelable {
    SUPER_CATEGORY,
    CATEGORY,
    JOB_TITLE;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobCategoryKind> = object : Parcelable.Creator<JobCategoryKind> {
            override fun createFromParcel(parcel: Parcel): JobCategoryKind {
                // valueOf throws if the string matches no constant, and !! throws on a null
                // string, so writer and reader must agree on constant names.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<JobCategoryKind?> {
                return arrayOfNulls(size)
            }
        }
    }
}
