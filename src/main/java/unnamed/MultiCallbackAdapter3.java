/*
 * Implements fifteen callback interfaces in one class, so a captured pair of objects plus a kind
 * can stand in for many unrelated callbacks across CameraX, Media3, Firebase, Play services,
 * RxJava, Markwon and app screens. Each interface method casts first and second to the types its
 * target expects. It then forwards them, with the callback's own arguments, to one static handler.
 * Methods with several targets switch on kind, and unlisted kinds fall to the default branch. Only
 * the method of the interface an instance was built for should be called, because the casts fail
 * otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.lorderel.CustomLib.framework.BaseActivity;
import com.lorderel.api.data.JobData.FamousCompanyData;
import com.lorderel.newapi.model.company.Company;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import dorvovia.app1111.InterViewCallback.DataPageListener;
import dorvovia.app1111.Utils.MapMarkListener;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView$createMarkwonTools$3;
import dorvovia.app1111.helper.HomePageAdCampaignsHelper;
import dorvovia.app1111.view.Application.DeliveryFragment;
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment;
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;
import dorvovia.app1111.view.home.CompanyChoice.CompanyChoiceAdapter;
import dorvovia.app1111.view.home.HomeFragment;

import io.noties.markwon.LinkResolver;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Deferred;

public final class MultiCallbackAdapter3 implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher, MapMarkListener, Continuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, SurfaceRequest.TransformationInfoListener, DefaultTrackSelector.TrackInfo.Factory, OnCompleteListener, FirebaseInAppMessagingDisplay, TabLayoutMediator.TabConfigurationStrategy, CompanyChoiceAdapter.OnBindViewHolderListener, MaybeOnSubscribe, DataPageListener, LinkResolver {
    /**
     * Kind numbers are shared across all the interface methods, so each switch lists only the
     * kinds its interface uses. The values seen here are 0, 3, 4, 6, 7, 8, 10 to 16, 19 and 21.
     */
    public final int kind;
    public final Object second;
    /**
     * The fields are declared in a different order from the constructor parameters; the
     * constructor assigns first from its first argument and second from its second.
     */
    public final Object first;

    public MultiCallbackAdapter3(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object listener, FlagSet flagSet) {
        // Ignores kind. Every call passes the captured collector and player, the listener being
        // notified, and the event's flag set.
        DefaultAnalyticsCollector.z((DefaultAnalyticsCollector) this.first, (Player) this.second, (AnalyticsListener) listener, flagSet);
    }

    @Override // dorvovia.app1111.InterViewCallback.DataPageListener
    public final void LoadMorePage(int page) {
        // Ignores kind and forwards the requested page number, unchanged, along with both captured
        // fragments.
        JobSearchResultFragment.loadJobListForDetail((JobSearchResultFragment) this.first, (JobDetailPageFragment) this.second, page);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                return CameraX.c((CameraX) first, (Context) second, completer);
            case 6:
                return CoroutineAdapterKt.a((Deferred) first, second, completer);
            default:
                return InternalImageProcessor.a((InternalImageProcessor) first, (ImageProcessor.Request) second, completer);
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        Object second = this.second;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.first;
        switch (this.kind) {
            case 19:
                return DefaultTrackSelector.d(parameters, (int[]) second, rendererIndex, trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.b(parameters, (String) second, rendererIndex, trackGroup, formatSupport);
        }
    }

    @Override // com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
    public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        // The fully qualified name is needed because the imported interface has the same simple
        // name. This call ignores kind and relays the message and its callbacks with the captured
        // Activity.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.first, (Activity) this.second, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 7:
                DefaultAnalyticsCollector.H((AnalyticsListener.EventTime) first, (PlaybackParameters) second, (AnalyticsListener) listener);
                return;
            case 8:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) first, (Player.Commands) second, (AnalyticsListener) listener);
                return;
            case 10:
                DefaultAnalyticsCollector.h((AnalyticsListener.EventTime) first, (AudioAttributes) second, (AnalyticsListener) listener);
                return;
            case 11:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) first, (Metadata) second, (AnalyticsListener) listener);
                return;
            case 12:
                DefaultAnalyticsCollector.u((AnalyticsListener.EventTime) first, (Tracks) second, (AnalyticsListener) listener);
                return;
            case 13:
                DefaultAnalyticsCollector.L((AnalyticsListener.EventTime) first, (List) second, (AnalyticsListener) listener);
                return;
            case 14:
                DefaultAnalyticsCollector.v((AnalyticsListener.EventTime) first, (DeviceInfo) second, (AnalyticsListener) listener);
                return;
            case 15:
                DefaultAnalyticsCollector.o((AnalyticsListener.EventTime) first, (VideoSize) second, (AnalyticsListener) listener);
                return;
            case 16:
                DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) first, (CueGroup) second, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.a((AnalyticsListener.EventTime) first, (TrackSelectionParameters) second, (AnalyticsListener) listener);
                return;
        }
    }

    @Override // dorvovia.app1111.view.home.CompanyChoice.CompanyChoiceAdapter.OnBindViewHolderListener
    public final void onBindViewHolder(FamousCompanyData famousCompanyData) {
        HomePageAdCampaignsHelper.markFamousCompanyDisplayed((HomePageAdCampaignsHelper) this.first, (BaseActivity) this.second, famousCompanyData);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 21:
                DeliveryFragment.onReviewTaskComplete((ReviewManager) first, (DeliveryFragment) second, task);
                return;
            default:
                EnhancedIntentService.b((EnhancedIntentService) first, (Intent) second, task);
                return;
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        HomeFragment.configureTab((List) this.first, (HomeFragment) this.second, tab, position);
    }

    @Override // dorvovia.app1111.Utils.MapMarkListener
    public final void onMapMarkClick() {
        CompanyDetailFragment.onCompanyMapMarkClick((Company) this.first, (CompanyDetailFragment) this.second);
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second, transformationInfo);
    }

    @Override // io.noties.markwon.LinkResolver
    public final void resolve(View view, String link) {
        MarkdownView$createMarkwonTools$3.handleLinkClick((MarkdownView) this.first, (Context) this.second, view, link);
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(MaybeEmitter maybeEmitter) {
        InAppMessageStreamManager.D((Task) this.first, (Executor) this.second, maybeEmitter);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 3:
                return ConfigFetchHandler.c((ConfigFetchHandler) first, (Date) second, task);
            case 4:
                return ConfigFetchHandler.d((ConfigFetchHandler) first, (HashMap) second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) first, (Task) second, task);
        }
    }
}
