/*
 * Forwards a network result to a resume fragment, together with one extra value whose type depends
 * on kind. Kind 0: ResumeDetailFragment with a Function1. Kind 1: ResumeDetailFragment with the
 * new name as a String. Any other kind: ResumeMainFragment with a Function0.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResumeResultDispatcher implements ConnectListener {
    public final int kind;
    public final ResumeBaseFragment fragment;
    public final Object extra;

    public ResumeResultDispatcher(ResumeBaseFragment fragment, Object extra, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
        this.extra = extra;
    }

    @Override
    public final void onResult(ResultHttpData data) {
        // Both the fragment and the extra are cast per branch, so the two must match the kind
        // given to the constructor or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                ResumeDetailFragment detailFragment = (ResumeDetailFragment)this.fragment;
                ResumeDetailFragment$callApiHideResumeUploaded$1.onHideResumeReceived(data, (Function1)this.extra, detailFragment);
                return;
            case 1:
                ResumeDetailFragment$callApiUpdateResumeName$1.onResumeNameUpdateResult((ResumeDetailFragment)this.fragment, data, (String)this.extra);
                return;
            default:
                ResumeMainFragment$callApiHideResumeUploaded$1.handleHideResumeResponse((ResumeMainFragment)this.fragment, (Function0)this.extra, data);
                return;
        }
    }
}
