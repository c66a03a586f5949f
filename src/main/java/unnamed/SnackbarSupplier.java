/*
 * Wraps one SnackbarData as a no-argument Kotlin function so that a snackbar callback can run
 * later. invoke() passes the stored data to one static helper and returns that helper's result
 * unchanged.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarKt;

import kotlin.jvm.functions.Function0;

public final class SnackbarSupplier implements Function0 {
    // Selects which snackbar callback invoke() runs.
    public final int kind;
    public final SnackbarData snackbarData;

    public SnackbarSupplier(SnackbarData snackbarData, int i) {
        this.kind = i;
        this.snackbarData = snackbarData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SnackbarData snackbarData = this.snackbarData;
        // Only 0 picks SnackbarHostKt; any other kind, such as 1 or -1, reaches SnackbarKt, so no
        // kind value makes invoke() throw here.
        switch (i) {
            case 0:
                return SnackbarHostKt.c(snackbarData);
            default:
                return SnackbarKt.g(snackbarData);
        }
    }
}
