/*
 * Captures a target and one argument so that one of thirty static calls can run later as a
 * Runnable. kind picks the call; run casts target and arg to the types that call expects and
 * discards any result. The calls cover app fragments and toast dismissal, Firebase A/B testing,
 * performance and Crashlytics hooks, CameraX control and surfaces, Media3 audio and download
 * helpers, fragment effects, lifecycle dispatch and EventBus async execution.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inappmessaging.ExperimentPayloadProto;
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import core_lib.databinding.WidgetCustomToastBinding;

import dorvovia.app1111.core_lib.widget.alert.CustomToast;
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;
import dorvovia.app1111.view.newResume.ai_import.CapturePhotoFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.util.AsyncExecutor;

public final class TypedCallRunnable implements Runnable {
    /**
     * Values 0 to 28 select specific calls; any other value, negatives included, runs
     * DownloadHelper.c. kind must match the stored types or run throws ClassCastException.
     */
    public final int kind;
    /**
     * Usually the object acted on, but not always. Cases 7 and 10 hold a callback and a Supplier,
     * case 16 holds a ListenableFuture with the fragment in arg, and case 21 holds the toast
     * binding with the CustomToast in arg.
     */
    public final Object target;
    public final Object arg;

    public TypedCallRunnable(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                // The list is passed by reference, so changes made to it after construction are
                // seen when run executes.
                AIAssistantChatFragment.dispatchMessageListEvents((AIAssistantChatFragment)this.target, (ArrayList)this.arg);
                return;
            case 1:
                AbtIntegrationHelper.a((AbtIntegrationHelper)this.target, (ArrayList)this.arg);
                return;
            case 2:
                AbtIntegrationHelper.b((AbtIntegrationHelper)this.target, (ExperimentPayloadProto.ExperimentPayload)this.arg);
                return;
            case 3:
                AppStartTrace.a((AppStartTrace)this.target, (TraceMetric.Builder)this.arg);
                return;
            case 4:
                AsyncExecutor.a((AsyncExecutor)this.target, (AsyncExecutor.RunnableEx)this.arg);
                return;
            case 5:
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher)this.target, (String)this.arg);
                return;
            case 6:
                AudioSource.d((AudioSource)this.target, (BufferProvider)this.arg);
                return;
            case 7:
                AudioSource.c((AudioSource.AudioSourceCallback)this.target, (Throwable)this.arg);
                return;
            case 8:
                AudioSource.f((AudioSource)this.target, (CallbackToFutureAdapter.Completer)this.arg);
                return;
            case 9:
                AudioSource.i((AudioSource)this.target, (AudioSource.AudioSourceCallback)this.arg);
                return;
            case 10:
                // Both the Supplier and the Runnable come from the stored fields, so this runnable
                // carries another Runnable inside it.
                Callables.a((Supplier)this.target, (Runnable)this.arg);
                return;
            case 11:
                Camera2CameraControlImpl.c((Camera2CameraControlImpl)this.target, (CallbackToFutureAdapter.Completer)this.arg);
                return;
            case 12:
                Camera2CameraControlImpl.e((Camera2CameraControlImpl)this.target, (CameraCaptureCallback)this.arg);
                return;
            case 13:
                CameraController.d((CameraController)this.target, (CameraSelector)this.arg);
                return;
            case 14:
                CameraRepository.a((CameraRepository)this.target, (CameraInternal)this.arg);
                return;
            case 15:
                // Here and in case 26 the static method takes arg before target; the swap happens
                // in the call, not in the stored fields.
                CameraX.b((CallbackToFutureAdapter.Completer)this.arg, (CameraX)this.target);
                return;
            case 16:
                CapturePhotoFragment.bindCamera((ListenableFuture)this.target, (CapturePhotoFragment)this.arg);
                return;
            case 17:
                ConstantObservable.a((ConstantObservable)this.target, (Observable.Observer)this.arg);
                return;
            case 18:
                // Cases 18 to 20 share a CrashlyticsCore target and differ only in the argument
                // type: a Map, a Throwable and a String.
                CrashlyticsCore.h((CrashlyticsCore)this.target, (Map)this.arg);
                return;
            case 19:
                CrashlyticsCore.c((CrashlyticsCore)this.target, (Throwable)this.arg);
                return;
            case 20:
                CrashlyticsCore.d((CrashlyticsCore)this.target, (String)this.arg);
                return;
            case 21:
                CustomToast.dismissToast((WidgetCustomToastBinding)this.target, (CustomToast)this.arg);
                return;
            case 22:
                // The listener and the track config are stored as plain Object and only given
                // their types at this cast.
                DefaultAudioSink.a((AudioSink.Listener)this.target, (AudioSink.AudioTrackConfig)this.arg);
                return;
            case 23:
                DefaultSpecialEffectsController.c((DefaultSpecialEffectsController)this.target, (SpecialEffectsController.Operation)this.arg);
                return;
            case 24:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor)this.target, (SurfaceRequest)this.arg);
                return;
            case 25:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor)this.target, (SurfaceOutput)this.arg);
                return;
            case 26:
                DeferrableSurface.c((String)this.arg, (DeferrableSurface)this.target);
                return;
            case 27:
                DeviceCacheManager.a((DeviceCacheManager)this.target, (Context)this.arg);
                return;
            case 28:
                // A nested Runnable held in arg is passed to DispatchQueue.a together with the
                // queue.
                DispatchQueue.a((DispatchQueue)this.target, (Runnable)this.arg);
                return;
            default:
                // A null arg passes the IOException cast and reaches DownloadHelper.c as null, so
                // only a non-null wrong type fails here.
                DownloadHelper.c((DownloadHelper)this.target, (IOException)this.arg);
                return;
        }
    }
}
