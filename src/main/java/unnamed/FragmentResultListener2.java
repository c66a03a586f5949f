/*
 * Receives an HTTP result through ConnectListener and hands it, together with a captured fragment
 * and flag, to a static result handler on the matching fragment class. Kind 0 routes to the notice
 * company detail fragment and any other kind to the resume match source fragment. The stored
 * fragment must be of that class, or the cast fails when the result is delivered.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.home.labelSource.ResumeMatchSourceFragment;

public final class FragmentResultListener2 implements ConnectListener {
    public final int kind;
    public final JobBaseFragment fragment;
    public final boolean flag;

    public FragmentResultListener2(JobBaseFragment fragment, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        JobBaseFragment fragment = this.fragment;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0:
                NoticeCompanyDetailFragment.onCompanyDetailResult((NoticeCompanyDetailFragment) fragment, flag, resultHttpData);
                break;
            default:
                // The argument order differs from the kind-0 call: here the result comes before
                // the flag.
                ResumeMatchSourceFragment.onMatchSourceResult((ResumeMatchSourceFragment) fragment, resultHttpData, flag);
                break;
        }
    }
}
