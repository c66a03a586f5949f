/*
 * Binds a list and a TextStyleBuffer into a three-argument function of an item, a start index and
 * an end index. invoke unboxes the two indices and passes list, buffer, item, start and end, in
 * that order, to TextStyleBuffer.b for mode 0 or TextStyleBuffer.a for any other mode.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextStyleBuffer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class TextStyleBufferFunction implements Function3 {
    public final int mode;
    public final ArrayList items;
    public final TextStyleBuffer styleBuffer;

    public TextStyleBufferFunction(ArrayList items, TextStyleBuffer styleBuffer, int mode) {
        this.mode = mode;
        this.items = items;
        this.styleBuffer = styleBuffer;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object item, Object start, Object end) {
        int mode = this.mode;
        TextStyleBuffer styleBuffer = this.styleBuffer;
        ArrayList items = this.items;
        // Both indices must be Integer, and a null throws before dispatch. No range check is made
        // here, so start greater than end reaches the target as given.
        int startValue = ((Integer) start).intValue();
        int endValue = ((Integer) end).intValue();
        switch (mode) {
            case 0:
                return TextStyleBuffer.b(items, styleBuffer, item, startValue, endValue);
            default:
                return TextStyleBuffer.a(items, styleBuffer, item, startValue, endValue);
        }
    }
}
