/*
 * Captures every argument of a Compose text call so the call can run later as a two-argument
 * function of a Composer and an int. The variant picks one of three static TextKt entry points: 0
 * targets the material library, and 1 and 2 target material3. The first constructor takes an
 * AnnotatedString and a Map, and the caller supplies the variant. The second takes a plain String
 * and a TextAutoSize and fixes the variant at 2. Both constructors store their typed values in
 * shared Object fields, so the stored variant must match the constructor used.
 */
package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material.TextKt;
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

public final class TextComposableLambda implements Function2 {

    /**
     * Selects the target in invoke. Values 0 and 1 read text as an AnnotatedString and extra as a
     * Map, and any other value reads text as a String and extra as a TextAutoSize.
     */
    public final int variant;

    /**
     * Typed as CharSequence so it can hold either constructor's text, and invoke casts it back
     * according to the variant.
     */
    public final CharSequence text;

    public final TextDecoration textDecoration;

    public final TextAlign textAlign;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final Function1 onTextLayout;

    public final TextStyle style;

    /**
     * Passed through unchanged as the first of the three int arguments that come before the
     * Composer in every target call, and never read here.
     */
    public final int changedFlags;

    /**
     * Holds the Map from the first constructor or the TextAutoSize from the second. Only the
     * variant tells which one is present.
     */
    public final Object extra;

    public final int changedFlags2;

    public final int changedFlags3;

    public final Modifier modifier;

    public final long color;

    public final long fontSize;

    public final FontStyle fontStyle;

    public final FontWeight fontWeight;

    public final FontFamily fontFamily;

    public final long letterSpacing;

    /**
     * Callers must pass variant 0 or 1 here. A value of 2 or more would make invoke cast the
     * AnnotatedString to String and the Map to TextAutoSize, which fails at run time.
     */
    public TextComposableLambda(AnnotatedString annotatedString, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map extra, Function1 onTextLayout, TextStyle style, int changedFlags, int changedFlags2, int changedFlags3, int variant) {
        this.variant = variant;
        this.text = annotatedString;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.extra = extra;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * Fixes the variant at 2, so invoke always takes the default branch that matches the String
     * text and TextAutoSize stored here. Unlike the first constructor, textAutoSize comes right
     * after color in the parameter list.
     */
    public TextComposableLambda(String str, Modifier modifier, long color, TextAutoSize textAutoSize, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 function1, TextStyle textStyle, int changedFlags, int changedFlags2, int changedFlags3) {
        this.variant = 2;
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.extra = textAutoSize;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Compose passes the second argument boxed, and it is unboxed here to become the
                // final int argument of the target call.
                int intValue = ((Integer) obj2).intValue();

                return TextKt.d((AnnotatedString) text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Map) extra, onTextLayout, style, changedFlags, changedFlags2, changedFlags3, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                return androidx.compose.material3.TextKt.b((AnnotatedString) text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Map) extra, onTextLayout, style, changedFlags, changedFlags2, changedFlags3, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();

                // The TextAutoSize goes right after color, in the same order as the second
                // constructor, and this branch passes no Map.
                return androidx.compose.material3.TextKt.i((String) text, modifier, color, (TextAutoSize) extra, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, changedFlags, changedFlags2, changedFlags3, composer, intValue);
            }
        }
    }
}
