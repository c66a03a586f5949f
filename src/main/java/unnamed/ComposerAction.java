/*
 * Defers one of two static GapComposer calls on the captured composer until invoked, b in mode 0
 * and d in any other mode, and returns whatever that call returns.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerAction implements Function0 {
    public final int mode;
    public final GapComposer composer;

    public ComposerAction(GapComposer gapComposer, int i) {
        this.mode = i;
        this.composer = gapComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return GapComposer.b(this.composer);
            default:
                return GapComposer.d(this.composer);
        }
    }
}
