/*
 * Zero-argument function bound to an EditExperienceFragment that, when invoked, returns one of
 * three values the fragment builds: a translated date format, company salary types or the resume
 * GUID, picked by the selector.
 */
package unnamed;

import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import kotlin.jvm.functions.Function0;

public final class ExperienceFragmentSupplier implements Function0 {
    public final int selector;
    public final EditExperienceFragment fragment;

    public ExperienceFragmentSupplier(EditExperienceFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        EditExperienceFragment editExperienceFragment = this.fragment;
        // Only 0 and 1 are matched; every other value reads the resume GUID, so an unexpected
        // selector never throws here.
        switch (i) {
            case 0:
                return EditExperienceFragment.createTranslatedDateFormat(editExperienceFragment);
            case 1:
                return EditExperienceFragment.createCompanySalaryTypes(editExperienceFragment);
            default:
                return EditExperienceFragment.readResumeGuid(editExperienceFragment);
        }
    }
}
