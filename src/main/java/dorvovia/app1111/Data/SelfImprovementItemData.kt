/*
 * Holds one self-improvement course row: its number, organ, course name, date-range text and
 * delete-button flag.
 */
package dorvovia.app1111.Data

data class SelfImprovementItemData(
    val no: String,
    val organName: String,
    val courseName: String,
    val dateRange: String,
    val showDeleteButton: Boolean,
)
