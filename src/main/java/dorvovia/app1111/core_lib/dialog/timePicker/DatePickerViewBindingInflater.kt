/*
 * Singleton function object that inflates the date picker bottom-sheet layout into its generated
 * view binding, usable wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is
 * expected.
 */
package dorvovia.app1111.core_lib.dialog.timePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import core_lib.databinding.DialogBottomSheetDatePickerViewBinding

internal object DatePickerViewBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomSheetDatePickerViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogBottomSheetDatePickerViewBinding {
        return DialogBottomSheetDatePickerViewBinding.inflate(
            inflater,
            container,
            attachToRoot
        )
    }
}
