/*
 * Bundles a title and a count with a name-to-value search parameter map.
 */
package dorvovia.app1111.Data

data class ChangeConditionData(
    val title: String,
    val searchParams: Map<String, Any>,
    val count: Int,
)
