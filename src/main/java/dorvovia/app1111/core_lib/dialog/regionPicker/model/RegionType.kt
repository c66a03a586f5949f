/*
 * Parcelable two-way choice between Taiwan and foreign regions.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RegionType : Parcelable{
	TAIWAN,
	FOREIGN
}
