/*
 * Receives the HTTP result of an application box add or remove request. It passes the result to
 * the matching handleResult, together with the activity, data holder, item position and callback
 * captured at construction. Type 0 selects the add handler and any other value the remove handler.
 * The listener returns nothing and keeps no state beyond its final fields.
 */
package dorvovia.app1111.holder;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function2;

public final class ApplicationBoxResultListener implements ConnectListener {
    // 0 runs the add handler, anything else the remove handler.
    public final int type;
    public final BaseActivity activity;
    public final ApplicationBoxDataHolder holder;
    public final int position;
    public final Function2 callback;

    /**
     * Same argument order as ApplicationBoxToggleAction, minus the response, which arrives later
     * through onResult instead.
     */
    public ApplicationBoxResultListener(BaseActivity activity, ApplicationBoxDataHolder holder, int position, Function2 callback, int type) {
        this.type = type;
        this.activity = activity;
        this.holder = holder;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.type) {
            case 0:
                ApplicationBoxDataHolder$addToApplicationBox$1.handleResult(this.activity, this.holder, this.position, this.callback, resultHttpData);
                return;
            default:
                ApplicationBoxDataHolder$removeFromApplicationBox$1.handleResult(this.activity, this.holder, this.position, this.callback, resultHttpData);
                return;
        }
    }
}
