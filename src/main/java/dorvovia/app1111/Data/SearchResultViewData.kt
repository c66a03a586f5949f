/*
 * Models each kind of row a search result list can show: a header with filter counts and the
 * entered keyword, an exclusion row, and a job item row. Because the class is sealed, a `when`
 * over it can cover every row kind.
 */
package dorvovia.app1111.Data

sealed class SearchResultViewData {

    data class HeaderResultData(
        val titleCount: String?,
        val workNatureCount: Int?,
        val companyDutyCount: Int?,
        val workAreaCount: Int? = 0,
        val partTimeJobCategoryCount: Int? = 0,
        val workLocationCount: Int? = 0,
        val enterKeyword: String?
    ) : SearchResultViewData()

    data class ExcludeData(
        val isExcludeCompany: Boolean,
        val excludeName: String?,
        val hintMsg: Int
    ) : SearchResultViewData()

    data class ItemData(
        val jobVacancyTitle: String,
        val companyName: String,
        val jobVacancyContent: String?,
        val salary: String,
        val experience: String,
        val district: String,
        val date: String
    ) : SearchResultViewData()

    enum class SortGroupType {
        WORK_AREA,

        /**	日期最新	*/
        UPDATE_TIME_NEW_TO_OLD
    }
}
