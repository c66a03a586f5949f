/*
 * One sheet row: a title flag, its text, a selection state and an optional click action.
 */
package dorvovia.app1111.view.CustomView

data class PartTreatItemData(
    val isTitle: Boolean,
    val content: String,
    val isSelected: Boolean,
    val onClick: (() -> Unit)? = null
)
