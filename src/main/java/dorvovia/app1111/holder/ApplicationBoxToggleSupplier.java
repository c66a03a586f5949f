/*
 * Wraps a callback and a type so that the failure path of an application box add or remove request
 * can run later through Function0.invoke. Type 0 calls the add handler's handleFailure, any other
 * value the remove handler's, and invoke returns that result.
 */
package dorvovia.app1111.holder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplicationBoxToggleSupplier implements Function0 {
    // 0 runs the add handler, anything else the remove handler.
    public final int type;
    public final Function2 callback;

    public ApplicationBoxToggleSupplier(int type, Function2 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return ApplicationBoxDataHolder$addToApplicationBox$1.handleFailure(callback);
            default:
                return ApplicationBoxDataHolder$removeFromApplicationBox$1.handleFailure(callback);
        }
    }
}
