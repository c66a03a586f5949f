/*
 * Re-invokes one of two BasicText composables with a captured argument set when called with a
 * Composer and an Integer. Kind 0 passes an AnnotatedString plus a Map to BasicTextKt.o. Kind 1
 * passes a String plus a TextAutoSize to BasicTextKt.t. The two overloads share most fields and
 * differ only in the text type and in what the extra slot holds.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda implements Function2 {
    // 0 for annotated text, 1 for plain text.
    public final int kind;
    /**
     * Typed as CharSequence so one field can carry either the String of kind 1 or the
     * AnnotatedString of kind 0.
     */
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 callback;
    public final int firstOption;
    public final boolean flag;
    public final int secondOption;
    public final int thirdOption;
    /**
     * Holds the TextAutoSize for kind 1 and the Map for kind 0. It is cast back in invoke
     * according to kind.
     */
    public final Object extra;
    /**
     * Kept as its own typed field because both kinds pass it, though at different argument
     * positions.
     */
    public final ColorProducer colorProducer;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 1. Here colorProducer comes before autoSize in the parameter list, matching the
     * argument order used when BasicTextKt.t is called.
     */
    public BasicTextLambda(String text, Modifier modifier, TextStyle style, Function1 callback, int firstOption,
            boolean flag, int secondOption, int thirdOption, ColorProducer colorProducer, TextAutoSize autoSize,
            int changedFlags, int defaultFlags) {
        kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.firstOption = firstOption;
        this.flag = flag;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.colorProducer = colorProducer;
        this.extra = autoSize;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 0. Here map comes before colorProducer, matching the argument order of
     * BasicTextKt.o.
     */
    public BasicTextLambda(AnnotatedString text, Modifier modifier, TextStyle style, Function1 callback,
            int firstOption, boolean flag, int secondOption, int thirdOption, Map map, ColorProducer colorProducer,
            int changedFlags, int defaultFlags) {
        kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.callback = callback;
        this.firstOption = firstOption;
        this.flag = flag;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.extra = map;
        this.colorProducer = colorProducer;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only constructors set kind, to 0 or 1, so the default branch means plain-text kind 1.
        switch (kind) {
            case 0:
                {
                    // Safe to cast only because the kind 0 constructor accepts nothing but an
                    // AnnotatedString.
                    AnnotatedString annotatedText = (AnnotatedString) this.text;
                    Map map = (Map) this.extra;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return BasicTextKt.o(annotatedText, modifier, style, callback, firstOption, flag, secondOption,
                            thirdOption, map, colorProducer, changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    // Casting to String relies on the kind 1 constructor, which takes a String. An
                    // AnnotatedString here would throw ClassCastException.
                    String plainText = (String) this.text;
                    TextAutoSize autoSize = (TextAutoSize) this.extra;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return BasicTextKt.t(plainText, modifier, style, callback, firstOption, flag, secondOption,
                            thirdOption, colorProducer, autoSize, changedFlags, defaultFlags, composer, intValue);
                }
        }
    }
}
