/*
 * Packs the arguments for three app bar composable calls into one Function2 that receives a
 * Composer and an int. Each constructor fixes its own selector, so the overload used at
 * construction decides the call. The last constructor leads to AppBarKt.h from
 * androidx.compose.material, the middle one to the Material 3 AppBarKt.F, and the first to the
 * Material 3 AppBarKt.G. Two Object fields carry a different type under each selector, and invoke
 * casts them back to match.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposableInvoker implements Function2 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ Function3 f$0;
    public final /* synthetic */ float f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;
    /**
     * Holds a Function2 under selectors 0 and 1, and a PaddingValues under selector 2.
     */
    public final /* synthetic */ Object f$4;
    /**
     * Holds a second Function2 under selector 0, a PaddingValues under selector 1 and a
     * BottomAppBarScrollBehavior under selector 2.
     */
    public final /* synthetic */ Object f$5;
    public final /* synthetic */ long f$6;
    public final /* synthetic */ Modifier f$7;
    public final /* synthetic */ long f$8;
    public final /* synthetic */ WindowInsets f$9;

    /**
     * Sets selector 2. The padding goes into f$4 and the scroll behavior into f$5, and the default
     * branch casts them back to those types.
     */
    public /* synthetic */ AppBarComposableInvoker(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, BottomAppBarScrollBehavior bottomAppBarScrollBehavior, Function3 function3, int i, int i2) {
        this.$switching_field = 2;
        this.f$7 = modifier;
        this.f$8 = j;
        this.f$6 = j2;
        this.f$1 = f;
        this.f$4 = paddingValues;
        this.f$9 = windowInsets;
        this.f$5 = bottomAppBarScrollBehavior;
        this.f$0 = function3;
        this.f$2 = i;
        this.f$3 = i2;
    }

    /**
     * Sets selector 1. Here the padding goes into f$5 rather than f$4, unlike the selector-2
     * constructor.
     */
    public /* synthetic */ AppBarComposableInvoker(Function3 function3, Modifier modifier, Function2 function2, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, int i, int i2) {
        this.$switching_field = 1;
        this.f$0 = function3;
        this.f$7 = modifier;
        this.f$4 = function2;
        this.f$8 = j;
        this.f$6 = j2;
        this.f$1 = f;
        this.f$5 = paddingValues;
        this.f$9 = windowInsets;
        this.f$2 = i;
        this.f$3 = i2;
    }

    public /* synthetic */ AppBarComposableInvoker(Function2 function2, WindowInsets windowInsets, Modifier modifier, Function2 function22, Function3 function3, long j, long j2, float f, int i, int i2) {
        this.$switching_field = 0;
        this.f$4 = function2;
        this.f$9 = windowInsets;
        this.f$7 = modifier;
        this.f$5 = function22;
        this.f$0 = function3;
        this.f$8 = j;
        this.f$6 = j2;
        this.f$1 = f;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$switching_field) {
            case 0:
                // The simple name AppBarKt refers to the imported androidx.compose.material class.
                // Case 1 and the default name the Material 3 class in full, so these are two
                // separate classes despite the shared name.
                return AppBarKt.h((Function2) this.f$4, this.f$9, this.f$7, (Function2) this.f$5, this.f$0, this.f$8, this.f$6, this.f$1, this.f$2, this.f$3, composer, iIntValue);
            case 1:
                return androidx.compose.material3.AppBarKt.F(this.f$0, this.f$7, (Function2) this.f$4, this.f$8, this.f$6, this.f$1, (PaddingValues) this.f$5, this.f$9, this.f$2, this.f$3, composer, iIntValue);
            default:
                return androidx.compose.material3.AppBarKt.G(this.f$7, this.f$8, this.f$6, this.f$1, (PaddingValues) this.f$4, this.f$9, (BottomAppBarScrollBehavior) this.f$5, this.f$0, this.f$2, this.f$3, composer, iIntValue);
        }
    }
}
