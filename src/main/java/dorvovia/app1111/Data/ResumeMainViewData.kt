/*
 * Defines the parcelable UI events of the resume main view as a sealed hierarchy, so that a
 * receiver can handle every case in one `when`. `ShowAddResumeMethodDialog` carries no data and
 * always restores to its single instance. `ShowResumePairDialog` carries a `ResumeData` through
 * Java serialization.
 */
package dorvovia.app1111.Data

import android.os.Parcel
import android.os.Parcelable
import com.lorderel.api.data.JobData.ResumeData

sealed class ResumeMainViewData : Parcelable {

    data object ShowAddResumeMethodDialog : ResumeMainViewData(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowAddResumeMethodDialog> = object : Parcelable.Creator<ShowAddResumeMethodDialog> {
            override fun createFromParcel(parcel: Parcel): ShowAddResumeMethodDialog {
                // Consumes the int written by `writeToParcel` to keep reads and writes in step;
                // the value is ignored and the one instance is returned.
                parcel.readInt()

                return ShowAddResumeMethodDialog
            }

            override fun newArray(size: Int): Array<ShowAddResumeMethodDialog?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Paired with `readInt` in `createFromParcel`, so both sides must change together.
            dest.writeInt(1)
        }
    }

    data class ShowResumePairDialog(val resumeData: ResumeData) : ResumeMainViewData(), Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Requires `ResumeData` to be `Serializable`; `createFromParcel` casts the result
            // back, so a null or other type fails there.
            dest.writeSerializable(resumeData)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowResumePairDialog> = object : Parcelable.Creator<ShowResumePairDialog> {
                override fun createFromParcel(parcel: Parcel): ShowResumePairDialog {
                    return ShowResumePairDialog(parcel.readSerializable() as ResumeData)
                }

                override fun newArray(size: Int): Array<ShowResumePairDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
