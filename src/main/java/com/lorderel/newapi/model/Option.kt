/*
 * Holds one answer choice, with its text, its numeric value and a checked flag, and moves it
 * between Android components through a Parcel. writeToParcel and CREATOR must handle the fields in
 * the same order, or the values end up in the wrong fields.
 */
package com.lorderel.newapi.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Option(

        @SerializedName("answertext")
        val answerText: String,
        @SerializedName("answervalue")
        val answerValue: Int,
        @SerializedName("ischecked")
        var isChecked: Boolean

) : Parcelable {
    // The checked state is left out of equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Option) return false
        return answerText == other.answerText && answerValue == other.answerValue
    }

    override fun hashCode(): Int {
        return 31 * answerText.hashCode() + answerValue
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answerText)
        dest.writeInt(answerValue)
        // The flag is written as an int, 1 when checked and 0 otherwise, and createFromParcel
        // reads any nonzero int as checked.
        dest.writeInt( if (isChecked) 1 else 0)

    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // Reads the text first, then the value, then the flag; the !! throws if the text reads
            // back as null.
            return Option(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }
}
