/*
 * Adapts an EditAutobiographyFragment to a two-argument result callback that receives a String and
 * a Bundle. Kind 0 sends the pair to the bottom-sheet result handler, and any other kind sends it
 * to the use-template handler.
 */
package unnamed;

import android.os.Bundle;

import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment;

import kotlin.jvm.functions.Function2;

public final class AutobiographyResultListener implements Function2 {
    public final int kind;
    public final EditAutobiographyFragment fragment;

    public AutobiographyResultListener(EditAutobiographyFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without checks, so a caller passing other types gets a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return EditAutobiographyFragment.onBottomSheetResult(this.fragment, (String) obj, (Bundle) obj2);
            default:
                return EditAutobiographyFragment.onUseTemplateResult(this.fragment, (String) obj, (Bundle) obj2);
        }
    }
}
