/*
 * Inflates the job category picker bottom-sheet binding, passing the inflater, parent and attach
 * flag straight to the generated inflate method, so it can stand in wherever a three-argument
 * inflate function is expected.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker

import android.view.LayoutInflater
import android.view.ViewGroup
import core_lib.databinding.DialogBottomSheetJobCategoryPickerViewBinding

internal class JobCategoryPickerBottomSheetInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogBottomSheetJobCategoryPickerViewBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogBottomSheetJobCategoryPickerViewBinding {
        return DialogBottomSheetJobCategoryPickerViewBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
