/*
 * Maps job type numbers 1, 6 and 16 to full-time, part-time and high-level types, and fromInt
 * returns FullTime for any other number.
 */
package dorvovia.app1111.DataEnum

import kotlin.jvm.JvmStatic

enum class JobType(val no: Int) {
    FullTime(1),
    PartTime(6),
    HighLevel(16);

    companion object {
        @JvmStatic
        fun fromInt(givenInt: Int): JobType {
            if (givenInt == FullTime.no) {
                return FullTime
            }
            if (givenInt == PartTime.no) {
                return PartTime
            }
            if (givenInt == HighLevel.no) {
                return HighLevel
            }
            val coll: MutableCollection<Int> = ArrayList<Int>(JobType.entries.size)
            for (jobType in JobType.entries) {
                coll.add(jobType.no)
            }
            coll.toString()
            // Any number not matched above, such as 0 or 2, ends here as FullTime.
            return FullTime
        }
    }
}
