/*
 * Runs one of two static SendMessageDialog routines on the captured dialog. The mode is fixed at
 * construction, so each instance always runs the same routine.
 */
package unnamed;

import com.linecorp.linesdk.dialog.SendMessageDialog;

public final class SendMessageDialogTask implements Runnable {
    public final int mode;
    public final SendMessageDialog dialog;

    public SendMessageDialogTask(SendMessageDialog sendMessageDialog, int i) {
        this.mode = i;
        this.dialog = sendMessageDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls b, and every other value calls c.
        switch (this.mode) {
            case 0:
                SendMessageDialog.b(this.dialog);
                return;
            default:
                SendMessageDialog.c(this.dialog);
                return;
        }
    }
}
