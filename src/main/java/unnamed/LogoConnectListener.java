/*
 * Receives one network result and hands it, together with the captured CompletableDeferred and
 * LogoActivity, to one of two static LogoActivity handlers chosen by the selector.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.LogoActivity;

import kotlinx.coroutines.CompletableDeferred;

public final class LogoConnectListener implements ConnectListener {
    public final int selector;

    // Deferred handed to the static helper.
    public final CompletableDeferred deferred;

    // Host activity handed to the static helper.
    public final LogoActivity activity;

    /**
     * @param logoActivity host activity used by the static helper
     * @param completableDeferred deferred passed to the static helper
     */
    public LogoConnectListener(LogoActivity logoActivity, CompletableDeferred completableDeferred, int n) {
        this.selector = n;
        this.activity = logoActivity;
        this.deferred = completableDeferred;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        int n = this.selector;
        CompletableDeferred completableDeferred = this.deferred;
        LogoActivity logoActivity = this.activity;
        // Selector 0 reaches handleLanguageVersion; any other value reaches
        // handleFunctionSwitchResponse. In both calls the result comes first and the activity
        // last, the reverse of the constructor's activity-first order.
        switch (n) {
            case 0: {
                LogoActivity.handleLanguageVersion(resultHttpData, completableDeferred, logoActivity);
                return;
            }
            default: {
                LogoActivity.handleFunctionSwitchResponse(resultHttpData, completableDeferred, logoActivity);
                return;
            }
        }
    }
}
