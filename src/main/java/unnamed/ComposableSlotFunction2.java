/*
 * Captures the arguments of one of four Compose calls so they can be replayed later with a
 * Composer and an int flag. The argument types include MenuItemColors, ChipColors,
 * NavigationDrawerItemColors and RangeSliderState. Each constructor sets its own kind from 0 to 3
 * and stores its arguments into shared fields whose names fit only some kinds. invoke reverses
 * that mapping with casts and forwards everything, plus the Composer and flag, to
 * AndroidMenu_androidKt.d, ChipKt.c, NavigationDrawerKt.n or SliderKt.g. Because kind comes only
 * from these constructors, it is always in range.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipColors;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotFunction2 implements Function2 {
    /**
     * Selects both how invoke casts the shared Object fields and which function receives them.
     */
    public final int kind;
    /**
     * Forwarded untouched as the two int arguments just before the Composer; this class never
     * reads or changes them.
     */
    public final int bits1;
    public final int bits2;
    /**
     * The five Object fields hold different types per kind. For example, shape holds
     * MenuItemColors for kind 0, ChipColors for kind 1, a Shape for kind 2 and a Function3 for
     * kind 3. The names mark storage slots, not content.
     */
    public final Object content;
    public final Object colors;
    public final Object shape;
    public final Object border;
    public final Object trailing;
    /**
     * Typed as kotlin.Function so it can hold a Function0 for kinds 0 to 2 and a Function3 for
     * kind 3.
     */
    public final Function onClick;
    /**
     * modifier, enabled and interactionSource have the same type for every kind and are passed
     * without casts.
     */
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;

    public ComposableSlotFunction2(Function2 content, Function0 onClick, Modifier modifier, Function2 colors, Function2 border, boolean enabled, MenuItemColors shape, PaddingValues trailing, MutableInteractionSource interactionSource, int bits1, int bits2) {
        this.kind = 0;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.border = border;
        this.enabled = enabled;
        this.shape = shape;
        this.trailing = trailing;
        this.interactionSource = interactionSource;
        this.bits1 = bits1;
        this.bits2 = bits2;
    }

    /**
     * For kind 1, colors receives the Shape and shape receives the ChipColors. invoke casts them
     * back in the same crossed way, so changing only one side breaks the cast.
     */
    public ComposableSlotFunction2(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Shape colors, BorderStroke border, ChipColors shape, Function2 content, Function3 trailing, int bits1, int bits2) {
        this.kind = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.border = border;
        this.shape = shape;
        this.content = content;
        this.trailing = trailing;
        this.bits1 = bits1;
        this.bits2 = bits2;
    }

    public ComposableSlotFunction2(Function2 content, boolean enabled, Function0 onClick, Modifier modifier, Function2 colors, Function2 border, Shape shape, NavigationDrawerItemColors trailing, MutableInteractionSource interactionSource, int bits1, int bits2) {
        this.kind = 2;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.border = border;
        this.shape = shape;
        this.trailing = trailing;
        this.interactionSource = interactionSource;
        this.bits1 = bits1;
        this.bits2 = bits2;
    }

    /**
     * Kind 3 stores two MutableInteractionSource values, one in interactionSource and one in
     * border. invoke passes interactionSource first, so swapping them here would reverse their
     * roles while both casts still succeed.
     */
    public ComposableSlotFunction2(RangeSliderState content, Modifier modifier, boolean enabled, SliderColors colors, MutableInteractionSource interactionSource, MutableInteractionSource border, Function3 onClick, Function3 shape, Function3 trailing, int bits1, int bits2) {
        this.kind = 3;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.border = border;
        this.onClick = onClick;
        this.shape = shape;
        this.trailing = trailing;
        this.bits1 = bits1;
        this.bits2 = bits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Function2 content = (Function2) this.content;
                Function0 onClick = (Function0) this.onClick;
                Function2 colors = (Function2) this.colors;
                Function2 border = (Function2) this.border;
                MenuItemColors shape = (MenuItemColors) this.shape;
                PaddingValues trailing = (PaddingValues) this.trailing;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                return AndroidMenu_androidKt.d(content, onClick, modifier, colors, border, enabled, shape, trailing, interactionSource, bits1, bits2, composer, changed);
            case 1:
                // Trace for kind 1: ChipKt.c receives onClick, modifier, enabled and
                // interactionSource. It then gets the Shape from colors, the BorderStroke from
                // border, the ChipColors from shape, content, and the Function3 from trailing.
                // Last come bits1, bits2, composer and changed. This matches the constructor's
                // parameter order, not the field names.
                Function0 onClick2 = (Function0) this.onClick;
                Shape colors2 = (Shape) this.colors;
                BorderStroke border2 = (BorderStroke) this.border;
                ChipColors shape2 = (ChipColors) this.shape;
                Function2 content2 = (Function2) this.content;
                Function3 trailing2 = (Function3) this.trailing;
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                return ChipKt.c(onClick2, modifier, enabled, interactionSource, colors2, border2, shape2, content2, trailing2, bits1, bits2, composer2, changed2);
            case 2:
                Function2 content3 = (Function2) this.content;
                Function0 onClick3 = (Function0) this.onClick;
                Function2 colors3 = (Function2) this.colors;
                Function2 border3 = (Function2) this.border;
                Shape shape3 = (Shape) this.shape;
                NavigationDrawerItemColors trailing3 = (NavigationDrawerItemColors) this.trailing;
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Integer) changedObj).intValue();
                return NavigationDrawerKt.n(content3, enabled, onClick3, modifier, colors3, border3, shape3, trailing3, interactionSource, bits1, bits2, composer3, changed3);
            // Only kind 3 reaches this branch, since no constructor sets any other value.
            default:
                RangeSliderState content4 = (RangeSliderState) this.content;
                SliderColors colors4 = (SliderColors) this.colors;
                MutableInteractionSource border4 = (MutableInteractionSource) this.border;
                Function3 onClick4 = (Function3) this.onClick;
                Function3 shape4 = (Function3) this.shape;
                Function3 trailing4 = (Function3) this.trailing;
                Composer composer4 = (Composer) composerObj;
                int changed4 = ((Integer) changedObj).intValue();
                return SliderKt.g(content4, modifier, enabled, colors4, interactionSource, border4, onClick4, shape4, trailing4, bits1, bits2, composer4, changed4);
        }
    }
}
