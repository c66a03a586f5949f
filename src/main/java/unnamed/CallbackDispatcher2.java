/*
 * Lets one object stand in for many unrelated single-method callbacks across camera, media, image
 * loading, HTML parsing, Firebase and the app's own screens. The constructor stores an untyped
 * target and a mode. Each interface method casts the target to the type its handler expects, then
 * calls a static helper with the target and the callback's arguments. Only methods with several
 * possible handlers look at mode, so elsewhere the target's type alone must fit. Calling a method
 * that does not match the stored target casts it to the wrong type and throws ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.camera.extensions.ExtensionsManager;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil3.EventListener;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.canhub.cropper.CropImageIntentChooser;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import dorvovia.app1111.InterViewCallback.LinkClickListener;
import dorvovia.app1111.InterViewCallback.MapSearchItemCallBack;
import dorvovia.app1111.MainActivity;
import dorvovia.app1111.MainApplication;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;
import dorvovia.app1111.view.Match.MatchConditionSetFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMListFragment;
import dorvovia.app1111.view.Search.Map.MapKeywordSearchFragment;
import dorvovia.app1111.view.home.HomeFragment;
import dorvovia.app1111.view.home.HomeGuideFragment;
import dorvovia.app1111.view.newResume.LanguageCertificateFragment;

import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;
import org.jsoup.select.NodeVisitor;

public final class CallbackDispatcher2 implements ActivityResultCallback, DefaultTrackSelector.TrackInfo.Factory, CustomDialogCancelCallBack, LinkClickListener, RequirementsWatcher.Listener, NodeVisitor, NodeFilter, Transformer, CallbackToFutureAdapter.Resolver, Continuation, BinarySearchSeeker.SeekTimestampConverter, FragmentResultListener, ReorderingSeiMessageQueue.SeiConsumer, SwipeRefreshLayout.OnRefreshListener, ImageAnalysis.Analyzer, ResolutionFilter, EventListener.Factory, Predicate, InputConnectionCompat.OnCommitContentListener, OnSuccessListener, MapSearchItemCallBack, CanvasCompat.CanvasOperation {
    /**
     * Selects a handler only inside onActivityResult, attachCompleter, onFragmentResult,
     * onLinkClick and onSuccess; every other method ignores it.
     */
    public final int mode;
    /**
     * Untyped, so that one class can carry activities, fragments, helpers, a Size, a
     * StringBuilder, an AtomicBoolean or a Task, depending on the callback.
     */
    public final Object target;

    public CallbackDispatcher2(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Mode 0 treats the result as an ActivityResult for the crop image chooser. Mode 24 treats
        // it as a single Boolean for the main activity. Mode 14 and every unlisted mode treat it
        // as a permission Map.
        switch (this.mode) {
            case 0:
                CropImageIntentChooser.a((CropImageIntentChooser) this.target, (ActivityResult) obj);
                return;
            case 14:
                HomeGuideFragment.onLocationPermissionResult((HomeGuideFragment) this.target, (Map) obj);
                return;
            case 24:
                MainActivity.onNotificationPermissionResult((MainActivity) this.target, (Boolean) obj);
                return;
            default:
                MatchConditionSetFragment.invokePermissionResult((MatchConditionSetFragment) this.target, (Map) obj);
                return;
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The target must be the track selector parameters; the int, the track group and the int
        // array pass straight through.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override // dorvovia.app1111.InterViewCallback.MapSearchItemCallBack
    public final void SearchItemCallback(int i) {
        // The int is forwarded as the clicked filter item.
        MapKeywordSearchFragment.onFilterItemClicked((MapKeywordSearchFragment) this.target, i);
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        // The target here is itself another analyzer, which the static helper receives together
        // with each image.
        ImageAnalysis.c((ImageAnalysis.Analyzer) this.target, imageProxy);
    }

    @Override // com.google.android.datatransport.Transformer
    public final Object apply(Object obj) {
        // Turns a session event into the value the transport layer sends, using the logger held as
        // target.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Mode 8 resolves the completer through the extensions manager and every other mode
        // through the live data observable. A wrong mode therefore picks the observable branch and
        // fails at the cast.
        switch (this.mode) {
            case 8:
                return ExtensionsManager.b((ExtensionsManager) this.target, completer);
            default:
                return LiveDataObservable.a((LiveDataObservable) this.target, completer);
        }
    }

    @Override // com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
    public final void cancelCallBack() {
        // Runs when the custom dialog is cancelled and calls back into the delivery fragment held
        // as target.
        DeliveryFragment.showRequireToFillInMoreDialogCallback((DeliveryFragment) this.target);
    }

    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        // Receives each SEI message with its timestamp from the reordering queue and hands both to
        // the fragmented MP4 extractor.
        FragmentedMp4Extractor.a((FragmentedMp4Extractor) this.target, j, parsableByteArray);
    }

    @Override // coil3.EventListener.Factory
    public final EventListener create(ImageRequest imageRequest) {
        // Builds a per-request event listener from the listener stored as target.
        return ImageLoader.Builder.e((EventListener) this.target, imageRequest);
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public final List filter(List list, int i) {
        // Uses the stored Size to filter the candidate list; the int passes through unchanged.
        return ImageAnalysis.d((Size) this.target, list, i);
    }

    @Override // org.jsoup.select.NodeVisitor
    public final void head(Node node, int i) {
        // Appends output for each visited node to the StringBuilder shared across the whole
        // traversal; the int is the node depth.
        Element.c((StringBuilder) this.target, node, i);
    }

    @Override // org.jsoup.select.NodeFilter
    public final NodeFilter.FilterResult head(Node node, int i) {
        // Checks each visited node against the AtomicBoolean shared across the traversal, and the
        // returned FilterResult steers how the walk goes on.
        return Element.a((AtomicBoolean) this.target, node, i);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        // The target view receives the committed content, and the returned boolean reports whether
        // it was handled.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Mode 11 hands the key and bundle to a captured two-argument function. Mode 13 routes
        // them to the home fragment, and any other mode routes them to the language certificate
        // fragment.
        switch (this.mode) {
            case 11:
                FragmentKt.a((Function2) this.target, str, bundle);
                return;
            case 13:
                HomeFragment.onApplicationBoxCountResult((HomeFragment) this.target, str, bundle);
                return;
            default:
                LanguageCertificateFragment.handleCertificateScoreResult((LanguageCertificateFragment) this.target, str, bundle);
                return;
        }
    }

    @Override // dorvovia.app1111.InterViewCallback.LinkClickListener
    public final boolean onLinkClick(String str) {
        // Returns whether the link was handled. Mode 3 uses the detail content adapter and any
        // other mode uses the job detail adapter.
        switch (this.mode) {
            case 3:
                return DetailContentAdapterK.onWebLink((DetailContentAdapterK) this.target, str);
            default:
                return JobDetailAdapterK.onOpenWebLink((JobDetailAdapterK) this.target, str);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // A pull-to-refresh on the chat screen reloads the list through the fragment held as
        // target.
        IMListFragment.refreshChatList((IMListFragment) this.target);
    }

    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // Forwards the watcher and its new int state to the download manager.
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Mode 25 expects a ConfigLambdaDispatcher target and any other mode a
        // Function1Dispatcher. The task result passes through unchanged in both cases.
        switch (this.mode) {
            case 25:
                MainApplication.onConfigTaskSuccess((ConfigLambdaDispatcher) this.target, obj);
                return;
            default:
                MainApplication.onTaskSuccess((Function1Dispatcher) this.target, obj);
                return;
        }
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Runs the layout's canvas operation on the canvas passed in.
        MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Keeps only the campaigns that the stream manager's check accepts; the object must be a
        // thick-content campaign.
        return InAppMessageStreamManager.r((InAppMessageStreamManager) this.target, (CampaignProto.ThickContent) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Chains on a task: the stored task is the one captured when this continuation was built,
        // and the argument is the task that just completed.
        return FirebaseRemoteConfig.e((Task) this.target, task);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        // Converts a seek time into a FLAC sample number, which the binary search seeker then uses
        // as its target value.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
