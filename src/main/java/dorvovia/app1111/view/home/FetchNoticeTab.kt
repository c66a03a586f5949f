/*
 * Loads the paged notice tab list, passing a non-null result to onResult.
 */
package dorvovia.app1111.view.home

suspend fun HomeBaseFragment.fetchNoticeTab() {
    getNoticeTabListByPage()?.let { onResult(it) }
}
