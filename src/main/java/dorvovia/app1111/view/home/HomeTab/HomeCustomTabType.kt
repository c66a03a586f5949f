/*
 * Each constant carries a fixed string code, read through type.
 */
package dorvovia.app1111.view.home.HomeTab

enum class HomeCustomTabType(val type: String) {
    HOME_RESUME_PAIR_TYPE("2024030101"),
    HOME_SEARCH_RECORD_TYPE("2024030102"),
    PART_TIME_HOME_TYPE("2024030103")
}
