/*
 * Turns one network response into a call on an ApiManager result handler, keeping the manager, two
 * ints, a String and the downstream ConnectListener until the response arrives. onResult picks the
 * handler by id and passes it those values with the ResultHttpData, so the caller's listener is
 * reached only through that handler.
 */
package unnamed;

import com.lorderel.api.ApiManager;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class ApiResultListener implements ConnectListener {
    // Selects which ApiManager result handler this listener forwards to.
    public final int classId;
    public final ApiManager apiManager;
    public final int firstParam;
    public final int secondParam;
    public final String text;
    public final ConnectListener listener;

    /**
     * Takes int, String, int, while the other constructor takes int, int, String; both fill the
     * same fields, so a swapped call compiles only if the types line up.
     */
    public ApiResultListener(ApiManager apiManager, int i, String str, int i2, ConnectListener connectListener, int i3) {
        this.classId = i3;
        this.apiManager = apiManager;
        this.firstParam = i;
        this.text = str;
        this.secondParam = i2;
        this.listener = connectListener;
    }

    /**
     * The id is the last argument here as well; the ints keep their order: i becomes firstParam
     * and i2 becomes secondParam.
     */
    public ApiResultListener(ApiManager apiManager, int i, int i2, String str, ConnectListener connectListener, int i3) {
        this.classId = i3;
        this.apiManager = apiManager;
        this.firstParam = i;
        this.secondParam = i2;
        this.text = str;
        this.listener = connectListener;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        // Every handler gets the same six arguments in the same order (firstParam, secondParam,
        // manager, listener, response, text), so only the target changes between ids.
        switch (this.classId) {
            case 0:
                // 0, 1, 2 and 12 are Run's, 3 to 6 the re-login's, 7 to 11 RunJobNew's.
                ApiManager.callRunResponse(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                // onResult returns nothing, so each case returns right after its call and never
                // falls through to the next.
                return;
            case 1:
                ApiManager.callRunResponse(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 2:
                ApiManager.callRunResponse(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 3:
                ApiManager.callAutoLoginResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 4:
                ApiManager.callAutoLoginResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 5:
                ApiManager.callAutoLoginResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 6:
                ApiManager.callAutoLoginResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 7:
                ApiManager.callRunJobNewResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 8:
                ApiManager.callRunJobNewResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 9:
                ApiManager.callRunJobNewResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 10:
                ApiManager.callRunJobNewResponse(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 11:
                ApiManager.callRunJobNewResponse(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            // Id 12 and any unlisted value reach callRunResponse.
            default:
                ApiManager.callRunResponse(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
        }
    }
}
