/*
 * Carries a similar job's display fields and AppMode between Android components through a
 * hand-written Parcelable.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable

import dorvovia.app1111.core_lib.enumeration.AppMode

data class SimilarJobDetailView(
    val jobTitle: String,
    val companyName: String,
    val location: String,
    val salary: String,
    val appMode: AppMode,
    val jobDescription: String,
) : Parcelable {
    /**
     * Fields are written in a fixed order that createFromParcel reads back. Adding or reordering a
     * field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobTitle)
        parcel.writeString(companyName)
        parcel.writeString(location)
        parcel.writeString(salary)
        parcel.writeParcelable(appMode, flags)
        parcel.writeString(jobDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimilarJobDetailView> {
        /**
         * Reads in exactly the write order. Each !! throws if the parcel gives null where a value
         * is expected.
         */
        override fun createFromParcel(parcel: Parcel): SimilarJobDetailView {
            return SimilarJobDetailView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(SimilarJobDetailView::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<SimilarJobDetailView?> {
            return arrayOfNulls(size)
        }
    }
}
