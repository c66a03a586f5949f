/*
 * Defers one of two LogoActivity static calls, both given the same captured ResultHttpData and
 * CompletableDeferred. Selector 0 runs applyFunctionSwitchData, and any other selector runs
 * reportFunctionSwitchFailure. The deferred is held by reference, so the chosen method works on
 * the same object other holders see.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.LogoActivity;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableDeferred;

public final class LogoActivityInvoker implements Function0 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ CompletableDeferred deferred;
    public final /* synthetic */ ResultHttpData data;

    public /* synthetic */ LogoActivityInvoker(ResultHttpData resultHttpData, CompletableDeferred completableDeferred, int i) {
        this.$switching_field = i;
        this.data = resultHttpData;
        this.deferred = completableDeferred;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0:
                return LogoActivity.applyFunctionSwitchData(this.data, this.deferred);
            default:
                return LogoActivity.reportFunctionSwitchFailure(this.data, this.deferred);
        }
    }
}
