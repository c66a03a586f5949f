/*
 * Forwards each observed value to one of three result handlers on a ForgetFirstFragment. Each
 * observer is bound to one fragment and one branch. It casts every emitted value to ResultHttpData
 * and calls the matching static handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.Login.ForgetPassword.ForgetFirstFragment;

public final class ForgetFirstObserver implements Observer {
    // Selects which fragment handler receives the result.
    public final int kind;
    public final ForgetFirstFragment fragment;

    public ForgetFirstObserver(ForgetFirstFragment forgetFirstFragment, int i) {
        this.kind = i;
        this.fragment = forgetFirstFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        ForgetFirstFragment forgetFirstFragment = this.fragment;
        // The cast happens before the switch, so a value of another type throws ClassCastException
        // whatever the kind is; null passes the cast and reaches the handler.
        ResultHttpData resultHttpData = (ResultHttpData) obj;
        // Kinds 0 and 1 pick the account-check and send-code handlers, and every other kind goes
        // to the verify-code handler.
        switch (i) {
            case 0:
                ForgetFirstFragment.onCheckAccountResult(forgetFirstFragment, resultHttpData);
                return;
            case 1:
                ForgetFirstFragment.onSendCodeResult(forgetFirstFragment, resultHttpData);
                return;
            default:
                ForgetFirstFragment.onVerifyCodeResult(forgetFirstFragment, resultHttpData);
                return;
        }
    }
}
