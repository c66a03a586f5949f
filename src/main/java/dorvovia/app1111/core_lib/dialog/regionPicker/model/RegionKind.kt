/*
 * Levels that RegionCode.kind picks from its trailing zeros; Parcelable for bundles.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RegionKind : Parcelable {
	COUNTRY,           // aa0000
	PROVINCE_OR_CITY,  // aabb00
	DISTRICT           // aabbcc
}
