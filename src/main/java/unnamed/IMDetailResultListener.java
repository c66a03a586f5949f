/*
 * Serves IMDetailFragment as both an activity-result callback and a fragment-result listener,
 * forwarding each result to a static handler along with the fragment. An activity result is cast
 * to Boolean, so its launcher must deliver one; fragment results pass their key and bundle
 * unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

public final class IMDetailResultListener implements FragmentResultListener, ActivityResultCallback {
    public final IMDetailFragment fragment;

    public IMDetailResultListener(IMDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
    public void onActivityResult(Object obj) {
        IMDetailFragment.handleMicrophonePermissionResult(this.fragment, (Boolean) obj);
    }

    @Override 
    public void onFragmentResult(String str, Bundle bundle) {
        IMDetailFragment.onCustomButtonResult(this.fragment, str, bundle);
    }
}
