/*
 * Lists job vacancy categories, each with a numeric code, and makes them Parcelable by writing the
 * constant name as a string and restoring it with valueOf.
 */
package com.lorderel.newapi.element.search

import android.os.Parcel
import android.os.Parcelable

enum class JobVacanciesType(val code: Int) : Parcelable {
    DEFAULT(23),
    FULL_TIME(1),
    PART_TIME(6),
    FAST_ON_JOB(32),
    HIGH_LEVEL(16), // 高階主管

    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobVacanciesType> = object : Parcelable.Creator<JobVacanciesType> {

            // A null or unknown name throws here, so renaming a constant breaks parcels that were
            // already written.
            override fun createFromParcel(parcel: Parcel): JobVacanciesType = JobVacanciesType.valueOf(value = parcel.readString()!!)

            override fun newArray(size: Int): Array<JobVacanciesType?> = arrayOfNulls(size = size)
        }
    }
}
