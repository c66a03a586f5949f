/*
 * Delivers one connect result to a handler fixed when the router is built. The owner, two ints, a
 * downstream listener and a kind number are stored once, and onResult switches on kind to call one
 * of ApiManager's static result adapters, the generic one for any other kind. Every
 * handler receives the same four stored values plus the incoming ResultHttpData. The router has no
 * mutable state, so it can be invoked more than once.
 */
package unnamed;

import com.lorderel.api.ApiManager;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

// Forwards a connect result to the ApiManager callback selected by kind
public final class ApiResultRouter implements ConnectListener {
    /**
     * Selects the handler: values 0 to 12 map to ApiManager methods, and any other value,
     * including a negative one, reaches the generic one.
     */
    public final int kind;
    /**
     * Must be an ApiManager. A mismatch throws ClassCastException only when a result arrives, not
     * at construction.
     */
    public final Object owner;
    public final int arg1;
    public final int arg2;
    /**
     * Passed through to the handler.
     */
    public final ConnectListener listener;

    public ApiResultRouter(Object owner, int arg1, int arg2, ConnectListener listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.listener = listener;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.kind) {
            case 0:
                ApiManager.callRunUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 1:
                ApiManager.callRunJobUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 2:
                ApiManager.callRunJobUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 3:
                ApiManager.callRunTalentUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 4:
                ApiManager.callRunGoogleResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 5:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 6:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 7:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 8:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 9:
                ApiManager.callRunNewJobResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 10:
                ApiManager.callRunNewJobResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 11:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 12:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            default:
                ApiManager.callRunResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
        }
    }
}
