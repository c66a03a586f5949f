/*
 * Describes an area with an optional parent code; type 2 marks a city and 3 a district.
 */
package dorvovia.app1111.Data

data class AreaNode(
        val no: Int,
        val name: String,
        val type: Int,
        val parentCode: Int?,
        val checked: Boolean = false,
) {
    companion object {
        const val TYPE_CITY = 2
        const val TYPE_DISTRICT = 3
    }
}
