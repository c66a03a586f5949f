/*
 * Defers one of three no-argument EditAutobiographyFragment operations on a captured fragment,
 * chosen by variant, and returns whatever that operation produces.
 */
package unnamed;

import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment;

import kotlin.jvm.functions.Function0;

public final class AutobiographyFragmentAction implements Function0 {
    public final int variant;
    public final EditAutobiographyFragment fragment;

    public AutobiographyFragmentAction(EditAutobiographyFragment editAutobiographyFragment, int i) {
        this.variant = i;
        this.fragment = editAutobiographyFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        EditAutobiographyFragment editAutobiographyFragment = this.fragment;
        // Variants 0 and 1 select fixed handlers; every other value, including 2 and negatives,
        // calls resolveLanguage.
        switch (i) {
            case 0:
                return EditAutobiographyFragment.readAutobiographyData(editAutobiographyFragment);
            case 1:
                return EditAutobiographyFragment.readResumeGuid(editAutobiographyFragment);
            default:
                return EditAutobiographyFragment.resolveLanguage(editAutobiographyFragment);
        }
    }
}
