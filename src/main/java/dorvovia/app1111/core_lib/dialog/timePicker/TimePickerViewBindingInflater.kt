/*
 * Singleton function object that inflates the time picker bottom-sheet layout into its generated
 * view binding, usable wherever a (LayoutInflater, ViewGroup?, Boolean) binding factory is
 * expected.
 */
package dorvovia.app1111.core_lib.dialog.timePicker

import android.view.LayoutInflater
import android.view.ViewGroup
import core_lib.databinding.DialogBottomSheetTimePickerViewBinding

internal object TimePickerViewBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogBottomSheetTimePickerViewBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogBottomSheetTimePickerViewBinding {
        return DialogBottomSheetTimePickerViewBinding.inflate(
            inflater,
            container,
            attachToRoot
        )
    }
}
