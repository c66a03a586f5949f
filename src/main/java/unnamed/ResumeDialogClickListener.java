/*
 * One click listener type serves every button of an AddResumeBottomSheetDialog, with the mode
 * fixed at construction choosing which dialog handler receives the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog;

public final class ResumeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final AddResumeBottomSheetDialog dialog;

    public ResumeDialogClickListener(AddResumeBottomSheetDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
      // Modes 1 to 6 select the create, copy, import, voice, upload and AI resume handlers, and
      // mode 0 selects the close handler. Any other value, for example 7, runs the cancel handler,
      // so a wrong mode cancels rather than failing.
      switch (mode) {
         case 1:
            AddResumeBottomSheetDialog.onCreateResumeClick(this.dialog, view);
            break;
          case 2:
            AddResumeBottomSheetDialog.onCopyResumeClick(this.dialog, view);
            break;
          case 3:
            AddResumeBottomSheetDialog.onImportResumeClick(this.dialog, view);
            break;
          case 4:
            AddResumeBottomSheetDialog.onVoiceResumeClick(this.dialog, view);
            break;
          case 5:
            AddResumeBottomSheetDialog.onUploadResumeClick(this.dialog, view);
            break;
          case 6:
            AddResumeBottomSheetDialog.onAiResumeClick(this.dialog, view);
            break;
          default:
            AddResumeBottomSheetDialog.onCancelClick(this.dialog, view);
            break;
          case 0:
            AddResumeBottomSheetDialog.onCloseClick(this.dialog, view);
      }

    }
}
