/*
 * Fragment base that keeps a typed reference to its host during onCreate, but only when the host
 * is a BaseActivity, so subclasses can reach it through getBaseActivity.
 */
package com.lorderel.CustomLib.framework;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorderel.CustomLib.utils.LogInfo;

public class BaseFragment extends Fragment {
    public String TAG = getClass().getName();
    private BaseActivity baseActivity;

    public BaseActivity getBaseActivity() {
        // Stays null before onCreate runs or when the host is another activity type; the null is
        // only logged, never thrown.
        if (baseActivity == null) {
            LogInfo.d(TAG, "mActivity is null(getBaseActivity)");
        }
        return baseActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
    }
}
