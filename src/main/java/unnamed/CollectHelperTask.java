/*
 * Defers a call on a stored two-argument function until invoked. Kinds 0 through 3 hand the
 * function to CompanyCollectHelper methods, and kinds 4 onward hand it to JobCollectHelper
 * methods. The function is never called here, only passed on, and the chosen helper's return value
 * becomes this task's result.
 */
package unnamed;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CollectHelperTask implements Function0 {
    public final int kind;
    public final Function2 function;

    public CollectHelperTask(int i, Function2 function2) {
        this.kind = i;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Function2 function2 = this.function;
        switch (i) {
            case 0:
                return CompanyCollectHelper.h(function2);
            case 1:
                return CompanyCollectHelper.p(function2);
            case 2:
                return CompanyCollectHelper.e(function2);
            case 3:
                return CompanyCollectHelper.b(function2);
            case 4:
                return JobCollectHelper.d(function2);
            case 5:
                return JobCollectHelper.b(function2);
            case 6:
                return JobCollectHelper.p(function2);
            // Kind 7, any larger value and any negative value all end up here.
            default:
                return JobCollectHelper.t(function2);
        }
    }
}
