/*
 * Captures the arguments of one of two resume-check composables and replays them when called with
 * a Composer and an int. The constructor used fixes kind: the overload taking a Modifier sets 1
 * and targets recomposeResultScreen, and the one taking a Function0 sets 0 and targets
 * recomposeExitConfirmDialog. Both share the text, the two colours, flags and changedFlags, and
 * the argument that differs lives in payload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckExitConfirmDialogKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResumeCheckContent implements Function2 {

    public final int kind;
    public final String text;
    public final long lightColor;
    public final long darkColor;
    public final int flags;
    /**
     * Holds a Function0 when kind is 0 and a Modifier otherwise; invoke casts it back to match, so
     * the constructor used and kind always agree.
     */
    public final Object payload;
    public final int changedFlags;

    /**
     * The parameter order differs from the other constructor (payload before flags), and together
     * with the payload type this tells Java the two overloads apart.
     */
    public ResumeCheckContent(String s, long lightColor, long darkColor, Modifier payload,
            int flags, int changedFlags) {
        this.kind = 1;
        this.text = s;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.payload = payload;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public ResumeCheckContent(String s, long lightColor, long darkColor, int flags,
            Function0 payload, int changedFlags) {
        this.kind = 0;
        this.text = s;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.flags = flags;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) arg0;
                int i = (Integer) arg1;
                return ResumeCheckExitConfirmDialogKt.recomposeExitConfirmDialog(
                        text, lightColor, darkColor,
                        flags, (Function0) payload,
                        changedFlags, composer, i);
            }
            default -> {
                Composer composer = (Composer) arg0;
                int i = (Integer) arg1;
                // Here flags is forwarded after the Modifier, whereas the dialog call passes it
                // before the Function0.
                return ResumeCheckResultScreenKt.recomposeResultScreen(
                        text, lightColor, darkColor,
                        (Modifier) payload, flags,
                        changedFlags, composer, i);
            }
        }
    }
}
