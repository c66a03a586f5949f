/*
 * Binds a fragment and one ContactMethodData so a click on that option forwards both, plus the
 * clicked view, to the fragment's selection or confirm handler. The id fixes which handler runs.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.ContactMethodData;

import dorvovia.app1111.view.Login.ForgetPassword.ForgetFirstFragment;

public final class ForgetFirstClickListener implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int caseId;
    public final ForgetFirstFragment fragment;
    /**
     * Captured once, so every click on this listener reports the same contact method, even if the
     * view is reused.
     */
    public final ContactMethodData contactMethod;

    public ForgetFirstClickListener(ForgetFirstFragment forgetFirstFragment, ContactMethodData contactMethodData, int i) {
        this.caseId = i;
        this.fragment = forgetFirstFragment;
        this.contactMethod = contactMethodData;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        ContactMethodData contactMethodData = this.contactMethod;
        ForgetFirstFragment forgetFirstFragment = this.fragment;
        // Id 0 selects the method; any other id confirms it.
        switch (i) {
            case 0:
                ForgetFirstFragment.onContactMethodClick(forgetFirstFragment, contactMethodData, view);
                return;
            default:
                ForgetFirstFragment.onContactMethodConfirm(forgetFirstFragment, contactMethodData, view);
                return;
        }
    }
}
