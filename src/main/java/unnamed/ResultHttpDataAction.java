/*
 * Defers the handling of a single HTTP result by binding it to an integer selector, which produces
 * a no-argument Kotlin callback. Unlike the fragment wrappers there is no receiver: the handlers
 * are static methods on LogoActivity and TestHelper that take only the result.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.LogoActivity;
import dorvovia.app1111.helper.TestHelper;

import kotlin.jvm.functions.Function0;

public final class ResultHttpDataAction implements Function0 {
    public final int kind;
    public final ResultHttpData data;

    /**
     * Selector values 0, 1 and 2 go to the version, config and login handlers. Any other value
     * goes to TestHelper's describeResult.
     */
    public ResultHttpDataAction(ResultHttpData resultHttpData, int i) {
        this.kind = i;
        this.data = resultHttpData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ResultHttpData resultHttpData = this.data;
        switch (i) {
            case 0:
                return LogoActivity.handleVersionResult(resultHttpData);
            case 1:
                return LogoActivity.handleConfigResult(resultHttpData);
            case 2:
                return LogoActivity.handleLoginResult(resultHttpData);
            default:
                return TestHelper.describeResult(resultHttpData);
        }
    }
}
