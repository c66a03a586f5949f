/*
 * Packs two objects and an int so that one of seven static dispatch calls can run later as a
 * Runnable. The two constructors store the same fields and differ only in parameter order, so
 * callers can put the int in either position. In run, kind picks the call and decides how first
 * and second are cast. Each instance must therefore be built with objects of the types its kind
 * expects.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import dorvovia.app1111.view.Search.SearchAdapter.SearchResultAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final int code;
    public final Object second;

    /**
     * Both constructors assign the same four fields; only the position of code among the
     * parameters differs.
     */
    public DispatchRunnable4(Object first, Object second, int code, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.code = code;
    }

    public DispatchRunnable4(Object first, int code, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.code = code;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        int code = this.code;
        Object first = this.first;
        // The casts happen inside each case, so a wrong type fails only when run executes, with a
        // ClassCastException on whatever thread runs it.
        switch (kind) {
            case 0:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) first, code, (ActivityResultContract.SynchronousResult) second);
                break;
            case 1:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) first, code, (IntentSender.SendIntentException) second);
                break;
            case 2:
                // second is passed on uncast here, so any object is accepted in this case.
                DeviceProfileWriter.a((DeviceProfileWriter) first, code, second);
                break;
            case 3:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) first, (DrmSessionEventListener) second, code);
                break;
            case 4:
                // This case passes code first, ahead of the ExposureControl, unlike the other
                // cases.
                ExposureControl.a(code, (ExposureControl) first, (CallbackToFutureAdapter.Completer) second);
                break;
            case 5:
                JobSearchResultFragment.submitListToAdapter((ArrayList) first, (SearchResultAdapter) second, code);
                break;
            default:
                // Kind 6 and any larger or negative value land here, treating first as a
                // CopyOnWriteArraySet.
                ListenerSet.a((CopyOnWriteArraySet) first, code, (ListenerSet.Event) second);
                break;
        }
    }
}
