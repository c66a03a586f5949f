/*
 * Adapts two callbacks into a (Boolean, value) completion function for company and job
 * collection-folder operations. Each call is forwarded to one of six helper methods chosen by
 * variant. The first argument is unboxed to a boolean before dispatch. The second is a List for
 * the two folder-list results (variant 1 and the default) and a String for all others.
 */
package unnamed;

import dorvovia.app1111.helper.CompanyCollectHelper;
import dorvovia.app1111.helper.JobCollectHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectActionInvoker implements Function2 {
    public final int variant;
    public final Function1 message;
    public final Function1 action;

    /**
     * The first Function1 becomes message and the second becomes action. Swapping them at a call
     * site swaps their roles in every handler.
     */
    public CollectActionInvoker(Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.message = function1;
        this.action = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Function1 action = this.action;
        Function1 message = this.message;
        // Unboxing happens before the switch, so a null first argument throws NullPointerException
        // for every variant.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // Variants 0 to 2 go to CompanyCollectHelper, and 3 upward go to JobCollectHelper.
        switch (i) {
            case 0:
                return CompanyCollectHelper.onMoveCompanyCollectFolderComplete(message, action, booleanValue, (String) obj2);
            case 1:
                return CompanyCollectHelper.onGetCompanyCollectFolderComplete(message, action, booleanValue, (List) obj2);
            case 2:
                return CompanyCollectHelper.onMoveCollectFolderComplete(message, action, booleanValue, (String) obj2);
            case 3:
                return JobCollectHelper.onMoveJobCollectFolderComplete(message, action, booleanValue, (String) obj2);
            case 4:
                return JobCollectHelper.onJobCollectFolderComplete(message, action, booleanValue, (String) obj2);
            // Values 5 and above, and any negative variant, reach onGetJobCollectFolderComplete.
            default:
                return JobCollectHelper.onGetJobCollectFolderComplete(message, action, booleanValue, (List) obj2);
        }
    }
}
