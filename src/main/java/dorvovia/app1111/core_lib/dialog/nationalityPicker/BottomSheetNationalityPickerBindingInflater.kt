/*
 * Turns the generated binding's static inflate call into a function value of type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding, so code that expects an inflater function can take this object;
 * all three arguments pass through unchanged.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker

import android.view.LayoutInflater
import android.view.ViewGroup
import core_lib.databinding.DialogBottomSheetNationalityPickerBinding

private object BottomSheetNationalityPickerBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomSheetNationalityPickerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetNationalityPickerBinding {
        return DialogBottomSheetNationalityPickerBinding.inflate(
            inflater,
            viewGroup,
            attachToParent
        )
    }

}
