/*
 * Adapts a JobDetailPageFragment to three listener interfaces at once, so one object can be
 * registered as a fragment result listener, a map marker listener and a dialog cancel callback.
 * Each callback forwards to a static fragment method, with the fragment as its first argument.
 * Only onFragmentResult consults classId; the other two callbacks ignore it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;

import dorvovia.app1111.Utils.MapMarkListener;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

public final class JobDetailPageListener implements FragmentResultListener, MapMarkListener, CustomDialogCancelCallBack {
    // Selects which fragment result handler onFragmentResult() runs.
    public final int classId;
    public final JobDetailPageFragment fragment;

    public JobDetailPageListener(JobDetailPageFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
    public void cancelCallBack() {
        // Runs the same way whatever classId is, so any instance used as a cancel callback resets
        // the same flags.
        JobDetailPageFragment.resetImDataFlags(this.fragment);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // requestKey and bundle pass through untouched. Id 0 routes to the self-employed reminder
        // handler, and every other id, such as 1 or 5, routes to the more-menu handler.
        switch (this.classId) {
            case 0:
                JobDetailPageFragment.onSelfEmployedReminderResult(this.fragment, requestKey, bundle);
                break;
            default:
                JobDetailPageFragment.dispatchMoreMenuResult(this.fragment, requestKey, bundle);
                break;
        }
    }

    @Override // dorvovia.app1111.Utils.MapMarkListener
    public void onMapMarkClick() {
        // Like cancelCallBack, this ignores classId, so instances with different ids open the
        // route the same way.
        JobDetailPageFragment.openGoogleMapsRoute(this.fragment);
    }
}
