/*
 * Packages an HTTP result and a LockTradeFragment as a no-argument Kotlin function, so a
 * lock-trade parser can run later. invoke dispatches on classId to one of two static parsers and
 * returns that parser's value. It mirrors ChatBlockApiCall, with its own fragment type.
 */
package dorvovia.app1111.view.home.setting;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;

// classId selects which lock trade callback to run
public final class LockTradeApiCall implements Function0 {
    public final int classId;
    public final ResultHttpData resultHttpData;
    public final LockTradeFragment lockTradeFragment;

    /**
     * The result comes first here, then the fragment, then the selector; this differs from
     * ChatBlockApiCall, which takes the fragment first.
     */
    public LockTradeApiCall(ResultHttpData resultHttpData, LockTradeFragment lockTradeFragment, int i) {
        this.classId = i;
        this.resultHttpData = resultHttpData;
        this.lockTradeFragment = lockTradeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        // 0 parses the user-trade view result; every other value parses the update-lock result.
        switch (i) {
            case 0:
                return LockTradeFragment$loadUserTradeViewCallApi$1.parseUserTradeResult(resultHttpData, lockTradeFragment);
            default:
                return LockTradeFragment$updateLockDataCallApi$1.parseUpdateLockResult(resultHttpData, lockTradeFragment);
        }
    }
}
