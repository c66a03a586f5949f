/*
 * A stateless listener that forwards the submit-log request's result to the sendSubmitLog handler,
 * with no fragment or other context attached.
 */
package dorvovia.app1111.view.Application;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class DeliverySubmitLogListener implements ConnectListener {
    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        SendSubmitLogCoroutine.Companion.handleSubmitLogResponse(resultHttpData);
    }
}
