/*
 * Implements many listener, continuation and callback interfaces, and forwards each call to a
 * static handler that gets the stored target plus the call's own arguments. When one interface
 * method serves several targets, the kind number chosen at construction picks the branch; methods
 * with a single handler ignore it. Because target is an untyped Object, the creator must pair each
 * kind with a target of the type its branch casts to. Otherwise the first callback throws
 * ClassCastException instead of failing at construction.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.jaldelin.activity.CallActivity;

import dorvovia.app1111.InterViewCallback.LinkClickListener;
import dorvovia.app1111.core_lib.enumeration.LinkType;
import dorvovia.app1111.core_lib.widget.LinkClickableTextView;
import dorvovia.app1111.helper.AutobiographyHelper;
import dorvovia.app1111.view.CompanyDetail.DetailAdapter.CompanyDetailContentAdapter;
import dorvovia.app1111.view.CustomView.AutobiographyBottomSheetDialogFragment;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.NoticeMessage.AppliedListFragment;
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment;
import dorvovia.app1111.view.NoticeMessage.ApplyScheduleFragment;
import dorvovia.app1111.view.NoticeMessage.CompanyWatchFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AllMessageContentFragment;
import dorvovia.app1111.view.NoticeMessage.IM.BaseCallHistoryFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryFragment;
import dorvovia.app1111.view.aichat.AIChatFragment;
import dorvovia.app1111.view.newResume.adapter.AutobiographySecretaryAdapter;
import dorvovia.app1111.view.newResume.ai_import.CapturePhotoFragment;
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog;

import io.reactivex.functions.Predicate;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import se.talvitec.mumla.channel.ChannelChatFragment;
import se.talvitec.mumla.preference.CertificateExportActivity;

public final class CallbackDispatcher3 implements OnApplyWindowInsetsListener, LinkClickableTextView.LinkClickListener, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, CallbackToFutureAdapter.Resolver, AutobiographySecretaryAdapter.OnItemClickListener, CustomResumeDialog.ResumeDialogCallBack, ActivityResultCallback, ListenerSet.Event, AccessibilityViewCommand, RotationProvider.Listener, Predicate, LinkClickListener, SuccessContinuation, Deferred.DeferredHandler, Continuation {
  /**
   * Drives the switch-based methods. The values handled here are 2, 4, 5, 8, 9, 12 to 15, 17, 20
   * to 22 and 27, and any other value falls to the default of whichever switch runs.
   */
  public final int kind;
  /**
   * Handed to every handler, usually as its first argument. Its runtime type must match the cast
   * in the method the framework actually calls.
   */
  public final Object target;

  public CallbackDispatcher3(Object target, int k) {
    this.kind = k; this.target = target;
  }

  /**
   * Returns the static method's result straight to CallbackToFutureAdapter. Kinds 5, 15 and 17
   * treat target as AudioSource, Camera2CameraControlImpl or CameraRepository. Every other kind
   * treats it as CameraX, whose method takes the completer first and the target second.
   */
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    switch (this.kind) {
      case 5: return AudioSource.a((AudioSource) target, completer);
      case 15: return Camera2CameraControlImpl.g((Camera2CameraControlImpl) target, completer);
      case 17: return CameraRepository.b((CameraRepository) target, completer);
      default: return CameraX.d(completer, (CameraX) target);
    }
  }

  @Override
  public final void dataCallBack() {
    AutobiographyHelper.Companion.onDataCallBack((Function0) target);
  }

  /**
   * Runs when the deferred Crashlytics component becomes available, passing its Provider along
   * with target cast to CrashlyticsNativeComponentDeferredProxy.
   */
  @Override
  public final void handle(Provider provider) {
    CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) target, provider);
  }

  /**
   * Serves as a ListenerSet event, so it is called once per registered
   * BasePreloadManager.Listener, which arrives as arg0. Kind 9 treats target as a MediaSource;
   * every other kind treats it as a PreloadException.
   */
  @Override
  public final void invoke(Object arg0) {
    switch (this.kind) {
      case 9: BasePreloadManager.a((MediaSource) target, (BasePreloadManager.Listener) arg0); break;
      default: BasePreloadManager.e((PreloadException) target, (BasePreloadManager.Listener) arg0); break;
    }
  }

  @Override
  public final void onActivityResult(Object result) {
    // The result type follows the launcher's contract. Kinds 8 and 12 expect a Boolean from a
    // single permission request, 20 and the default a Map from a multi-permission request, and 21
    // and 22 a Uri.
    switch (this.kind) {
      case 8: BaseCallHistoryFragment.onMicrophonePermissionResult((BaseCallHistoryFragment) target, (Boolean) result); break;
      case 12: CallActivity.onPermissionResult((CallActivity) target, (Boolean) result); break;
      case 20: CapturePhotoFragment.handlePermissionResult((CapturePhotoFragment) target, (Map) result); break;
      case 21: CertificateExportActivity.k((CertificateExportActivity) target, (Uri) result); break;
      case 22: ChannelChatFragment.f((ChannelChatFragment) target, (Uri) result); break;
      default: CreateSimplifiedResumeFragment.onLocationPermissionResult((CreateSimplifiedResumeFragment) target, (Map) result); break;
    }
  }

  /**
   * Returns whatever insets the fragment's handler produces, so that handler decides what remains
   * for child views.
   */
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    return AIChatFragment.applyWindowInsetsPadding((AIChatFragment) target, view, insets);
  }

  /**
   * TabLayoutMediator calls this once for each tab position while it builds the tabs.
   */
  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    ApplyRecordFragment.configureTab((ApplyRecordFragment) target, tab, position);
  }

  @Override
  public final void onItemClick(String label) {
    AutobiographyBottomSheetDialogFragment.onItemSelectedResult((AutobiographyBottomSheetDialogFragment) target, label);
  }

  @Override
  public final void onLinkClick(LinkType linkType, String url) {
    AllMessageContentFragment.onLinkClicked((AllMessageContentFragment) target, linkType, url);
  }

  @Override
  public final boolean onLinkClick(String url) {
    // Passes back the adapter's boolean unchanged to the link view.
    return CompanyDetailContentAdapter.onWebLinkClick((CompanyDetailContentAdapter) target, url);
  }

  @Override
  public final void onRefresh() {
    // Runs when the user pulls to refresh. Kinds 2, 4, 13 and 14 pick a specific fragment, and any
    // other kind treats target as CompanyWatchFragment.
    switch (this.kind) {
      case 2: AppliedListFragment.refreshList((AppliedListFragment) target); break;
      case 4: ApplyScheduleFragment.onRefreshRequested((ApplyScheduleFragment) target); break;
      case 13: CallHistoryDetailFragment.onRefreshRequested((CallHistoryDetailFragment) target); break;
      case 14: CallHistoryFragment.reloadHistory((CallHistoryFragment) target); break;
      default: CompanyWatchFragment.onRefreshRequested((CompanyWatchFragment) target); break;
    }
  }

  /**
   * Forwards each new rotation value to the CameraController held as target.
   */
  @Override
  public final void onRotationChanged(int rotation) {
    CameraController.b((CameraController) target, rotation);
  }

  @Override
  public final boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
    // Returns the drag handle's result, which tells the accessibility framework whether the action
    // was performed.
    return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, args);
  }

  @Override
  public final boolean test(Object response) {
    // An RxJava predicate over a fetched campaigns response. The true or false result comes from
    // CampaignCacheClient, with target as the client.
    return CampaignCacheClient.c((CampaignCacheClient) target, (FetchEligibleCampaignsResponse) response);
  }

  @Override
  public final Object then(Task task) {
    // Kind 27 treats target as a Runnable; any other kind treats it as a SuccessContinuation. Both
    // are handed to CrashlyticsWorker together with the finished task.
    switch (this.kind) {
      case 27: return CrashlyticsWorker.d((Runnable) target, task);
      default: return CrashlyticsWorker.e((SuccessContinuation) target, task);
    }
  }

  @Override
  public final Task then(Object taskResult) {
    // Receives the fetched ConfigContainer and returns the Task that ConfigFetchHandler builds
    // from it and the stored fetch response, so the chain continues with that task.
    return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) taskResult);
  }
}
