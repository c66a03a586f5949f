/*
 * Receives the result of a connection request and hands it, together with a captured no-argument
 * callback, to DeepLinkHelper for kind 0 or to ReLoginHelper for any other kind. Whether and when
 * the callback runs is up to the helper, since this class never calls it.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.helper.DeepLinkHelper;
import dorvovia.app1111.helper.ReLoginHelper;

import kotlin.jvm.functions.Function0;

public final class ConnectResultHandler implements ConnectListener {
    public final int kind;
    public final Function0 callback;

    public ConnectResultHandler(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.kind;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                DeepLinkHelper.i(function0, resultHttpData);
                return;
            default:
                ReLoginHelper.a(function0, resultHttpData);
                return;
        }
    }
}
