/*
 * Lets one object serve as a RegisterFragment's dialog-cancel listener, nation-choice callback and
 * activity-result callback. Each callback forwards to a static handler with the same captured
 * fragment.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.InterViewCallback.OnChooseNationCallBack;
import dorvovia.app1111.view.Login.Register.RegisterFragment;

import java.util.Map;

public final class RegisterCallbacks implements CustomDialogCancelCallBack, ActivityResultCallback, OnChooseNationCallBack {
    public final RegisterFragment fragment;

    public RegisterCallbacks(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancelCallBack() {
        RegisterFragment.onDialogCancel(fragment);
    }

    @Override
    public void countryChooseCallBack(BaseOptionType p1) {
        RegisterFragment.onNationChosen(fragment, p1);
    }

    @Override
    public void onActivityResult(Object p1) {
        // The untyped activity result is cast to Map, so a result that is not a Map throws
        // ClassCastException before the handler runs.
        RegisterFragment.onActivityResultMap(fragment, (Map) p1);
    }
}
