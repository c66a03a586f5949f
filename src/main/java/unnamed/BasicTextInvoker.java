/*
 * Captures the arguments for a BasicTextKt call and replays them when invoked with a Composer and
 * an Integer. The selector decides both the target and how the loosely typed text and extraArg
 * fields are read. Selector 0 treats them as AnnotatedString and Map for BasicTextKt.q. Every
 * other value treats them as String and ColorProducer for BasicTextKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextInvoker implements Function2 {
    /**
     * Held as a CharSequence so one field can carry either an AnnotatedString or a String; the
     * cast in invoke must match the selector.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * A shared slot for the Map used with selector 0 or the ColorProducer used otherwise; a null
     * here passes either cast.
     */
    public final Object extraArg;
    public final int flags;
    public final int flags2;
    public final int selector;

    /**
     * The parameter inlineFragment lands in extraArg, uiState in flags and flags in flags2.
     * Callers must pass values in this positional order whatever the names suggest.
     */
    public BasicTextInvoker(CharSequence text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
                            boolean softWrap, int maxLines, int minLines, Object inlineFragment,
                            int uiState, int flags, int selector) {
        this.selector = selector;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.extraArg = inlineFragment;
        this.flags = uiState;
        this.flags2 = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer c = (Composer)arg0;
        // Unboxing happens before the switch, so a null Integer fails before the selector is even
        // looked at.
        int changed = (Integer)arg1;
        switch (this.selector) {
            case 0: {
                return BasicTextKt.q(
                        (AnnotatedString)this.text,
                        this.modifier,
                        this.style,
                        this.onTextLayout,
                        this.overflow,
                        this.softWrap,
                        this.maxLines,
                        this.minLines,
                        (Map)this.extraArg,
                        this.flags,
                        this.flags2,
                        c,
                        changed);
            }
            default: {
                return BasicTextKt.b(
                        (String)this.text,
                        this.modifier,
                        this.style,
                        this.onTextLayout,
                        this.overflow,
                        this.softWrap,
                        this.maxLines,
                        this.minLines,
                        (ColorProducer)this.extraArg,
                        this.flags,
                        this.flags2,
                        c,
                        changed);
            }
        }
    }
}
