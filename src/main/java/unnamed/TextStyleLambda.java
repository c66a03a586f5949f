/*
 * Captures a color, a TextStyle, a content slot and a changed value, and replays them as a
 * Function2 of Composer and flags. It forwards to ProvideContentColorTextStyleKt.a for caseIndex 0
 * and to TextFieldImplKt.e for every other index.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    // selects which composable the call is forwarded to
    public final int caseIndex;
    public final long color;
    public final TextStyle textStyle;
    /**
     * Passed on unchanged; this class never invokes it.
     */
    public final Function2 content;
    public final int changed;

    public TextStyleLambda(long color, TextStyle textStyle, Function2 content, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.color = color;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = (Integer) p2;
                return ProvideContentColorTextStyleKt.a(this.color, this.textStyle, this.content, this.changed, composer, flags);
            }
            // Any index but 0, including negative ones, ends at the call after the switch.
            default: 
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int flags = (Integer) p2;
        return TextFieldImplKt.e(this.color, this.textStyle, this.content, this.changed, composer, flags);
    }
}
