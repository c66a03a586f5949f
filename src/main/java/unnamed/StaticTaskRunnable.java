/*
 * Wraps nine unrelated static no-argument calls as a Runnable chosen by a single id, so any of
 * them can be posted to an executor or handler without a dedicated class. The calls come from
 * camera, Compose, Crashlytics, coroutine debugging, data transport and the instant-message
 * service.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import tw.com.torrovik.IMAndroidSdk.InstantMessageService;

public final  class StaticTaskRunnable implements Runnable {
    /**
     * The only state: the calls take no arguments, so each receives no input from this object
     * beyond the choice of which one runs.
     */
    public final int classId;
    public StaticTaskRunnable(int i){
        classId = i;
    }
    @Override
    public final void run() {
        switch (classId) {
            case 0:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 1:
                AndroidComposeView.Companion.a();
                return;
            case 2:
                Camera2CameraControlImpl.b();
                return;
            case 3:
                Camera2CameraControlImpl.a();
                return;
            case 4:
                CrashlyticsWorker.c();
                return;
            case 5:
                DebugProbesImpl.b();
                return;
            case 6:
                DefaultSurfaceProcessor.j();
                return;
            case 7:
                DualSurfaceProcessor.b();
                return;
            // Id 8 and any unlisted id reach the instant-message room-connected handler.
            default:
                InstantMessageService.handleRoomConnected();
                return;
        }
    }
}
