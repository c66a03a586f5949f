/*
 * Holds one attachment of an improvement record. Gson maps it from JSON, accepting each key in
 * either capitalised or lower-camel form, and it is passed between Android components as a
 * Parcelable. writeToParcel writes the six fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must change together.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImproveAttachment(
    @SerializedName(value = "ImprAttachmentNo", alternate = ["imprAttachmentNo"])
    val no: String,
    @SerializedName(value = "ImprAttachmentTitle", alternate = ["imprAttachmentTitle"])
    val title: String,
    @SerializedName(value = "ImprAttachmentType", alternate = ["imprAttachmentType"])
    val type: Int,
    @SerializedName(value = "ImprAttachmentData", alternate = ["imprAttachmentData"])
    val data: String,
    @SerializedName(value = "ImprAttachmentFileExtension", alternate = ["imprAttachmentFileExtension"])
    val fileExtension: String?,
    @SerializedName(value = "Sort", alternate = ["sort"])
    val sort: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Improvement.writeToParcel calls this for each attachment, so these fields sit inline in the
     * parent's parcel with no length or type marker of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(no)
        dest.writeString(title)
        dest.writeInt(type)
        dest.writeString(data)
        dest.writeString(fileExtension)
        dest.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<ImproveAttachment> {
        /**
         * Every string except fileExtension is read with !!, so a null in any other string slot
         * throws NullPointerException; fileExtension alone may round-trip as null.
         */
        override fun createFromParcel(parcel: Parcel): ImproveAttachment {
            return ImproveAttachment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImproveAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
