/*
 * Defers one of two composable calls that share the shape target, flag, changed, composer,
 * changedArg. For kind 0, target is cast to TextFieldSelectionManager and passed to
 * CoreTextFieldKt.q. For other kinds, it is cast to ExposedDropdownMenuDefaults and passed to
 * ExposedDropdownMenuDefaults.a.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldDropdownContent implements Function2 {
    public final Object target;

    public final boolean flag;

    public final int changed;

    public final int kind;


    /**
     * The parameter order here differs from the call order: changed comes first in the constructor
     * but third in the target calls.
     */
    public TextFieldDropdownContent(int changed, boolean flag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.changed;
        boolean flag = this.flag;
        Object target = this.target;
        // Fields are copied to locals first, and both branches pass them identically; only the
        // target's cast and callee differ.
        switch (kind) {
            case 0 -> {
                return CoreTextFieldKt.q((TextFieldSelectionManager) target, flag, changed, (Composer) composerArg, (Integer) changedArg);
            }
            default -> {
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults) target, flag, changed, (Composer) composerArg, (Integer) changedArg);
            }
        }
    }
}
