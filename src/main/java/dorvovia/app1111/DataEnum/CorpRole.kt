/*
 * Maps numeric role codes to roles. fromNo scans the entries and returns null for an unknown code.
 */
package dorvovia.app1111.DataEnum

enum class CorpRole(val no: Int) {
    FULL_TIME(1),
    PART_TIME(2),
    WORK_STUDY(4),
    SENIOR_LEVEL(16),
    DISPATCH(32),
    FREELANCER(64),
    INTERNSHIP(256);

    companion object {
        @JvmStatic
        fun fromNo(no: Int): CorpRole? {
            return entries.find { it.no == no }
        }
    }
}
