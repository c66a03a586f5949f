/*
 * Tabs of the search screen: jobs, part-time work, companies and fast-on-job.
 * position is the value stored under DataManagerKey.SEARCH_TABPOSITION while the tab is shown.
 */
package dorvovia.app1111.Type

import dorvovia.app1111.Utils.DataManagerKey

enum class SearchTabType(val position: String) {
    JOB(DataManagerKey.TAB_JOB),
    WORK("TAB_WORK"),
    COMPANY(DataManagerKey.TAB_COMPANY),
    FAST_ON_JOB("TAB_FAST_ON_JOB")
}
