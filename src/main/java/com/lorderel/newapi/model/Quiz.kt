/*
 * Holds one quiz item that Gson reads from JSON and that Android passes between components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same field order: option count,
 * each option, question, quiz number, quiz type, then the answer.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Quiz(
    val options: List<Option>,
    val question: String,
    @SerializedName("quizno")
    val quizNo: Int,
    @SerializedName("quiztype")
    val quizType: Int,
    @SerializedName("singleanswer")
    var singleAnswer: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Option count followed by each option written inline
        parcel.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(question)
        parcel.writeInt(quizNo)
        parcel.writeInt(quizType)
        parcel.writeString(singleAnswer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {
            // The count read first sets how many options are read, so a count of 3 reads exactly
            // three options before the question string.
            val size = parcel.readInt()
            val options = ArrayList<Option>(size)
            for (i in 0 until size) {
                options.add(Option.createFromParcel(parcel))
            }
            // The !! assertions throw NullPointerException if the parcel gives back null for
            // either string.
            return Quiz(
                options,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }
}
