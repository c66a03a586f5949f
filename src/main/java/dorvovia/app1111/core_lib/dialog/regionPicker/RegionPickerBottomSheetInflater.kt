/*
 * Acts as a function object that inflates the region picker bottom sheet layout through its
 * generated view binding, passing the parent and attach flag straight through.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker

import android.view.LayoutInflater
import android.view.ViewGroup
import core_lib.databinding.DialogBottomSheetRegionPickerViewBinding

class RegionPickerBottomSheetInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomSheetRegionPickerViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): DialogBottomSheetRegionPickerViewBinding {
        return DialogBottomSheetRegionPickerViewBinding.inflate(inflater, parent, attach)
    }
}
