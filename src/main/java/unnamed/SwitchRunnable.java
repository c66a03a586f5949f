/*
 * Packs one deferred call into a Runnable. The constructor captures an integer selector and up to
 * three objects, and run() uses the selector to pick one static method. It casts the captured
 * objects to that method's parameter types and passes them in the fixed order target, first,
 * second. Nothing is computed here: the instance holds only final fields, and every effect comes
 * from the method that is called. A caller must pair each kind with objects of the matching types,
 * because a mismatch only shows up as a ClassCastException when run() executes, never at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.lorderel.api.data.JobData.CompanyNoticeDetailData;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import dorvovia.app1111.databinding.LayoutSearchJobRecommendBinding;
import dorvovia.app1111.databinding.NoticeCompanyDetailBinding;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment$onTabSelectedListener$1;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailAdapter;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyDetailFragment;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each kind from 0 to 27 maps to exactly one static method, and every other value falls to the
 * default branch. The class stays free of typed fields so that one class can carry about thirty
 * unrelated call shapes.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Selector read only by run(). It is never checked against a range, so, for example, kind 40
     * or -1 both run the VideoRendererEventListener branch.
     */
    public final int kind;
    /**
     * Passed as the first argument of every branch. Its type depends on kind: for example, a
     * ConstraintLayout for kind 4, a List for kind 18 and an AtomicBoolean for kind 27.
     */
    public final Object target;
    /**
     * Second argument of every branch, cast per kind. For kinds 22 to 24 it is the metric object,
     * and for kinds 1, 5 and 14 it is an Executor.
     */
    public final Object first;
    /**
     * Third argument of every branch. It is passed uncast only for kind 26, where the called
     * method takes it as a plain Object.
     */
    public final Object second;

    /**
     * The parameter order puts target before kind, which differs from the field order. Callers
     * have to follow this signature and not the field layout.
     */
    public SwitchRunnable(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Every case returns right after its single call, so no branch falls through into the next
        // one.
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
                return;
            case 1:
                AudioSource.b((AudioSource) target, (Executor) first, (AudioSource.AudioSourceCallback) second);
                return;
            case 2:
                BasePreloadManager.d((BasePreloadManager) target, (PreloadException) first, (MediaSource) second);
                return;
            case 3:
                BufferedAudioStream.e((BufferedAudioStream) target, (AudioStream.AudioStreamCallback) first, (Executor) second);
                return;
            case 4:
                // Here the layout is the target and the view holder and adapter follow, so the
                // role order differs from the other cases.
                CallHistoryDetailAdapter.JobCardViewHolder.reportMeasuredHeight((ConstraintLayout) target, (CallHistoryDetailAdapter.JobCardViewHolder) first, (CallHistoryDetailAdapter) second);
                return;
            case 5:
                Camera2CameraControlImpl.h((Camera2CameraControlImpl) target, (Executor) first, (CameraCaptureCallback) second);
                return;
            case 6:
                CompanyDetailFragment$onTabSelectedListener$1.scrollToTarget((NestedScrollView) target, (CompanyDetailFragment) first, (View) second);
                return;
            case 7:
                // The target is a BiConsumer and not the handler whose method is called, so the
                // handler instance itself is never captured.
                ConfigGetParameterHandler.a((BiConsumer) target, (String) first, (ConfigContainer) second);
                return;
            case 8:
                CrashlyticsCore.i((CrashlyticsCore) target, (Throwable) first, (Map) second);
                return;
            case 9:
                // Cases 9 and 11 share one shape, a processor plus two Runnables, but they call
                // different processor classes.
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) target, (Runnable) first, (Runnable) second);
                return;
            case 10:
                DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) first, (Exception) second);
                return;
            case 11:
                DualSurfaceProcessor.a((DualSurfaceProcessor) target, (Runnable) first, (Runnable) second);
                return;
            case 12:
                EncoderImpl.o((EncoderImpl) target, (ArrayList) first, (Runnable) second);
                return;
            case 13:
                EnhancedIntentService.a((EnhancedIntentService) target, (Intent) first, (TaskCompletionSource) second);
                return;
            case 14:
                ImageCapture.d((ImageCapture) target, (Executor) first, (ImageCapture.OnImageCapturedCallback) second);
                return;
            case 15:
                InternalImageProcessor.b((InternalImageProcessor) target, (ImageProcessor.Request) first, (CallbackToFutureAdapter.Completer) second);
                return;
            case 16:
                NoticeCompanyDetailFragment.onResultLayoutHidden((View) target, (NoticeCompanyDetailBinding) first, (CompanyNoticeDetailData) second);
                return;
            case 17:
                Recorder.e((Recorder) target, (SurfaceRequest) first, (Timebase) second);
                return;
            case 18:
                // The list is captured as target and the dialog comes last. If the first and
                // second values were swapped, the call would fail with a ClassCastException.
                SearchRecommendDialog.bindRecommendList((List) target, (LayoutSearchJobRecommendBinding) first, (SearchRecommendDialog) second);
                return;
            case 19:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) target, (ImmutableMap) first, (Timeline) second);
                return;
            case 20:
                SessionManager.c((SessionManager) target, (Context) first, (PerfSession) second);
                return;
            case 21:
                SurfaceProcessorNode.a((SurfaceProcessorNode) target, (SurfaceEdge) first, (Map.Entry) second);
                return;
            case 22:
                // Kinds 22, 23 and 24 all use a TransportManager target and an
                // ApplicationProcessState as the second value. They differ only in the metric type
                // they carry and in the method they call.
                TransportManager.f((TransportManager) target, (GaugeMetric) first, (ApplicationProcessState) second);
                return;
            case 23:
                TransportManager.c((TransportManager) target, (TraceMetric) first, (ApplicationProcessState) second);
                return;
            case 24:
                TransportManager.d((TransportManager) target, (NetworkRequestMetric) first, (ApplicationProcessState) second);
                return;
            case 25:
                // Kinds 25 and 26 both call Util. Only kind 25 captures an input future as well as
                // the SettableFuture.
                Util.c((ListenableFuture) target, (SettableFuture) first, (AsyncFunction) second);
                return;
            case 26:
                Util.a((SettableFuture) target, (Runnable) first, second);
                return;
            case 27:
                // The target is an AtomicBoolean passed in by the caller, so any state it holds is
                // shared with whoever else keeps a reference to it.
                VideoCapture.e((AtomicBoolean) target, (SessionConfig.Builder) first, (CameraCaptureCallback) second);
                return;
            // This also catches kind 28 and any value outside 0 to 27, so an unknown selector
            // still runs this call instead of failing.
            default:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (Format) first, (DecoderReuseEvaluation) second);
                return;
        }
    }
}
