/*
 * Pairs a NationalityModel with its selected and enabled display flags.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker.model

data class NationalityItem(
    val selected: Boolean,
    val enabled: Boolean,
    val model: NationalityModel,
)
