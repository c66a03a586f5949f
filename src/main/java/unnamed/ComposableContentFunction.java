/*
 * Holds the full argument set for one of three material3 composables, so it can be invoked later
 * as a Function2 of a Composer and an int flag value. Two targets are AppBarKt functions, one
 * taking a Function2 slot and the other an Arrangement.Horizontal; the third is a
 * NavigationDrawerKt function. Each constructor fixes mode and fills a shared set of fields, some
 * of which change meaning between modes. invoke() casts those fields back to the types its mode
 * expects and passes them, followed by the incoming Composer and int, to the chosen composable,
 * returning whatever it returns.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentFunction implements Function2 {
    // Selects which composable invoke() dispatches to
    public final int mode;
    /**
     * Holds a Function2 in mode 0, an Arrangement.Horizontal in mode 1, and a
     * DrawerPredictiveBackState in mode 2.
     */
    public final Object slot;
    /**
     * Holds PaddingValues in modes 0 and 1 and a Shape in mode 2.
     */
    public final Object paddingOrShape;
    public final float elevation;
    /**
     * Despite its name, holds a BottomAppBarScrollBehavior in modes 0 and 1 and a FloatProducer in
     * mode 2.
     */
    public final Object scrollBehavior;
    public final Function3 content;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    /**
     * Color and contentColor are long values passed through exactly as given; no conversion
     * happens in this class.
     */
    public final long color;
    public final long contentColor;
    /**
     * Changed and defaultFlags are stored at construction and passed untouched as the two ints
     * just before the Composer. The separate int that invoke() receives is passed last.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Sets mode 0. The parameters are in the same order in which AppBarKt.p later receives them,
     * apart from the trailing Composer and flags.
     */
    public ComposableContentFunction(Function3 function3, Modifier modifier, Function2 function2, long color, long contentColor, float elevation, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, int changed, int defaultFlags) {
        this.mode = 0;
        this.content = function3;
        this.modifier = modifier;
        this.slot = function2;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.paddingOrShape = paddingValues;
        this.windowInsets = windowInsets;
        this.scrollBehavior = bottomAppBarScrollBehavior;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets mode 1, with parameters in AppBarKt.a order. The three constructors are told apart only
     * by their parameter types, since none takes a mode argument.
     */
    public ComposableContentFunction(Modifier modifier, long color, long contentColor, PaddingValues paddingValues, Arrangement.Horizontal horizontal, float elevation, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, Function3 function3, int changed, int defaultFlags) {
        this.mode = 1;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.paddingOrShape = paddingValues;
        this.slot = horizontal;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.scrollBehavior = bottomAppBarScrollBehavior;
        this.content = function3;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets mode 2, with parameters again in the order NavigationDrawerKt.w receives them.
     */
    public ComposableContentFunction(DrawerPredictiveBackState drawerPredictiveBackState, WindowInsets windowInsets, Modifier modifier, Shape shape, long color, long contentColor, float elevation, FloatProducer floatProducer, Function3 function3, int changed, int defaultFlags) {
        this.mode = 2;
        this.slot = drawerPredictiveBackState;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.paddingOrShape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrollBehavior = floatProducer;
        this.content = function3;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Mode 2 is handled under default. Since mode is final and the constructors only ever set
        // 0, 1 or 2, no other value can reach that branch.
        switch (this.mode) {
            default: {
                DrawerPredictiveBackState drawerPredictiveBackState = (DrawerPredictiveBackState)this.slot;
                WindowInsets windowInsets = this.windowInsets;
                Modifier modifier = this.modifier;
                Shape shape = (Shape)this.paddingOrShape;
                long color = this.color;
                long contentColor = this.contentColor;
                float elevation = this.elevation;
                FloatProducer floatProducer = (FloatProducer)this.scrollBehavior;
                Function3 function3 = this.content;
                int changed = this.changed;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer)composerArg;
                // The second argument must be a non-null Integer. Unboxing null throws
                // NullPointerException, and any other type throws ClassCastException.
                int composerFlags = (Integer)flagsArg;
                return NavigationDrawerKt.w(drawerPredictiveBackState, windowInsets, modifier, shape, color, contentColor, elevation, floatProducer, function3, changed, defaultFlags, composer, composerFlags);
            }
            case 1: {
                Modifier modifier = this.modifier;
                long color = this.color;
                long contentColor = this.contentColor;
                PaddingValues paddingValues = (PaddingValues)this.paddingOrShape;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal)this.slot;
                float elevation = this.elevation;
                WindowInsets windowInsets = this.windowInsets;
                BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior)this.scrollBehavior;
                Function3 function3 = this.content;
                int changed = this.changed;
                int defaultFlags = this.defaultFlags;
                Composer composer = (Composer)composerArg;
                int composerFlags = (Integer)flagsArg;
                return AppBarKt.a(modifier, color, contentColor, paddingValues, horizontal, elevation, windowInsets, bottomAppBarScrollBehavior, function3, changed, defaultFlags, composer, composerFlags);
            }
            // Case 0 has no body and exits the switch to the AppBarKt.p call below.
            case 0: 
        }
        // These casts mirror exactly what the mode 0 constructor stored, so they cannot fail for
        // an instance built through it.
        Function3 function3 = this.content;
        Modifier modifier = this.modifier;
        Function2 function2 = (Function2)this.slot;
        long color = this.color;
        long contentColor = this.contentColor;
        float elevation = this.elevation;
        PaddingValues paddingValues = (PaddingValues)this.paddingOrShape;
        WindowInsets windowInsets = this.windowInsets;
        BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior)this.scrollBehavior;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer)composerArg;
        int composerFlags = (Integer)flagsArg;
        return AppBarKt.p(function3, modifier, function2, color, contentColor, elevation, paddingValues, windowInsets, bottomAppBarScrollBehavior, changed, defaultFlags, composer, composerFlags);
    }
}
