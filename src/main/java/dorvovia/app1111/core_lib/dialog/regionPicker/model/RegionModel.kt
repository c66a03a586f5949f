/*
 * Pairs a RegionCode with its level, display name and optional parent code, all Parcelable.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionModel(
	val code: RegionCode,
	val kind: RegionKind,
	val name: String,
	val parent: RegionCode?,
) : Parcelable
