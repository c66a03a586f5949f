/*
 * Wraps one of three HotKeywordDataHolder delivery calls as a no-argument Kotlin function. The
 * choice between part-time, company or job keywords is made when the object is built, and the call
 * runs later on invoke.
 */
package unnamed;

import dorvovia.app1111.holder.HotKeywordDataHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final  class HotKeywordDataFunction implements Function0 {
    public final Function1 function;
    public final HotKeywordDataHolder holder;
    public final int classId;
    public HotKeywordDataFunction(Function1 function1, HotKeywordDataHolder hotKeywordDataHolder, int i){
        classId = i;
        function = function1;
        holder = hotKeywordDataHolder;
    }
    @Override
    public final Object invoke() {
        // Ids 0 and 1 are part-time and company; every other id delivers job keywords.
        switch (classId) {
            case 0:
                return HotKeywordDataHolder.deliverPartTimeHotKeywords(function, holder);
            case 1:
                return HotKeywordDataHolder.deliverCompanyHotKeywords(function, holder);
            default:
                return HotKeywordDataHolder.deliverJobHotKeywords(function, holder);
        }
    }
}
