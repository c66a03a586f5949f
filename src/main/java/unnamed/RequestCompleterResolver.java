/*
 * Bridges a RequestWithCallback into a future. CallbackToFutureAdapter calls attachCompleter with
 * a fresh Completer, which is handed to the request's static helper a for kind 0 or b for any
 * other kind.
 */
package unnamed;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final RequestWithCallback request;

    public RequestCompleterResolver(RequestWithCallback requestWithCallback, int i) {
        this.kind = i;
        this.request = requestWithCallback;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        RequestWithCallback requestWithCallback = this.request;
        switch (i) {
            case 0:
                // The returned object is used by CallbackToFutureAdapter only to describe the
                // future when debugging. Completing the future happens through the Completer the
                // helper received.
                return RequestWithCallback.a(requestWithCallback, completer);
            default:
                return RequestWithCallback.b(requestWithCallback, completer);
        }
    }
}
