/*
 * Captures the arguments for one of four library calls and replays the chosen one when invoked
 * with a Composer and a boxed int. The first constructor takes untyped slots plus a mode chosen by
 * the caller, so the slot types must match whichever branch that mode selects. The second
 * constructor fixes mode 3 for the navigation-rail call. Invoke casts the six slots according to
 * mode, then appends the captured changed value and the two invoke arguments.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalWideNavigationRailProperties;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.WideNavigationRail_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MaterialComposableDispatcher implements Function2 {

    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    /**
     * The parameter names fit only one use. With mode 2 the same slots must hold a Modifier, a
     * TimePickerState, TimePickerColors, a MeasurePolicy and two Shapes. With mode 1, first must
     * be a ComposableLambdaImpl and the other slots pass through untyped.
     */
    public MaterialComposableDispatcher(Object sheetState, Object sheetContent,
                                 Object sheetPeekHeight, Object sheetMaxWidth, Object sheetShadowElevation,
                                 Object sheetTonalElevation, int changed, int mode) {
        this.mode = mode;
        this.first = sheetState;
        this.second = sheetContent;
        this.third = sheetPeekHeight;
        this.fourth = sheetMaxWidth;
        this.fifth = sheetShadowElevation;
        this.sixth = sheetTonalElevation;
        this.changed = changed;
    }

    // WideNavigationRail
    public MaterialComposableDispatcher(Function0 dismissAction, ModalWideNavigationRailProperties properties,
                                 Function1 progressCallback, Function0 cancelAction,
                                 RailPredictiveBackState backState, Function2 content,
                                 int startRestartGroup) {
        // Content goes into first and dismissAction into fifth. The default branch reads fifth
        // first and first last, which restores the order dismissAction, properties,
        // progressCallback, cancelAction, backState, content.
        this.mode = 3;
        this.fifth = dismissAction;
        this.second = properties;
        this.third = progressCallback;
        this.fourth = cancelAction;
        this.sixth = backState;
        this.first = content;
        this.changed = startRestartGroup;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The default label is written first but runs only for modes other than 0, 1 and 2. With
        // these constructors that means mode 3, or any other value a caller passes to the first
        // constructor.
        switch (mode) {
            default:
                Function0 shadowElevation = (Function0) fifth;
                ModalWideNavigationRailProperties properties = (ModalWideNavigationRailProperties) second;
                Function1 contentColor = (Function1) third;
                Function0 contentElevation = (Function0) fourth;
                RailPredictiveBackState scope = (RailPredictiveBackState) sixth;
                Function2 progress = (Function2) first;
                return WideNavigationRail_androidKt.a(shadowElevation, properties, contentColor, contentElevation, scope, progress, changed, (Composer) obj1, ((Integer) obj2).intValue());
            // Mode 0 expects Function2 values in the first four slots, a Function0 in fifth and a
            // SheetState in sixth. A slot of another type throws a ClassCastException here at
            // invoke time, not at construction.
            case 0:
                return BottomSheetScaffoldKt.f(
                        (Function2) first,
                        (Function2) second,
                        (Function2) third,
                        (Function2) fourth,
                        (Function0) fifth,
                        (SheetState) sixth,
                        changed, (Composer) obj1, ((Integer) obj2).intValue());
            case 2:
                return TimePickerKt.h(
                        (Modifier) first,
                        (TimePickerState) second,
                        (TimePickerColors) third,
                        (MeasurePolicy) fourth,
                        (Shape) fifth,
                        (Shape) sixth,
                        changed, (Composer) obj1, ((Integer) obj2).intValue());
            case 1:
                // This is the only branch that leaves slots second to sixth uncast, so whatever
                // objects they hold are forwarded as they are.
                return ComposableLambdaImpl.g((ComposableLambdaImpl) first, second, third, fourth, fifth, sixth, changed, (Composer) obj1, ((Integer) obj2).intValue());
        }
    }
}
