/*
 * Compose lambda that, when invoked with a Composer and an int, calls an alert dialog helper again
 * with the width, height, content and flags captured at construction. Kind 0 routes to the
 * material3 AlertDialogKt, and any other kind routes to the material AlertDialogKt.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AlertDialogContentLambda implements Function2 {

    /** Selects between the material3 and the material variant. */
    public final int kind;

    public final float width;

    public final float height;

    public final Function2 content;

    /**
     * Passed through unchanged ahead of the Composer; this class never reads it.
     */
    public final int flags;

    public AlertDialogContentLambda(float width, float height, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;

        switch (kind) {
            // Both branches cast first to Composer and unbox second, so a null or non-Integer
            // second argument throws before the helper runs.
            case 0:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                float width = this.width;
                float height = this.height;
                Function2 content = this.content;
                int flags = this.flags;
                return AlertDialogKt.f(width, height, content, flags, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                float width2 = this.width;
                float height2 = this.height;
                Function2 content2 = this.content;
                int flags2 = this.flags;
                return androidx.compose.material.AlertDialogKt.d(width2, height2, content2, flags2, composer2, intValue2);
        }
    }
}
