/*
 * Captures the enabled and read-only flags, an interaction source, material TextFieldColors and a
 * Shape. It replays them, together with the Composer and Integer that invoke receives, into one of
 * three text-field composable functions chosen by kind. Every target gets the captured values in
 * the same order, followed by p1 and p2.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Function2 composable lambdas forwarding to text field composable
 * functions, chosen by kind. All capture enabled/readOnly flags,
 * an InteractionSource, TextFieldColors and a Shape.
 */
public final class TextFieldComposableFunction implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean readOnly;
    public final InteractionSource interactionSource;
    /**
     * Typed as the material TextFieldColors, which is the class all three targets receive.
     */
    public final TextFieldColors colors;
    public final Shape shape;

    public TextFieldComposableFunction(boolean enabled, boolean readOnly,
            InteractionSource interactionSource, TextFieldColors colors,
            Shape shape, int kind) {
        this.kind = kind;
        this.enabled = enabled; this.readOnly = readOnly;
        this.interactionSource = interactionSource; this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 cast interactionSource to MutableInteractionSource, so they need a
                // mutable instance; any other InteractionSource throws ClassCastException here.
                return OutlinedTextFieldKt.i(enabled, readOnly,
                        (MutableInteractionSource) interactionSource,
                        (TextFieldColors) colors, (Shape) shape,
                        (Composer) p1, (Integer) p2);
            case 1:
                return OutlinedTextFieldKt.m(enabled, readOnly,
                        (MutableInteractionSource) interactionSource,
                        (TextFieldColors) colors, (Shape) shape,
                        (Composer) p1, (Integer) p2);
            // Handles every kind other than 0 and 1 and accepts any InteractionSource.
            default:
                return TextFieldDefaults.h(enabled, readOnly,
                        (InteractionSource) interactionSource,
                        (TextFieldColors) colors, (Shape) shape,
                        (Composer) p1, (Integer) p2);
        }
    }
}
