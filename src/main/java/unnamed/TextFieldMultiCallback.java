/*
 * Packs one of three Compose call sites into a single one-argument function. Each constructor
 * stores its five captured values in the shared arg1 to arg5 slots and fixes kind, and invoke
 * casts the slots back and appends the incoming value as the last argument. The slot layout
 * differs per constructor, so the casts in each switch case must mirror the assignments in the
 * constructor that set that kind.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldMultiCallback implements Function1 {

    /**
     * Set only by the constructors, never passed in: 1 for the text-input adapter form, 0 for the
     * animation-spec form, 2 for the cursor-drawing form.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * The two callbacks go in arg1 and arg2 and the value, adapter and IME options in arg3 to
     * arg5, matching the order invoke uses for AndroidLegacyPlatformTextInputServiceAdapter.a.
     */
    public TextFieldMultiCallback(TextFieldValue textFieldValue, AndroidLegacyPlatformTextInputServiceAdapter androidLegacyPlatformTextInputServiceAdapter, ImeOptions imeOptions, Function1 firstCallback, Function1 secondCallback) {
        this.kind = 1;
        this.arg3 = textFieldValue;
        this.arg4 = androidLegacyPlatformTextInputServiceAdapter;
        this.arg5 = imeOptions;
        this.arg1 = firstCallback;
        this.arg2 = secondCallback;
    }

    /**
     * Here arg3 holds the supplier rather than a text value, and arg4 and arg5 hold the two
     * animation specs.
     */
    public TextFieldMultiCallback(AnimationSpec animationSpec, DecayAnimationSpec decayAnimationSpec, Function1 firstCallback, Function0 supplier, Function1 secondCallback) {
        this.kind = 0;
        this.arg1 = firstCallback;
        this.arg3 = supplier;
        this.arg4 = animationSpec;
        this.arg5 = decayAnimationSpec;
        this.arg2 = secondCallback;
    }

    /**
     * Slots follow parameter order here, one to five.
     */
    public TextFieldMultiCallback(CursorAnimationState cursorAnimationState, OffsetMapping offsetMapping, TextFieldValue textFieldValue, LegacyTextFieldState legacyTextFieldState, Brush brush) {
        this.kind = 2;
        this.arg1 = cursorAnimationState;
        this.arg2 = offsetMapping;
        this.arg3 = textFieldValue;
        this.arg4 = legacyTextFieldState;
        this.arg5 = brush;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).h((Function1) arg1, (Function0) arg3, (AnimationSpec) arg4, (DecayAnimationSpec) arg5, (Function1) arg2, value);
            case 1:
                // The incoming value must be a LegacyTextInputMethodRequest, otherwise the cast
                // throws ClassCastException.
                return AndroidLegacyPlatformTextInputServiceAdapter.a((TextFieldValue) arg3, (AndroidLegacyPlatformTextInputServiceAdapter) arg4, (ImeOptions) arg5, (Function1) arg1, (Function1) arg2, (LegacyTextInputMethodRequest) value);
            default:
                // Any kind other than 0 or 1 lands here, and the incoming value is cast to
                // ContentDrawScope.
                return TextFieldCursorKt.a((CursorAnimationState) arg1, (OffsetMapping) arg2, (TextFieldValue) arg3, (LegacyTextFieldState) arg4, (Brush) arg5, (ContentDrawScope) value);
        }
    }
}
