/*
 * Holds one picker entry: its code, level, display name, optional parent code and several text
 * fields, and it writes itself to a Parcel. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must handle the fields in exactly the same order. Code and kind delegate to
 * their own parcel methods, so their formats must stay in step with this class.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model

import android.os.Parcel
import android.os.Parcelable

data class JobCategoryModel(
    val code: JobCategoryCode,
    val kind: JobCategoryKind,
    val name: String,
    val parent: JobCategoryCode?,
    val image: String,
    val chsAlike: String,
    val codeAlike: String,
    val chsNameA: String,
    val codeDefinition: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        code.writeToParcel(parcel, flags)
        kind.writeToParcel(parcel, flags)
        parcel.writeString(name)
        // A 0 or 1 marker goes before the parent so the reader knows whether an Int code follows;
        // without it, a null parent would shift every later field.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        parcel.writeString(chsAlike)
        parcel.writeString(codeAlike)
        parcel.writeString(chsNameA)
        parcel.writeString(codeDefinition)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobCategoryModel> {
            override fun createFromParcel(parcel: Parcel): JobCategoryModel {
                // Named arguments are evaluated in source order, which matches the write order.
                // Every string is expected to be non-null, and !! throws otherwise.
                return JobCategoryModel(
                    code = JobCategoryCode.CREATOR.createFromParcel(parcel),
                    kind = JobCategoryKind.CREATOR.createFromParcel(parcel),
                    name = parcel.readString()!!,
                    parent = if (parcel.readInt() == 0) {
                        null
                    } else {
                        JobCategoryCode.CREATOR.createFromParcel(parcel)
                    },
                    image = parcel.readString()!!,
                    chsAlike = parcel.readString()!!,
                    codeAlike = parcel.readString()!!,
                    chsNameA = parcel.readString()!!,
                    codeDefinition = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<JobCategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
