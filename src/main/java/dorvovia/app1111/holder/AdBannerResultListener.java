/*
 * Forwards an HTTP result for home page ad banners to the full-time or part-time banner handler.
 * It also passes along the coroutine scope, the HomeAdBannerDataHolder and a one-argument callback
 * captured at construction. Type 0 picks the full-time handler and any other value the part-time
 * one.
 */
package dorvovia.app1111.holder;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class AdBannerResultListener implements ConnectListener {
    // 0 handles full-time job banners, anything else part-time job banners.
    public final int type;
    /**
     * Passed through to the handler untouched; this class launches nothing on it itself.
     */
    public final CoroutineScope scope;
    public final HomeAdBannerDataHolder holder;
    public final Function1 callback;

    public AdBannerResultListener(CoroutineScope scope, HomeAdBannerDataHolder holder, Function1 callback, int type) {
        this.type = type;
        this.scope = scope;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.type) {
            case 0:
                HomeAdBannerDataHolder.Companion.onFullJobAdBannersResponse(this.scope, this.holder, this.callback, resultHttpData);
                return;
            default:
                HomeAdBannerDataHolder.Companion.onPartTimeJobAdBannersResponse(this.scope, this.holder, this.callback, resultHttpData);
                return;
        }
    }
}
