/*
 * Stores the arguments of one of three composable calls so it can run again with a fresh Composer.
 * Three Object slots are shared, and their types depend on kind. invoke() casts them back only at
 * call time, so a mismatch fails during composition, not at construction. The color and the two
 * int flags keep their types in every branch.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ComposeIconContent implements Function2 {
    // 0: vector icon, 1: bitmap icon, 2: text field decoration; the Object fields are cast per kind.
    public final int kind;
    public final long color;
    public final Object iconOrStyle;
    public final Object descriptionOrAlpha;
    public final Object modifierOrContent;
    public final int changed;
    public final int defaults;

    /**
     * The icon constructor accepts any Object as icon. i3 must be 0 for an ImageVector or 1 for an
     * ImageBitmap. Any other value routes the instance to the default branch, which casts the icon
     * to TextStyle.
     */
    public ComposeIconContent(Object icon, String contentDescription, Modifier modifier, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.iconOrStyle = icon;
        this.descriptionOrAlpha = contentDescription;
        this.modifierOrContent = modifier;
        this.color = j;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Fixes kind at 2 so these values always reach TextFieldImplKt.d. alpha is boxed, and the
     * later cast to Float passes a null through unchanged.
     */
    public ComposeIconContent(long color, TextStyle style, Float alpha, Function2 content, int changed, int defaults) {
        this.kind = 2;
        this.color = color;
        this.iconOrStyle = style;
        this.descriptionOrAlpha = alpha;
        this.modifierOrContent = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj must be a Composer and obj2 a non-null Integer, or the cast or
        // unboxing throws.
        switch (this.kind) {
            case 0:
                return IconKt.d((ImageVector) this.iconOrStyle, (String) this.descriptionOrAlpha, (Modifier) this.modifierOrContent, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return IconKt.e((ImageBitmap) this.iconOrStyle, (String) this.descriptionOrAlpha, (Modifier) this.modifierOrContent, this.color, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TextFieldImplKt.d(this.color, (TextStyle) this.iconOrStyle, (Float) this.descriptionOrAlpha, (Function2) this.modifierOrContent, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
