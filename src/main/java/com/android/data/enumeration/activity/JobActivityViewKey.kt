/*
 * Lists the job app's activity view keys, each holding a string value, and makes them Parcelable
 * so they can travel between components. Parcel round trips use the constant's name, while
 * fromValue and fromValueOrNull resolve the string value.
 */
package com.android.data.enumeration.activity

import android.os.Parcel
import android.os.Parcelable

enum class JobActivityViewKey(override val value: String): ActivityViewKey {
    TAB_HOME_FULL_TIME("tab_home_fulltime"),
    TAB_HOME_PART_TIME("tab_home_parttime"),
    TAB_HOME_FAST_ON_JOB("tab_home_immediate"),
    TAB_MESSAGE("tab_message"),
    TAB_SEARCH("tab_search"),
    TAB_RESUME("tab_resume"),
    TAB_APPLICATION_BOX("tab_application"),
    TAB_PAGE_MAP("page_map"),
    PAGE_AFTER_APPLIED("page_afterApplied"),
    PAGE_AI_CHECK_USED("page_AICheckUsed");

    override fun describeContents(): Int = 0

    /**
     * Writes the enum name, e.g. TAB_MESSAGE, not the value "tab_message", so createFromParcel
     * must read it back with valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobActivityViewKey> {
            // A null string fails at !!, and a name with no constant makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<JobActivityViewKey>(size)
        }

        fun fromValue(value: String): JobActivityViewKey =
            requireNotNull(fromValueOrNull(value)) { "Unknown JobActivityViewKey: $value" }

        /**
         * Matches on the string value, so "tab_home_immediate" gives TAB_HOME_FAST_ON_JOB, and
         * unknown strings give null.
         */
        fun fromValueOrNull(value: String): JobActivityViewKey? =
            entries.associateBy { it.value }[value]
    }
}
