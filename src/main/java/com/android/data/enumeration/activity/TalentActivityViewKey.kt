/*
 * Talent-app counterpart of the job view keys, with a single HOME entry.
 */
package com.android.data.enumeration.activity

import android.os.Parcel
import android.os.Parcelable

enum class TalentActivityViewKey(override val value: String) : ActivityViewKey {
    HOME("home");

    override fun describeContents(): Int = 0

    /**
     * Parcels the constant's name, here always "HOME", which createFromParcel turns back through
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TalentActivityViewKey> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<TalentActivityViewKey>(size)
        }

        /**
         * Only "home" resolves. Any other string throws IllegalArgumentException, which carries
         * the rejected value in its message.
         */
        fun fromValue(value: String): TalentActivityViewKey =
            requireNotNull(fromValueOrNull(value)) { "Unknown TalentActivityViewKey: $value" }

        fun fromValueOrNull(value: String): TalentActivityViewKey? =
            entries.associateBy { it.value }[value]
    }
}
