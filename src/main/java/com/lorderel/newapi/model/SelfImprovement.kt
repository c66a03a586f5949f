/*
 * Holds self-improvement limits and entries, and Gson reads either capitalized or lowercase keys.
 * As a Parcelable, writeToParcel writes three limit ints, the list size, then each entry, and
 * CREATOR reads them back in that same order.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SelfImprovement(
    @SerializedName(value = "ImprovementMax", alternate = ["improvementMax"])
    val max: Int,
    @SerializedName(value = "ImprAttachmentMax", alternate = ["imprAttachmentMax"])
    val attachmentMax: Int,
    @SerializedName(value = "ImprAttachmentSize", alternate = ["imprAttachmentSize"])
    val attachmentSize: Int,
    @SerializedName(value = "ImprovementList", alternate = ["improvementList"])
    val improvementList: List<Improvement>,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(max)
        dest.writeInt(attachmentMax)
        dest.writeInt(attachmentSize)
        // The count goes before the entries so createFromParcel knows how many to read; two
        // entries give 2, then two entry blocks.
        dest.writeInt(improvementList.size)
        for (improvement in improvementList) {
            improvement.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelfImprovement> {
        override fun createFromParcel(parcel: Parcel): SelfImprovement {
            // The read order must match the write order exactly, or the limit values are silently
            // swapped.
            val max = parcel.readInt()
            val attachmentMax = parcel.readInt()
            val attachmentSize = parcel.readInt()
            val size = parcel.readInt()
            val improvementList = ArrayList<Improvement>(size)
            for (i in 0 until size) {
                improvementList.add(Improvement.CREATOR.createFromParcel(parcel))
            }
            return SelfImprovement(max, attachmentMax, attachmentSize, improvementList)
        }

        /**
         * Makes an array of nulls of the requested length for Parcelable.Creator callers.
         */
        override fun newArray(size: Int): Array<SelfImprovement?> {
            return arrayOfNulls(size)
        }
    }
}
