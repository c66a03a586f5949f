/*
 * Renders a captured string inside a Compose scope through one of three composables: two screen
 * helpers for the resume check result, or the snackbar text row.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function3;

public final class TextRowComposable implements Function3 {
    // Selects which composable renders the text.
    public final int kind;
    public final String text;

    public TextRowComposable(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The p1 scope type depends on the kind: RowScope for kind 0 and the default, BoxScope for
        // kind 1. p2 must be the Composer and p3 a non-null Integer, because it is unboxed.
        switch (this.kind) {
            case 0:
                return ResumeCheckResultScreenKt.SecondaryButton2(this.text, (RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return ResumeCheckResultScreenKt.EmptyResultCard2(this.text, (BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
            default:
                return SnackbarKt.e(this.text, (RowScope) p1, (Composer) p2, ((Integer) p3).intValue());
        }
    }
}
