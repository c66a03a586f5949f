/*
 * Defers one of seven Compose calls until a Composer and an int arrive, keeping the captured
 * arguments in a few shared fields whose meaning depends on which constructor filled them. Four
 * constructors map different kinds of argument onto the same Object fields, and invoke casts them
 * back according to branch. Branches 0 and 4 expect the third constructor, 2 and 3 the second, 5
 * and the default the first, and 1 only the fourth, which sets the branch itself. A branch that
 * disagrees with the constructor used fails only later, as a ClassCastException inside invoke.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Read only by invoke. Values 0 to 5 are explicit cases; every other value runs the default
     * LazyDslKt.a call.
     */
    public final int branch;
    public final Modifier modifier;
    /**
     * state, values, arrangement, alignment, behavior and callback are shared Object slots that
     * hold a different kind of argument per constructor. For example, state holds a LazyListState
     * from the first constructor but a Function0 from the third and fourth.
     */
    public final Object state;
    public final Object values;
    public final boolean enabled;
    public final Object arrangement;
    public final Object alignment;
    public final Object behavior;
    public final Object callback;
    /**
     * Forwarded unchanged to every target, immediately before the Composer and the unboxed int.
     */
    public final int changed;
    public final int changedSecond;

    /**
     * Serves branch 5 and the default. arrangement and alignment are accepted as Object because
     * the two branches read them on opposite axes: Arrangement.Vertical with Alignment.Horizontal
     * for 5, and Arrangement.Horizontal with Alignment.Vertical otherwise.
     */
    public ComposeContentLambda3(Modifier modifier, LazyListState scrollState, PaddingValues contentPadding, boolean z, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 function1, int i, int i2, int i3) {
        this.branch = i3;
        this.modifier = modifier;
        this.state = scrollState;
        this.values = contentPadding;
        this.enabled = z;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = flingBehavior;
        this.callback = function1;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Serves branches 2 and 3. pickerState is cast to DatePickerState for 2 and to
     * DateRangePickerState for 3; the formatter, colours, two Function2 slots and FocusRequester
     * are read the same way by both.
     */
    public ComposeContentLambda3(Object pickerState, Modifier modifier, DatePickerFormatter datePickerFormatter, DatePickerColors datePickerColors, Function2 function2, Function2 function22, boolean z, FocusRequester focusRequester, int i, int i2, int i3) {
        this.branch = i3;
        this.state = pickerState;
        this.modifier = modifier;
        this.values = datePickerFormatter;
        this.arrangement = datePickerColors;
        this.alignment = function2;
        this.behavior = function22;
        this.enabled = z;
        this.callback = focusRequester;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Serves branches 0 and 4, which read the same slots differently. Branch 0 casts colors and
     * extra to CardColors and CardElevation and content to Function3. Branch 4 casts them to
     * IconButtonColors and BorderStroke and content to Function2.
     */
    public ComposeContentLambda3(Function0 function0, Modifier modifier, boolean z, Shape shape, Object colors, Object extra, MutableInteractionSource mutableInteractionSource, Function content, int i, int i2, int i3) {
        this.branch = i3;
        this.state = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.values = shape;
        this.arrangement = colors;
        this.alignment = extra;
        this.behavior = mutableInteractionSource;
        this.callback = content;
        this.changed = i;
        this.changedSecond = i2;
    }

    /**
     * Always sets branch 1. The Function0 goes into state and the ToggleableState into values, the
     * two strokes fill arrangement and alignment, and the checkbox colours go into callback.
     */
    public ComposeContentLambda3(ToggleableState toggleableState, Function0 function0, Stroke stroke, Stroke stroke2, Modifier modifier, boolean z, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.branch = 1;
        this.values = toggleableState;
        this.state = function0;
        this.arrangement = stroke;
        this.alignment = stroke2;
        this.modifier = modifier;
        this.enabled = z;
        this.callback = checkboxColors;
        this.behavior = mutableInteractionSource;
        this.changed = i;
        this.changedSecond = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the shared slots back to the types its constructor stored, then unboxes
        // the second argument. A mismatched branch or a null second argument fails here rather
        // than at construction.
        switch (this.branch) {
            case 0:
                Function0 function0 = (Function0) this.state;
                Shape shape = (Shape) this.values;
                CardColors cardColors = (CardColors) this.arrangement;
                CardElevation cardElevation = (CardElevation) this.alignment;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.behavior;
                Function3 function3 = (Function3) this.callback;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = this.changed;
                int i2 = this.changedSecond;
                // modifier and enabled come straight from their typed fields; everything else is
                // recovered by the casts above and passed in CardKt.f's parameter order.
                return CardKt.f(function0, this.modifier, this.enabled, shape, cardColors, cardElevation, mutableInteractionSource, function3, i, i2, composer, intValue);
            case 1:
                ToggleableState toggleableState = (ToggleableState) this.values;
                Function0 function02 = (Function0) this.state;
                Stroke stroke = (Stroke) this.arrangement;
                Stroke stroke2 = (Stroke) this.alignment;
                CheckboxColors checkboxColors = (CheckboxColors) this.callback;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.behavior;
                Composer composer2 = (Composer) obj;
                // Strokes come from arrangement and alignment and CheckboxColors from callback, a
                // layout only the fourth constructor produces.
                return CheckboxKt.c(toggleableState, function02, stroke, stroke2, this.modifier, this.enabled, checkboxColors, mutableInteractionSource2, this.changed, this.changedSecond, composer2, ((Integer) obj2).intValue());
            case 2:
                DatePickerState datePickerState = (DatePickerState) this.state;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.values;
                DatePickerColors datePickerColors = (DatePickerColors) this.arrangement;
                Function2 function2 = (Function2) this.alignment;
                Function2 function22 = (Function2) this.behavior;
                FocusRequester focusRequester = (FocusRequester) this.callback;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int i3 = this.changed;
                int i4 = this.changedSecond;
                // Branches 2 and 3 differ only in the state type and the target called; both
                // forward the same formatter, colours, two Function2 slots, flag and
                // FocusRequester.
                return DatePickerKt.D(datePickerState, this.modifier, datePickerFormatter, datePickerColors, function2, function22, this.enabled, focusRequester, i3, i4, composer3, intValue2);
            case 3:
                DateRangePickerState dateRangePickerState = (DateRangePickerState) this.state;
                DatePickerFormatter datePickerFormatter2 = (DatePickerFormatter) this.values;
                DatePickerColors datePickerColors2 = (DatePickerColors) this.arrangement;
                Function2 function23 = (Function2) this.alignment;
                Function2 function24 = (Function2) this.behavior;
                FocusRequester focusRequester2 = (FocusRequester) this.callback;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int i5 = this.changed;
                int i6 = this.changedSecond;
                return DateRangePickerKt.e(dateRangePickerState, this.modifier, datePickerFormatter2, datePickerColors2, function23, function24, this.enabled, focusRequester2, i5, i6, composer4, intValue3);
            case 4:
                Function0 function03 = (Function0) this.state;
                Shape shape2 = (Shape) this.values;
                IconButtonColors iconButtonColors = (IconButtonColors) this.arrangement;
                BorderStroke borderStroke = (BorderStroke) this.alignment;
                MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) this.behavior;
                Function2 function25 = (Function2) this.callback;
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                int i7 = this.changed;
                int i8 = this.changedSecond;
                // Uses the same slot layout as branch 0, but reads colours and extra as
                // IconButtonColors and BorderStroke and content as Function2.
                return IconButtonKt.s(function03, this.modifier, this.enabled, shape2, iconButtonColors, borderStroke, mutableInteractionSource3, function25, i7, i8, composer5, intValue4);
            case 5:
                LazyListState lazyListState = (LazyListState) this.state;
                PaddingValues paddingValues = (PaddingValues) this.values;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                FlingBehavior flingBehavior = (FlingBehavior) this.behavior;
                Function1 function1 = (Function1) this.callback;
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                int i9 = this.changed;
                int i10 = this.changedSecond;
                // For example, a first-constructor instance with branch 5 must hold an
                // Arrangement.Vertical and an Alignment.Horizontal. The same arguments built with
                // branch 6 reach the default case, whose casts need an Arrangement.Horizontal and
                // an Alignment.Vertical instead.
                return LazyDslKt.d(this.modifier, lazyListState, paddingValues, this.enabled, vertical, horizontal, flingBehavior, function1, i9, i10, composer6, intValue5);
            default:
                LazyListState lazyListState2 = (LazyListState) this.state;
                PaddingValues paddingValues2 = (PaddingValues) this.values;
                Arrangement.Horizontal horizontal2 = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical vertical2 = (Alignment.Vertical) this.alignment;
                FlingBehavior flingBehavior2 = (FlingBehavior) this.behavior;
                Function1 function12 = (Function1) this.callback;
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                int i11 = this.changed;
                int i12 = this.changedSecond;
                return LazyDslKt.a(this.modifier, lazyListState2, paddingValues2, this.enabled, horizontal2, vertical2, flingBehavior2, function12, i11, i12, composer7, intValue6);
        }
    }
}
