/*
 * Lets one ResumePersonalFragment act as a ConnectListener, so the result of a finished HTTP
 * request reaches one of four static handlers on that fragment. The constructor fixes the fragment
 * and a selector. onResult reads the selector and passes the fragment and the received
 * ResultHttpData to the matching handler.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.newResume.ResumePersonalFragment;

public final /* synthetic */ class ResumePersonalConnectListener implements ConnectListener {
    /**
     * Set once at construction. Values 0, 1 and 2 pick their own handlers, and any other value
     * goes to the last handler.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ResumePersonalFragment fragment;

    public /* synthetic */ ResumePersonalConnectListener(ResumePersonalFragment resumePersonalFragment, int i) {
        this.kind = i;
        this.fragment = resumePersonalFragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.kind) {
            case 0:
                ResumePersonalFragment.e0(this.fragment, resultHttpData);
                return;
            case 1:
                ResumePersonalFragment.k0(this.fragment, resultHttpData);
                return;
            case 2:
                ResumePersonalFragment.W(this.fragment, resultHttpData);
                return;
            // Takes every kind other than 0 to 2, so kind 3 and kind -1 both reach Z.
            default:
                ResumePersonalFragment.Z(this.fragment, resultHttpData);
                return;
        }
    }
}
