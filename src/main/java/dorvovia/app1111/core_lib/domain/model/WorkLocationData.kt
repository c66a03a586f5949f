/*
 * Serializable city list with a selection flag, read by SearchRecommendModel's checks.
 */
package dorvovia.app1111.core_lib.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WorkLocationData(
    val isSelected: Boolean,
    val cities: List<CityData>
)
