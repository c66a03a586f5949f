/*
 * Maps codes 1 to 3 to sort, view mode and pair actions; unknown codes give SORT.
 */
package dorvovia.app1111.DataEnum

enum class JobSearchResultMoreType(val code: Int) {
    SORT(1),
    VIEW_MODE(2),
    PAIR(3);

    companion object {
        fun fromCode(code: Int): JobSearchResultMoreType {
            return entries.associateBy(JobSearchResultMoreType::code)[code] ?: return SORT
        }
    }
}
