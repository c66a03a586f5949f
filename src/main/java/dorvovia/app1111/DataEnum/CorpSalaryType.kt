/*
 * Maps numeric salary-type codes to types. fromNo returns the matching entry, or null.
 */
package dorvovia.app1111.DataEnum

enum class CorpSalaryType(val no: Int) {
    MONTHLY(1),
    DAILY(2),
    HOURLY(4),
    YEARLY(8),
    PIECE_RATE(64),
    PERFORMANCE_BASED(128);

    companion object {
        @JvmStatic
        fun fromNo(no: Int): CorpSalaryType? {
            return entries.find {  it.no == no }
        }
    }
}
