/*
 * Captures a Modifier, a content function and two integer flag words so a text-context-menu or
 * selection composable can be re-invoked later as a two-argument (Composer, Integer) function. The
 * kind chosen at construction picks which of four Compose foundation helpers runs. That helper
 * receives the captured values followed by the composer and the unboxed integer.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextContextMenuComposable2 implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    /**
     * Both flag values are passed through untouched, in the same position for every kind. This
     * wrapper never reads or changes them.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int kind;

    /**
     * The selector is the last constructor argument, although it is stored first. Callers pass the
     * modifier, the content, the two flag words and then the kind.
     */
    public TextContextMenuComposable2(Modifier modifier, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.content = function2;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Auto-unboxing here throws NullPointerException if the second argument is null.
                // The same holds for every branch.
                int intValue = (Integer) obj2;
                return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, this.content, this.changedFlags, this.changedFlags1, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, this.content, this.changedFlags, this.changedFlags1, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return SelectionContainerKt.b(this.modifier, this.content, this.changedFlags, this.changedFlags1, composer3, intValue3);
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                return SimpleLayoutKt.a(this.modifier, this.content, this.changedFlags, this.changedFlags1, composer4, intValue4);
        }
    }
}
