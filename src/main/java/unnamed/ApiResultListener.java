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
                // Ids do not follow the numbers in the handler names; for example 7 reaches
                // invokeRunJobNew4 and 9 reaches invokeRunJobNew3.
                ApiManager.invokeRun10(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                // onResult returns nothing, so each case returns right after its call and never
                // falls through to the next.
                return;
            case 1:
                ApiManager.invokeRun11(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 2:
                ApiManager.invokeRun12(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 3:
                ApiManager.invokeAutoLogin22(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 4:
                ApiManager.invokeAutoLogin23(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 5:
                ApiManager.invokeAutoLogin24(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 6:
                ApiManager.onHandledResultData(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 7:
                ApiManager.invokeRunJobNew4(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 8:
                ApiManager.onJobNewResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 9:
                ApiManager.invokeRunJobNew3(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 10:
                ApiManager.onJobNewRetryResult(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            case 11:
                ApiManager.invokeRunJobNew6(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
            // Id 12 and any unlisted value reach invokeRun9.
            default:
                ApiManager.invokeRun9(this.firstParam, this.secondParam, this.apiManager, this.listener, resultHttpData, this.text);
                return;
        }
    }
}
