/*
 * Adapts three EditEducationFragment tests on a BaseMenuType to java.util.function.Predicate, so
 * they can be used wherever a Predicate is taken. Mode 0 tests the district type, mode 1 uses
 * hasMenuIdMinusTwo, and any other value uses hasMenuIdMinusOne.
 */
package unnamed;

import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

import java.util.function.Predicate;

public final class EducationMenuPredicate implements Predicate {
    public final int mode;

    public EducationMenuPredicate(int mode) {
        this.mode = mode;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        int mode = this.mode;
        // The cast happens before the switch, so a non-BaseMenuType item fails whatever the mode.
        BaseMenuType baseMenuType = (BaseMenuType) item;
        switch (mode) {
            case 0:
                return EditEducationFragment.isTaiwanDistrictType(baseMenuType);
            case 1:
                return EditEducationFragment.hasMenuIdMinusTwo(baseMenuType);
            default:
                return EditEducationFragment.hasMenuIdMinusOne(baseMenuType);
        }
    }
}
