/*
 * Serves as both a keyword listener and a dialog-cancel callback for one JobBaseFragment. A chosen
 * keyword is forwarded to the fragment's search, and a dialog cancel to its permission reset and
 * logout-to-home handler.
 */
package unnamed;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;

import dorvovia.app1111.InterViewCallback.KeyWordListener;
import dorvovia.app1111.JobBaseFragment;

public final  class JobBaseCallbacks implements KeyWordListener, CustomDialogCancelCallBack {
    public final JobBaseFragment fragment;
    public JobBaseCallbacks(JobBaseFragment jobBaseFragment){
        fragment = jobBaseFragment;
    }
    @Override
    public void KeyWordListener(String str) {
        JobBaseFragment.openSearchKeyword(fragment, str);
    }
    @Override
    public void cancelCallBack() {
        JobBaseFragment.resetPermissionAndLogoutHome(fragment);
    }
}
