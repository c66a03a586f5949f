/*
 * Implements twenty-one callback interfaces in one class, so that a single object holding one
 * captured target can be registered as any of them. Each interface method casts the target to the
 * type it needs and forwards its own parameters to one static handler. Methods shared by several
 * registrations (handle, onActivityResult, onConfigureTab and onFragmentResult) switch on the
 * selector to pick the handler; the rest ignore the selector. The caller must pair the selector
 * and target with the interface the object is registered under, because a mismatch only shows up
 * as a ClassCastException when the callback fires.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.Recorder;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.SeiReader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.api.data.JobData.CropAndJobStatusData;
import com.lorderel.api.data.JobData.LinkAttachmentItem;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.InterViewCallback.CompanyWatchDeleteAllListener;
import dorvovia.app1111.InterViewCallback.OnMyJobCollection;
import dorvovia.app1111.UtilsView.ResumeOnlinePrintWebActivity;
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreAdapter;
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreBottomSheetDialogFragment;
import dorvovia.app1111.helper.PartTimeHomeWorkTimeHelper;
import dorvovia.app1111.view.Collection.MyCompanyCollectFragment;
import dorvovia.app1111.view.Collection.MyJobCollectFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeCompanyFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeFilterFragment;
import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment;
import dorvovia.app1111.view.Search.SearchCompanyFragment;
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment;
import dorvovia.app1111.view.Search.SearchFragment;
import dorvovia.app1111.view.Search.SearchJobFragment;
import dorvovia.app1111.view.Search.SearchJobMoreFragment;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;
import dorvovia.app1111.view.home.PartTimeHomeFragment;
import dorvovia.app1111.view.newResume.ResumeDownloadFragment;
import dorvovia.app1111.view.newResume.ResumePreviewFragment;
import dorvovia.app1111.view.newResume.adapter.CollectionLinkAdapter;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.Map;

public final class MultiListenerAdapter implements MoreAdapter.OnItemClickListener, FragmentResultListener, CanvasCompat.CanvasOperation, SwipeRefreshLayout.OnRefreshListener, OnMyJobCollection, TabLayoutMediator.TabConfigurationStrategy, CompanyWatchDeleteAllListener, HomeJobAdapter.CorpAndJobStatusProvider, BottomSheetCountListener, ZoomGestureDetector.OnZoomGestureListener, FlowableOnSubscribe, ProgramaticContextualTriggers.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, Deferred.DeferredHandler, TrackSelectionUtil.AdaptiveTrackSelectionFactory, SurfaceRequest.TransformationInfoListener, ActivityResultCallback, CollectionLinkAdapter.OnItemClickListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ReorderingSeiMessageQueue.SeiConsumer {
    // Picks which lambda body this instance forwards to
    public final int selector;
    /**
     * The single captured object handed to the chosen handler. Its required type varies by
     * callback, from a fragment to an ArrayList or a FlowableEmitter.
     */
    public final Object target;

    /**
     * The selector is stored for every instance, even though only four of the interface methods
     * ever read it.
     */
    public MultiListenerAdapter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // dorvovia.app1111.InterViewCallback.BottomSheetCountListener
    public void BottomSheetCountListener(boolean z, int i, int i2) {
        // Ignores the selector and forwards the boolean and both ints in the order they are
        // received.
        PartTimeHomeWorkTimeHelper.onBottomSheetCount((PartTimeHomeWorkTimeHelper) this.target, z, i, i2);
    }

    @Override // dorvovia.app1111.InterViewCallback.CompanyWatchDeleteAllListener
    public void CompanyWatchDeleteAllListener() {
        NoticeMessageFragment.onCompanyWatchDeleteAll((NoticeMessageFragment) this.target);
    }

    @Override // androidx.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public void consume(long j, ParsableByteArray parsableByteArray) {
        // Forwards the long and the ParsableByteArray in order, with the SeiReader taken from
        // target.
        SeiReader.a((SeiReader) this.target, j, parsableByteArray);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Returns the track selection built by the static call, using the factory instance held in
        // target.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // target is cast to ExtractorsFactory, not to a ProgressiveMediaSource.Factory, before it
        // is passed on with the PlayerId.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Selector 15 routes to ProxyAnalyticsConnector; any other selector treats target as a
        // CrashlyticsRemoteConfigListener.
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 15:
                ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) obj, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) obj, provider);
                return;
        }
    }

    @Override // dorvovia.app1111.UtilsView.dialog.moreDialog.MoreAdapter.OnItemClickListener
    public void moreEdit(int i) {
        // moreEdit and onItemClick belong to the same MoreAdapter listener interface but send the
        // position to two different fragment types. Since target holds only one object, calling
        // the method for the other type throws at the cast unless target is null.
        NoticeFilterFragment.onMoreEdit((NoticeFilterFragment) this.target, i);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Selectors 19, 20, 23, 24, 26 and 27 are handled explicitly; any other value, such as 21
        // or 28, goes to SearchRecommendDialog. The result object is cast differently per branch:
        // a Boolean for 19, an ActivityResult for 20 and a Map for the permission branches.
        int i = this.selector;
        Object obj2 = this.target;
        switch (i) {
            case 19:
                ResumeDownloadFragment.handleActivityResult((ResumeDownloadFragment) obj2, (Boolean) obj);
                return;
            case 20:
                ResumeOnlinePrintWebActivity.handleActivityResult((ResumeOnlinePrintWebActivity) obj2, (ActivityResult) obj);
                return;
            case 23:
                SearchCompanyFragment.onPermissionsResult((SearchCompanyFragment) obj2, (Map) obj);
                return;
            case 24:
                SearchCompanyMoreFragment.onPermissionsResult((SearchCompanyMoreFragment) obj2, (Map) obj);
                return;
            case 26:
                SearchJobFragment.onPermissionsResult((SearchJobFragment) obj2, (Map) obj);
                return;
            case 27:
                SearchJobMoreFragment.onPermissionsResult((SearchJobMoreFragment) obj2, (Map) obj);
                return;
            default:
                SearchRecommendDialog.onPermissionsResult((SearchRecommendDialog) obj2, (Map) obj);
                return;
        }
    }

    @Override // dorvovia.app1111.view.newResume.adapter.CollectionLinkAdapter.OnItemClickListener
    public void onClick(LinkAttachmentItem item) {
        // Forwards the clicked LinkAttachmentItem unchanged, with the fragment taken from target.
        ResumePreviewFragment.onLinkAttachmentClick((ResumePreviewFragment) this.target, item);
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.selector;
        Object obj = this.target;
        // Selector 6 treats target as a plain ArrayList and passes it to NoticeMessageFragment;
        // every other selector expects a SearchFragment. The tab and position are forwarded
        // unchanged in both cases.
        switch (i2) {
            case 6:
                NoticeMessageFragment.configureTab((ArrayList) obj, tab, i);
                return;
            default:
                SearchFragment.configureTab((SearchFragment) obj, tab, i);
                return;
        }
    }

    @Override // com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener
    public void onEventTrigger(String eventName) {
        // Here target is a FlowableEmitter rather than a listener owner, and the event name is
        // forwarded together with it.
        ProgrammaticContextualTriggerFlowableModule.a((FlowableEmitter) this.target, eventName);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle bundle) {
        int i = this.selector;
        Object obj = this.target;
        // Selector 1 routes to MyCompanyCollectFragment and any other value to
        // MyJobCollectFragment. The request key and bundle are passed on as received.
        switch (i) {
            case 1:
                MyCompanyCollectFragment.onFragmentResultReceived((MyCompanyCollectFragment) obj, requestKey, bundle);
                return;
            default:
                MyJobCollectFragment.onFragmentResultReceived((MyJobCollectFragment) obj, requestKey, bundle);
                return;
        }
    }

    @Override // dorvovia.app1111.UtilsView.dialog.moreDialog.MoreAdapter.OnItemClickListener
    public void onItemClick(int i) {
        MoreBottomSheetDialogFragment.onMoreItemClick((MoreBottomSheetDialogFragment) this.target, i);
    }

    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        // Forwards the three long progress values in the order received.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // The refresh callback has no parameters, so the captured fragment is the only data passed
        // on.
        NoticeCompanyFragment.onSwipeRefresh((NoticeCompanyFragment) this.target);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public void onTouchExplorationStateChanged(boolean z) {
        // Forwards the new touch-exploration state together with the SearchBar held in target.
        SearchBar.a((SearchBar) this.target, z);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo info) {
        Recorder.m((Recorder) this.target, info);
    }

    @Override // androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent event) {
        // Returns the handler's boolean directly to the gesture detector.
        return PreviewView.a((PreviewView) this.target, event);
    }

    @Override // dorvovia.app1111.view.home.HomeTab.HomeJobAdapter.CorpAndJobStatusProvider
    public CropAndJobStatusData provideCorpAndJobStatus() {
        // A supplier callback: it takes no input and returns the status data produced from the
        // captured PartTimeHomeFragment.
        return PartTimeHomeFragment.getCorpAndJobStatus((PartTimeHomeFragment) this.target);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Forwards the canvas together with the captured NavigationView.
        NavigationView.a((NavigationView) this.target, canvas);
    }

    @Override // io.reactivex.FlowableOnSubscribe
    public void subscribe(FlowableEmitter emitter) {
        // Runs when subscription happens, passing that subscription's emitter to the module held
        // in target.
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, emitter);
    }
}
