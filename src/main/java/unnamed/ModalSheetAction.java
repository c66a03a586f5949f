/*
 * Stores the arguments of one deferred zero-argument action: opening a web link through
 * DeepLinkHelper, or ModalBottomSheetKt.e for a bottom sheet value. The constructor sets the
 * variant and fills the shared Object fields with values of different types, which invoke casts
 * back according to the variant.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.unit.Density;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.helper.DeepLinkHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetAction implements Function0 {
    /**
     * Holds an AnimationSpec in variant 1 but a JobBaseFragment in variant 0.
     */
    public final Object spec;
    public final boolean flag;
    /**
     * Holds a Function1 in variant 1 but the second String in variant 0.
     */
    public final Object block;
    public final Object subject;
    public final Object detail;
    // Selects which action is invoked; the object fields hold that action's arguments
    public final int variant;

    /**
     * Variant 1: subject is the sheet value, detail the density, block the callback, spec the
     * animation spec.
     */
    public ModalSheetAction(ModalBottomSheetValue modalBottomSheetValue, Density density, Function1 function1, AnimationSpec animationSpec, boolean z) {
        this.variant = 1;
        this.subject = modalBottomSheetValue;
        this.detail = density;
        this.block = function1;
        this.spec = animationSpec;
        this.flag = z;
    }

    /**
     * Variant 0: subject is the helper, detail the first string, spec the fragment, block the
     * second string.
     */
    public ModalSheetAction(DeepLinkHelper deepLinkHelper, String str, JobBaseFragment jobBaseFragment, String str2, boolean z) {
        this.variant = 0;
        this.subject = deepLinkHelper;
        this.detail = str;
        this.spec = jobBaseFragment;
        this.block = str2;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object block = this.block;
        Object obj = this.detail;
        Object obj2 = this.spec;
        boolean flag = this.flag;
        Object obj3 = this.subject;
        // The casts follow the field layout of the constructor that set the variant, so changing
        // one constructor's assignments means changing this switch to match.
        switch (variant) {
            case 0:
                return DeepLinkHelper.openWebLinkAction((DeepLinkHelper) obj3, (String) obj, (JobBaseFragment) obj2, (String) block, flag);
            default:
                return ModalBottomSheetKt.e((ModalBottomSheetValue) obj3, (Density) obj, (Function1) block, (AnimationSpec) obj2, flag);
        }
    }
}
