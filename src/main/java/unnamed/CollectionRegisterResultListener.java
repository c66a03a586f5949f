/*
 * Sends one connect result, with a flag and a payload stored at construction, to a
 * fragment-specific handler. Kind 0 treats the fragment as a MyCompanyCollectListFragment and the
 * payload as a String. Any other kind treats them as a RegisterFragment and a
 * ViewRegisterPersonalInfoBinding.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.databinding.ViewRegisterPersonalInfoBinding;
import dorvovia.app1111.view.Collection.MyCompanyCollectListFragment;
import dorvovia.app1111.view.Login.Register.RegisterFragment;

// Forwards a connect result to MyCompanyCollectListFragment or RegisterFragment, selected by kind
public final class CollectionRegisterResultListener implements ConnectListener {
    public final int kind;
    /**
     * Declared as JobBaseFragment but downcast in onResult, so it must be the subclass that
     * matches kind.
     */
    public final JobBaseFragment fragment;
    public final boolean flag;
    /**
     * Its type depends on kind. A payload of the wrong type throws ClassCastException only when
     * the result arrives, not at construction.
     */
    public final Object payload;

    public CollectionRegisterResultListener(JobBaseFragment fragment, boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.kind) {
            case 0:
                MyCompanyCollectListFragment.onPositionSetResult((MyCompanyCollectListFragment) this.fragment, this.flag, (String) this.payload, resultHttpData);
                return;
            default:
                RegisterFragment.onPersonalInfoResult((RegisterFragment) this.fragment, this.flag, (ViewRegisterPersonalInfoBinding) this.payload, resultHttpData);
                return;
        }
    }
}
