/*
 * Holds an improvement record and its attachments, filled by Gson from JSON that may use either
 * capitalised or lower-camel keys. It is passed between Android components as a Parcelable.
 * writeToParcel writes the scalar fields, then the attachment count, then each attachment's fields
 * through ImproveAttachment.writeToParcel. CREATOR reads them back in exactly that order.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Improvement(
    @SerializedName(value = "ImprNo", alternate = ["imprNo"])
    val no: String,
    @SerializedName(value = "ImprIsShow", alternate = ["imprIsShow"])
    val isShow: Boolean,
    @SerializedName(value = "ImprOrgan", alternate = ["imprOrgan"])
    val organ: String,
    @SerializedName(value = "ImprName", alternate = ["imprName"])
    val name: String,
    @SerializedName(value = "ImprSDate", alternate = ["imprSDate"])
    val startDate: String,
    @SerializedName(value = "ImprEDate", alternate = ["imprEDate"])
    val endDate: String,
    @SerializedName(value = "ImprResult", alternate = ["imprResult"])
    val result: String,
    @SerializedName(value = "ImprAttachmentList", alternate = ["imprAttachmentList"])
    val attachmentList: List<ImproveAttachment>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(no)
        // Parcel has no boolean slot here, so the flag is stored as an int; on reading, any
        // nonzero value becomes true.
        dest.writeInt(if (isShow) 1 else 0)
        dest.writeString(organ)
        dest.writeString(name)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(result)
        // The count has to come before the attachments, because the reader uses it to know how
        // many attachment blocks follow. For example, two attachments are written as 2 followed by
        // two six-field blocks.
        dest.writeInt(attachmentList.size)
        for (att in attachmentList) {
            att.writeToParcel(dest, flags)
        }
    }

    companion object {

        /**
         * startDate and endDate are kept as plain strings; this pattern is only declared here and
         * is not applied inside this class.
         */
        const val DATE_FORMAT = "yyyy/MM/dd"

        @JvmField
        val CREATOR: Parcelable.Creator<Improvement> = object : Parcelable.Creator<Improvement> {
            override fun createFromParcel(parcel: Parcel): Improvement {
                val no = parcel.readString()!!
                val isShow = parcel.readInt() != 0
                val organ = parcel.readString()!!
                val name = parcel.readString()!!
                val startDate = parcel.readString()!!
                val endDate = parcel.readString()!!
                val result = parcel.readString()!!

                // The count sizes the list up front, and the loop below must read exactly that
                // many attachments so the parcel position stays aligned. A count of 0 gives an
                // empty list.
                val attachmentListSize = parcel.readInt()
                val attachmentList = ArrayList<ImproveAttachment>(attachmentListSize)

                for (idx in 0 until attachmentListSize) {
                    attachmentList.add(ImproveAttachment.createFromParcel(parcel))
                }

                return Improvement(
                    no, isShow, organ, name,
                    startDate, endDate, result, attachmentList
                )
            }

            override fun newArray(size: Int): Array<Improvement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
