/*
 * Defers handling of an application box add or remove response until invoke is called. The
 * response, data holder, item position and two-argument callback are captured at construction.
 * invoke forwards all four to the add handler for type 0 or the remove handler otherwise, and
 * returns that handler's result.
 */
package dorvovia.app1111.holder;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplicationBoxToggleAction implements Function0 {
    // 0 runs the add handler, anything else the remove handler.
    public final int type;
    public final ResultHttpData resultHttpData;
    public final ApplicationBoxDataHolder holder;
    /**
     * Index of the affected item, passed on unchanged; nothing here checks its range.
     */
    public final int position;
    public final Function2 callback;

    /**
     * type is the last parameter here but the first in ApplicationBoxToggleSupplier, so callers
     * must place it with care.
     */
    public ApplicationBoxToggleAction(ResultHttpData resultHttpData, ApplicationBoxDataHolder holder, int position, Function2 callback, int type) {
        this.type = type;
        this.resultHttpData = resultHttpData;
        this.holder = holder;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ApplicationBoxDataHolder$addToApplicationBox$1.handleResponse(this.resultHttpData, this.holder, this.position, this.callback);
            default:
                return ApplicationBoxDataHolder$removeFromApplicationBox$1.handleResponse(this.resultHttpData, this.holder, this.position, this.callback);
        }
    }
}
