/*
 * Binds a BaseActivity to one of two permission-dialog actions and exposes the pair as a
 * no-argument Kotlin function. invoke returns whatever the chosen action returns.
 */
package unnamed;

import com.lorderel.CustomLib.framework.BaseActivity;

import dorvovia.app1111.helper.ReLoginHelper$createPermissionDialog$1;
import dorvovia.app1111.helper.ReLoginHelper$createPermissionDialog$2;

import kotlin.jvm.functions.Function0;

public final class ActivityDialogSupplier implements Function0 {
    public final BaseActivity activity;
    /**
     * Fixed at construction; only 0 is told apart, and every other value selects the second
     * action.
     */
    public final int kind;

    public ActivityDialogSupplier(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReLoginHelper$createPermissionDialog$1.onDialogAction(this.activity);
            default:
                return ReLoginHelper$createPermissionDialog$2.onDialogAction(this.activity);
        }
    }
}
