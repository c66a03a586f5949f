/*
 * Records all arguments of a Text call so it can be replayed as a (Composer, Integer) function.
 * Kind 0 invokes TextKt.f from material3, and any other kind invokes TextKt.b from the material
 * package. Both calls receive identical argument lists: the text, modifier and styling values in
 * declared order, then the three stored int words, the Composer and the Integer supplied at call
 * time.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    /**
     * color, backgroundColor, letterSpacing and lineHeight are held as raw longs and passed
     * through without conversion.
     */
    public final long color;
    public final long backgroundColor;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration decoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Only the reference is stored, so changes its owner makes to the map before invoke runs are
     * seen by the target call.
     */
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final TextStyle style;
    /**
     * flagsA to flagsC are forwarded in this order after the style; any reordering would hand each
     * target the wrong word.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int kind;

    public TextComposable(AnnotatedString text, Modifier modifier, long color, long backgroundColor, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration decoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Map inlineContent, Function1 onTextLayout, TextStyle style, int flagsA, int flagsB, int flagsC, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return TextKt.f(text, modifier, color, backgroundColor, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, this.maxLines, inlineContent, onTextLayout, style, this.flagsA, this.flagsB, this.flagsC, (Composer) composer, (Integer) flags);

            default:
                return androidx.compose.material.TextKt.b(text, modifier, color, backgroundColor, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign, lineHeight, overflow, softWrap, this.maxLines, inlineContent, onTextLayout, style, this.flagsA, this.flagsB, this.flagsC, (Composer) composer, (Integer) flags);
        }
    }
}
