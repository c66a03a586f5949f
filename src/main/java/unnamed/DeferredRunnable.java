/*
 * Wraps a Function0 in a Runnable so it can be used wherever a Runnable is expected. The case
 * number picks which library helper receives the function when run is called.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements Runnable {
    // Selects which helper runs the function.
    public final int caseId;
    /**
     * The function is never called here. It is passed as-is to the chosen helper, and that
     * helper's code decides whether and how to invoke it.
     */
    public final Function0 function;

    public DeferredRunnable(Function0 function0, int i) {
        this.caseId = i;
        this.function = function0;
    }

    @Override
    public final void run() {
        Function0 function0 = this.function;
        // Values 0 to 3 pick Actual_androidKt, AndroidComposeView,
        // AndroidTextContextMenuToolbarProvider and AndroidViewHolder. Any other value goes to
        // ViewKt.a.
        switch (this.caseId) {
            case 0:
                Actual_androidKt.a(function0);
                return;
            case 1:
                AndroidComposeView.a(function0);
                return;
            case 2:
                AndroidTextContextMenuToolbarProvider.i(function0);
                return;
            case 3:
                AndroidViewHolder.a(function0);
                return;
            default:
                ViewKt.a(function0);
                return;
        }
    }
}
