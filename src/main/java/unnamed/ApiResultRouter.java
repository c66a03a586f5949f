/*
 * Delivers one connect result to a handler fixed when the router is built. The owner, two ints, a
 * downstream listener and a kind number are stored once, and onResult switches on kind to call one
 * of thirteen ApiManager static handlers, or a JobBaseFragment handler for any other kind. Every
 * handler receives the same four stored values plus the incoming ResultHttpData. The router has no
 * mutable state, so it can be invoked more than once.
 */
package unnamed;

import com.lorderel.api.ApiManager;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;

// Forwards a connect result to the ApiManager or JobBaseFragment callback selected by kind
public final class ApiResultRouter implements ConnectListener {
    /**
     * Selects the handler: values 0 to 12 map to ApiManager methods, and any other value,
     * including a negative one, reaches the JobBaseFragment branch.
     */
    public final int kind;
    /**
     * Must be an ApiManager for kinds 0 to 12 and a JobBaseFragment otherwise. A mismatch throws
     * ClassCastException only when a result arrives, not at construction.
     */
    public final Object owner;
    public final int arg1;
    public final int arg2;
    /**
     * Passed through to the handler. In the default branch it is cast to JobBaseFragment, so there
     * it must be that fragment and not just any ConnectListener.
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
                ApiManager.onUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 1:
                ApiManager.invokeRunJobUpload14((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 2:
                ApiManager.onJobUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 3:
                ApiManager.onTalentUploadResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 4:
                ApiManager.onGoogleResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 5:
                ApiManager.invokeRunGetUrlNew7((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 6:
                ApiManager.invokeRunJobJson13((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 7:
                ApiManager.invokeRunGetUrl8((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 8:
                ApiManager.invokeRun0((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 9:
                ApiManager.invokeRunNewJob20((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 10:
                ApiManager.onNewJobResult((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 11:
                ApiManager.invokeRunNineStar18((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            case 12:
                ApiManager.invokeRun1((ApiManager) this.owner, this.arg1, this.arg2, this.listener, resultHttpData);
                return;
            default:
                JobBaseFragment.onNoticeTabListResult((JobBaseFragment) this.owner, this.arg1, this.arg2, (JobBaseFragment) this.listener, resultHttpData);
                return;
        }
    }
}
