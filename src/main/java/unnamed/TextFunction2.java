/*
 * Function2 that re-invokes a text composable with a Composer and a changed-flags Integer, using
 * ten arguments captured when it was built. The constructor overload picks the target: the one
 * taking a Map sets selector 0 for BasicTextKt.j, and the one taking a second Function1 sets
 * selector 1 for ClickableTextKt.b. Because the selector never comes from the caller, the cast of
 * extra always matches what that overload stored.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFunction2 implements Function2 {
    public final int selector;
    public final AnnotatedString text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 callback;
    public final int firstInt;
    public final int secondInt;
    public final boolean flag;
    /**
     * Declared as Object because it holds a Map under selector 0 and a Function1 under selector 1.
     */
    public final Object extra;
    public final int thirdInt;
    public final int fourthInt;

    /**
     * Same fields as the other constructor, but flag comes before the ints and callback after
     * them, matching the ClickableTextKt.b argument order.
     */
    public TextFunction2(AnnotatedString text, Modifier modifier, TextStyle style, boolean flag, int firstInt, int secondInt, Function1 callback, Function1 extra, int thirdInt, int fourthInt) {
        this.selector = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.flag = flag;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.callback = callback;
        this.extra = extra;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    public TextFunction2(AnnotatedString text, Modifier modifier, TextStyle style, Function1 callback, int firstInt, boolean flag, int secondInt, Map extra, int thirdInt, int fourthInt) {
        this.selector = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.firstInt = firstInt;
        this.flag = flag;
        this.secondInt = secondInt;
        this.extra = extra;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                return BasicTextKt.j(this.text, this.modifier, this.style, this.callback, this.firstInt, this.flag, this.secondInt, (Map)this.extra, this.thirdInt, this.fourthInt, (Composer)p0, (Integer)p1);
            // Reached only through the constructor that sets selector 1.
            default:
                return ClickableTextKt.b(text, modifier, style, flag, firstInt, secondInt, callback, (Function1)extra, thirdInt, fourthInt, (Composer)p0, (Integer)p1);
        }
    }
}
