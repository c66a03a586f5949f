/*
 * Records when a job was read. It is parcelled by writing the id string and then the Calendar as a
 * Java-serialized object, and both are read back in the same order.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

data class HomeJobPairReadData(
    val jobId: String,
    val readTime : Calendar
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobId)
        dest.writeSerializable(readTime)
    }

    companion object CREATOR : Parcelable.Creator<HomeJobPairReadData> {
        override fun createFromParcel(parcel: Parcel): HomeJobPairReadData {
            return HomeJobPairReadData(
                jobId = parcel.readString()!!,
                readTime = parcel.readSerializable() as Calendar
            )
        }

        override fun newArray(size: Int): Array<HomeJobPairReadData?> {
            return arrayOfNulls(size)
        }
    }
}
