/*
 * Holds a mutable page index and size; `toString` prints both.
 */
package dorvovia.app1111.Data

data class SearchPage(
    var pageIndex: Int,
    var pageSize: Int
) {
    override fun toString(): String {
        return "SearchPage(pageIndex=$pageIndex, pageSize=$pageSize)"
    }
}
