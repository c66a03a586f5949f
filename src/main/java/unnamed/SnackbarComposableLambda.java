/*
 * Captures three content slots, a text style, two long color values and a flags value, then
 * replays them into one of two SnackbarKt functions whenever it is invoked with a Composer and an
 * int.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class SnackbarComposableLambda implements Function2 {
    public final int variant;
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final TextStyle textStyle;
    /**
     * Both color fields are raw long values passed on unchanged; this class never unpacks them.
     */
    public final long firstColor;
    public final long secondColor;
    /**
     * Stored at construction and forwarded just before the Composer; it is distinct from the int
     * supplied at call time.
     */
    public final int changedFlags;

    public SnackbarComposableLambda(Function2 firstContent, Function2 secondContent, Function2 thirdContent, TextStyle textStyle, long firstColor, long secondColor, int changedFlags, int variant) {
        this.variant = variant;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.textStyle = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Variant 0 calls c and any other value calls b. Both receive the same nine arguments in
        // the same order, so only the target function differs.
        switch (this.variant) {
            case 0:
                return SnackbarKt.c(this.firstContent, this.secondContent, this.thirdContent, this.textStyle, this.firstColor, this.secondColor, this.changedFlags, composer, intValue);
            default:
                return SnackbarKt.b(this.firstContent, this.secondContent, this.thirdContent, this.textStyle, this.firstColor, this.secondColor, this.changedFlags, composer, intValue);
        }
    }
}
