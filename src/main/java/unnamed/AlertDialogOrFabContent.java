/*
 * Wraps one of two composable calls as a Function2 of (Composer, Integer) so the call can be made
 * again later with the same captured arguments. The first constructor fixes classId to 0 and
 * stores dialog arguments. The second fixes it to 1 and stores floating action button arguments.
 * Two shared Object fields hold the values whose types differ between the two calls. invoke casts
 * them back according to classId, then passes everything, plus the composer and the integer, to
 * AndroidAlertDialog_androidKt.a or FloatingActionButtonKt.b.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.AndroidAlertDialog_androidKt;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogOrFabContent implements Function2 {
    /**
     * Only the constructors set this, 0 for the dialog form and 1 for the button form; invoke
     * treats every value other than 0 as the button form.
     */
    public final int classId;
    public final Function0 onAction;
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 slot;
    // Function2 for the dialog, MutableInteractionSource for the button
    public final Object slotOrSource;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    // DialogProperties for the dialog, FloatingActionButtonElevation for the button
    public final Object settings;
    public final int changed;
    public final int defaults;

    /**
     * The overloads differ in their first parameter type (Function0 or Function2) and fifth
     * parameter type (Function2 or MutableInteractionSource), so the argument types alone pick the
     * form. Here text lands in slotOrSource and properties in settings.
     */
    public AlertDialogOrFabContent(Function0 onAction, Function2 content, Modifier modifier, Function2 slot, Function2 text, Shape shape, long backgroundColor, long contentColor, DialogProperties properties, int changed, int defaults) {
        this.classId = 0;
        this.onAction = onAction;
        this.content = content;
        this.modifier = modifier;
        this.slot = slot;
        this.slotOrSource = text;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.settings = properties;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * onAction and content go into the same fields as in the dialog form even though the parameter
     * order is swapped, so invoke can read them by name in both branches.
     */
    public AlertDialogOrFabContent(Function2 content, Function0 onAction, Modifier modifier, Function2 slot, MutableInteractionSource interactionSource, Shape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation elevation, int changed, int defaults) {
        this.classId = 1;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.slot = slot;
        this.slotOrSource = interactionSource;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.settings = elevation;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // These casts succeed because each constructor pairs classId with the matching
                // types; any other pairing would throw ClassCastException here.
                Function2 text = (Function2) this.slotOrSource;
                DialogProperties properties = (DialogProperties) this.settings;
                Composer composer = (Composer) obj;
                // Unboxing obj2 throws NullPointerException if the caller passes null.
                int intValue = (Integer) obj2;
                return AndroidAlertDialog_androidKt.a(this.onAction, this.content, this.modifier, this.slot, text, this.shape, this.backgroundColor, this.contentColor, properties, this.changed, this.defaults, composer, intValue);
            }
            default: {
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.slotOrSource;
                FloatingActionButtonElevation elevation = (FloatingActionButtonElevation) this.settings;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // content comes first and onAction second here, the reverse of the dialog call,
                // matching the second constructor's parameter order.
                return FloatingActionButtonKt.b(this.content, this.onAction, this.modifier, this.slot, interactionSource, this.shape, this.backgroundColor, this.contentColor, elevation, this.changed, this.defaults, composer2, intValue2);
            }
        }
    }
}
