/*
 * Holds the arguments of a chip call so the call can be invoked later as a Function2 with a
 * Composer and an int. Both branches pass the same stored values in the same order, then the
 * composer and the unboxed int. kind 0 targets ChipKt.b and any other kind targets ChipKt.e. The
 * fields are final and are set only in the constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final Function2 content;

    public final TextStyle textStyle;

    /**
     * The three long colour fields are forwarded as they are; nothing here interprets their bits.
     */
    public final long backgroundColor;

    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final Function2 avatar;

    public final long contentColor;

    public final long borderColor;

    public final float borderWidth;

    public final PaddingValues padding;

    /**
     * changed is passed as its own int before the composer, separate from the changedArg given to
     * invoke.
     */
    public final int changed;

    public final int kind;


    public ChipContent(Function2 content, TextStyle textStyle, long backgroundColor, Function2 leadingIcon, Function2 trailingIcon, Function2 avatar, long contentColor, long borderColor, float borderWidth, PaddingValues padding, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.avatar = avatar;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.padding = padding;
        this.changed = changed;
    }

    /**
     * changedArg must be a non-null Integer, because it is unboxed before the target runs; a null
     * throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                yield ChipKt.b(
                    content, textStyle, backgroundColor,
                    leadingIcon, trailingIcon, avatar, contentColor,
                    borderColor, borderWidth, padding, changed, composer, intValue);
            }
            default -> {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                yield ChipKt.e(
                    content, textStyle, backgroundColor, leadingIcon,
                    trailingIcon, avatar, contentColor, borderColor,
                    borderWidth, padding, changed, composer, intValue);
            }
        };
    }
}
