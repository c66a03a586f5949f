/*
 * Adapts a two-argument callback to one of two ApplicationBoxDataHolder static methods. It puts
 * the captured holder, index and callback in front of the Boolean and String it receives.
 */
package unnamed;

import dorvovia.app1111.holder.ApplicationBoxDataHolder;

import kotlin.jvm.functions.Function2;

public final class BoxDataHolderInvoker implements Function2 {
    public final ApplicationBoxDataHolder holder;
    public final int index;
    public final Function2 callback;
    public final int selector;

    public BoxDataHolderInvoker(ApplicationBoxDataHolder applicationBoxDataHolder, int n, Function2 function2, int n2) {
        this.selector = n2;
        this.holder = applicationBoxDataHolder;
        this.index = n;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only selector 0 goes to forwardResult; every other value goes to relayResult. Arguments
        // of the wrong type throw ClassCastException at the casts.
        switch (this.selector) {
            case 0: {
                return ApplicationBoxDataHolder.forwardResult(this.holder, this.index, this.callback, (Boolean) object, (String) object2);
            }
        }
        return ApplicationBoxDataHolder.relayResult(this.holder, this.index, this.callback, (Boolean) object, (String) object2);
    }
}
