/*
 * Keeps a callback and an int so that one of two exposed dropdown menu composables can be called
 * again with a Composer and an int. The variant chooses between the material and material3 entry
 * points.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExposedDropdownContent implements Function2 {
    public final Function0 callback;
    // Selects which dropdown composable is re-invoked
    public final int variant;
    public final int flags;

    /**
     * The first int becomes flags and the second the variant, which is the reverse of the order
     * the fields are declared in.
     */
    public ExposedDropdownContent(int i, int i2, Function0 function0) {
        this.variant = i2;
        this.callback = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 callback = this.callback;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        // Unboxing a null or non-Integer second argument throws.
        int changedValue = (Integer) obj2;
        // Variant 0 calls ExposedDropdownMenu_android.a; any other value calls
        // ExposedDropdownMenu_androidKt.c, both with callback, flags, composer and int.
        switch (variant) {
            case 0:
                return ExposedDropdownMenu_android.a(callback, flags, composer, changedValue);
            default:
                return ExposedDropdownMenu_androidKt.c(callback, flags, composer, changedValue);
        }
    }
}
