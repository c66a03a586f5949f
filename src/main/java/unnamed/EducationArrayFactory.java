/*
 * Passes the requested size to EditEducationFragment.newStringArray and returns its result,
 * letting it serve as an IntFunction.
 */
package unnamed;

import dorvovia.app1111.view.newResume.resumeOptions.EditEducationFragment;

import java.util.function.IntFunction;

public final class EducationArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return EditEducationFragment.newStringArray(i);
    }
}
