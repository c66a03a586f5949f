/*
 * Bundles a deferred call into a Runnable: the constructor stores an integer selector and two
 * untyped values, and run later casts both values to the types the chosen branch expects and
 * passes them, in order, to one static method. The instance holds no other state and never changes
 * after construction, so posting the same object twice repeats the same call with the same
 * arguments. Whoever builds it must pair the selector with values of matching types, because the
 * casts are only checked when run executes, not when the object is created.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoOutput;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.messaging.ImageDownload;

import dorvovia.app1111.UtilsView.widget.FrostGlassView;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment$setRecyclerView$1;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;
import dorvovia.app1111.view.home.HomeFragment;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

import tw.com.torrovik.IMAndroidSdk.InstantMessageService;

// Runs one of several deferred calls, picked by kind, with the two captured values as arguments
public final class DispatchRunnable implements Runnable {
   /**
    * Selects the branch in run; values 0 through 28 each name one call, and any other value,
    * including negatives, falls to the default branch.
    */
   public final int kind;
   /**
    * Always sent as the first argument of the chosen call; its required type depends on kind, for
    * example a DownloadHelper for 0 or a FragmentStrictMode.Policy for 5.
    */
   public final Object first;
   /**
    * Always sent as the second argument; like the first, its type is fixed by kind alone and is
    * not checked until run.
    */
   public final Object second;

   /**
    * The parameter order (first, second, kind) differs from the field order, so callers pass the
    * selector last.
    */
   public DispatchRunnable(Object first, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Each case casts first and second. A mismatched pair throws ClassCastException here, at run
      // time. A null value passes any cast and reaches the target method unchanged.
      switch (this.kind) {
         case 0:
            DownloadHelper.e((DownloadHelper)this.first, (DownloadHelper.Callback)this.second);
            break;
         case 1:
            DualSurfaceProcessor.g((DualSurfaceProcessor)this.first, (SurfaceRequest)this.second);
            break;
         case 2:
            DualSurfaceProcessor.f((DualSurfaceProcessor)this.first, (SurfaceOutput)this.second);
            break;
         case 3:
            EncoderImpl.m((EncoderImpl)this.first, (CallbackToFutureAdapter.Completer)this.second);
            break;
         case 4:
            ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper)this.first, (ArrayList)this.second);
            break;
         case 5:
            FragmentStrictMode.b((FragmentStrictMode.Policy)this.first, (Violation)this.second);
            break;
         case 6:
            // Here the first value is a String rather than an owner object, so the meaning of the
            // same field changes from branch to branch.
            FragmentStrictMode.a((String)this.first, (Violation)this.second);
            break;
         case 7:
            FrostGlassView.attachScrollListener((FrostGlassView)this.first, (RecyclerView)this.second);
            break;
         case 8:
            HandlerContext.c((CancellableContinuation)this.first, (HandlerContext)this.second);
            break;
         case 9:
            HomeFragment.scrollSwitchItemIntoView((HomeFragment)this.first, (TextView)this.second);
            break;
         case 10:
            // Both values have the same type in this branch, so swapping them at construction
            // compiles and runs but passes them in the wrong order.
            ImageAnalysis.b((SafeCloseImageReaderProxy)this.first, (SafeCloseImageReaderProxy)this.second);
            break;
         case 11:
            ImageDownload.a((ImageDownload)this.first, (TaskCompletionSource)this.second);
            break;
         case 12:
            InstantMessageService.handleStartCommand((InstantMessageService)this.first, (Intent)this.second);
            break;
         case 13:
            // The owner is the second value here and the view holder the first, the reverse of
            // most branches.
            JobDetailAdapterK.addSimilarTabListener((JobDetailAdapterK.ViewHolder)this.first, (JobDetailAdapterK)this.second);
            break;
         case 14:
            JobDetailPageFragment$setRecyclerView$1.onRecyclerScroll((JobDetailPageFragment)this.first, (RecyclerView)this.second);
            break;
         case 15:
            JobInfoSchedulerService.a((JobInfoSchedulerService)this.first, (JobParameters)this.second);
            break;
         case 16:
            LiveDataObservable.c((LiveDataObservable)this.first, (CallbackToFutureAdapter.Completer)this.second);
            break;
         case 17:
            // The first value is a Consumer from the androidx core library; branch 18 takes a
            // different Consumer type from media3, so the two are not interchangeable.
            LocationManagerCompat.a((Consumer)this.first, (Location)this.second);
            break;
         case 18:
            MediaSourceEventListener.EventDispatcher.a((androidx.media3.common.util.Consumer)this.first, (MediaSourceEventListener)this.second);
            break;
         case 19:
            MetadataImageReader.a((MetadataImageReader)this.first, (ImageReaderProxy.OnImageAvailableListener)this.second);
            break;
         case 20:
            NetworkTypeObserver.a((NetworkTypeObserver)this.first, (NetworkTypeObserver.Listener)this.second);
            break;
         case 21:
            NoticeCompanyFragment.setNoticeList((NoticeCompanyFragment)this.first, (ArrayList)this.second);
            break;
         case 22:
            OfflineLicenseHelper.b((OfflineLicenseHelper)this.first, (SettableFuture)this.second);
            break;
         case 23:
            PreloadMediaSource.f((PreloadMediaSource)this.first, (Timeline)this.second);
            break;
         case 24:
            Preview.c((Preview.SurfaceProvider)this.first, (SurfaceRequest)this.second);
            break;
         case 25:
            Preview.b((Preview)this.first, (CameraInternal)this.second);
            break;
         case 26:
            Recorder.g((Recorder)this.first, (VideoOutput.SourceState)this.second);
            break;
         case 27:
            // This branch carries an Executor and another Runnable, so one DispatchRunnable can
            // hand a second task onward.
            Recorder.c((Executor)this.first, (Runnable)this.second);
            break;
         case 28:
            RemovalListeners.a((RemovalListener)this.first, (RemovalNotification)this.second);
            break;
         // Any kind not listed above, such as 29 or -1, lands here, so an out-of-range selector
         // does not fail at construction but reaches these casts and fails unless the values
         // happen to fit.
         default:
            ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.first, (Typeface)this.second);
      }

   }
}
