/*
 * Receives an HTTP result through ConnectListener and passes it, along with the stored
 * LockTradeFragment, to one of two result callbacks chosen by classId. The constructor's int fixes
 * which callback this listener will always use.
 */
package dorvovia.app1111.view.home.setting;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

// classId selects which lock trade callback receives the result
public final class LockTradeResultListener implements ConnectListener {
    public final int classId;
    public final LockTradeFragment lockTradeFragment;

    /**
     * The selector is fixed at construction, so one listener instance always routes to the same
     * callback.
     */
    public LockTradeResultListener(LockTradeFragment lockTradeFragment, int i) {
        this.classId = i;
        this.lockTradeFragment = lockTradeFragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.classId;
        // 0 handles the user-trade result; every other value handles the update-lock result.
        switch (i) {
            case 0:
                LockTradeFragment$loadUserTradeViewCallApi$1.onUserTradeResult(resultHttpData, lockTradeFragment);
                return;
            default:
                LockTradeFragment$updateLockDataCallApi$1.onUpdateLockResult(resultHttpData, lockTradeFragment);
                return;
        }
    }
}
