/*
 * Packages the arguments for one of two composable calls into a Function2, so the call can run
 * later once a Composer and an Integer of changed flags are supplied. Each constructor fixes kind
 * and stores its own arguments in the shared slots first to fourth. invoke then casts those slots
 * back to the types that constructor stored and forwards everything. Kind 0 holds the
 * popup-position, tooltip-state and coroutine-scope arguments for BasicTooltipKt.b. Kind 1 holds
 * the modifier, shape, colors and interaction-source arguments for IconButtonKt.e.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipComposable2 implements Function2 {
    /**
     * Only the two constructors set this, to 0 or 1, so the default branch in invoke always means
     * the icon-button argument set.
     */
    public final int kind;
    /**
     * The untyped slots first through fourth hold different types per kind; reading them with the
     * other kind's casts would throw ClassCastException.
     */
    public final Object first;
    public final Function0 callback;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function2 content;
    public final int flags;

    public TooltipComposable2(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, Function0 callback, CoroutineScope coroutineScope, boolean enabled, MutableState mutableState, Function2 content, int flags) {
        this.kind = 0;
        // For kind 0, second holds the TooltipState and third the CoroutineScope, while callback
        // is stored in its own typed field.
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.callback = callback;
        this.third = coroutineScope;
        this.enabled = enabled;
        this.fourth = mutableState;
        this.content = content;
        this.flags = flags;
    }

    public TooltipComposable2(Modifier modifier, Function0 callback, boolean enabled, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 content, int flags) {
        this.kind = 1;
        this.first = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                TooltipState tooltipState = (TooltipState) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                // The changed argument is unboxed with intValue, so it must be a non-null Integer;
                // composer is cast without a check, so a wrong type throws ClassCastException.
                result = BasicTooltipKt.b(popupPositionProvider, tooltipState, this.callback, coroutineScope, this.enabled, mutableState, this.content, this.flags, (Composer) composer, ((Integer) changed).intValue());
                break;
            default:
                Modifier modifier = (Modifier) this.first;
                Shape shape = (Shape) this.second;
                IconButtonColors iconButtonColors = (IconButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                result = IconButtonKt.e(modifier, this.callback, this.enabled, shape, iconButtonColors, mutableInteractionSource, this.content, this.flags, (Composer) composer, ((Integer) changed).intValue());
                break;
        }
        return result;
    }
}
