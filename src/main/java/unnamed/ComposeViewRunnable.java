/*
 * Defers work against an AndroidComposeView as a Runnable. When run() executes, classId picks one
 * of four static helpers, two on AndroidComposeView and two on its Companion. The view is captured
 * at construction and is the only argument each helper receives.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewRunnable implements Runnable {
    // Selects which view callback run() invokes.
    public final int classId;
    public final AndroidComposeView view;

    public ComposeViewRunnable(AndroidComposeView view, int classId) {
        this.classId = classId;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 to 2 each pick a helper; any other value, such as 3 or 7, takes the last Companion
        // helper.
        switch (this.classId) {
            case 0:
                AndroidComposeView.b(this.view);
                return;
            case 1:
                AndroidComposeView.c(this.view);
                return;
            case 2:
                AndroidComposeView.Companion.b(this.view);
                return;
            default:
                AndroidComposeView.Companion.c(this.view);
                return;
        }
    }
}
