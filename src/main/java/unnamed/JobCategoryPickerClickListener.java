/*
 * Forwards taps to JobCategoryPickerBottomSheetDialog, giving its handler the picker's view
 * binding and the clicked view rather than the dialog itself.
 */
package unnamed;

import android.view.View;

import core_lib.databinding.DialogBottomSheetJobCategoryPickerViewBinding;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog;

public final class JobCategoryPickerClickListener implements View.OnClickListener {
  public final int kind;
  public final DialogBottomSheetJobCategoryPickerViewBinding binding;

  public JobCategoryPickerClickListener(DialogBottomSheetJobCategoryPickerViewBinding b, int k) {
    this.kind = k; this.binding = b;
  }

  @Override
  public final void onClick(View view) {
    // Kind 0 goes to onClearClick; any other value goes to onCloseClick.
    switch (this.kind) {
      case 0: JobCategoryPickerBottomSheetDialog.onClearClick(binding, view); break;
      default: JobCategoryPickerBottomSheetDialog.onCloseClick(binding, view); break;
    }
  }
}
