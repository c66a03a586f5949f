/*
 * One class implements ten unrelated callback interfaces, so a single object type holding one
 * untyped target and a variant can serve as any of them. Each interface method casts target to the
 * type its call needs, then forwards to it or to a static helper. The variant is consulted only in
 * accept, execute and then, where several targets share one interface. The instance must be built
 * with a target whose runtime type matches the interface it will be used through; otherwise the
 * first call throws ClassCastException.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.linecorp.linesdk.dialog.internal.GetTargetUserTask;
import com.linecorp.linesdk.dialog.internal.TargetListWithSearchView;

import dorvovia.app1111.UtilsView.WebViewFragment;
import dorvovia.app1111.view.CStar.TestFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class CallbackAdapter2 implements GetTargetUserTask.NextAction, Continuation, TabLayoutMediator.TabConfigurationStrategy, ListenerSet.IterationFinishedEvent, Consumer, CustomDialogCancelCallBack, MetricsLoggerClient.EngagementMetricsLoggerInterface, SynchronizationGuard.CriticalSection, ActivityResultCallback, EventListener.Factory {
    /**
     * Read only by accept, execute and then; every other callback ignores it.
     */
    public final int variant;
    /**
     * Its real type depends on the callback in use. For example, it is a CountDownLatch for the
     * default then branch and an EventStore for execute with variant 8.
     */
    public final Object target;

    public CallbackAdapter2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // Variant 4 hands each cue to SubtitleExtractor. Any other variant appends the cue to an
        // ImmutableList.Builder target, so repeated calls collect the cues in arrival order.
        switch (this.variant) {
            case 4:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) value);
                return;
            default:
                ((ImmutableList.Builder) this.target).add((CuesWithTiming) value);
                return;
        }
    }

    @Override
    public final void cancelCallBack() {
        // Ignores the variant; the target must be a TestFragment.
        TestFragment.onDialogCancelled((TestFragment) this.target);
    }

    @Override
    public final EventListener create(Call call) {
        // Builds the listener for each call from the stored EventListener and the given Call,
        // through a static helper.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override
    public final Object execute() {
        // Variant 8 cleans up an EventStore, 9 loads client metrics and 10 goes to an Uploader
        // helper. Every other value treats the target as a WorkInitializer.
        switch (this.variant) {
            case 8:
                return ((EventStore) this.target).cleanUp();
            case 9:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 10:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        // Called by the listener set once per listener. The player target, the listener and its
        // flags go to a static SimpleBasePlayer helper.
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) listener, flagSet);
    }

    @Override
    public final void logEvent(byte[] bytes) {
        // The raw event bytes are forwarded together with the Transport target, without being
        // copied here.
        TransportClientModule.a((Transport) this.target, bytes);
    }

    @Override
    public final void onActivityResult(Object result) {
        // The activity result is cast to Boolean, so a result of any other type throws
        // ClassCastException.
        WebViewFragment.onPermissionResult((WebViewFragment) this.target, (Boolean) result);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab and its index are passed through unchanged to the fragment's static helper.
        SettingHostFragment.configureTab((SettingHostFragment) this.target, tab, position);
    }

    @Override
    public final void run(List list) {
        ((TargetListWithSearchView) this.target).addTargetUsers(list);
    }

    @Override
    public final Object then(Task task) {
        // Variant 1 delegates to SessionReportingCoordinator. Every other value treats the target
        // as a CountDownLatch.
        switch (this.variant) {
            case 1:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.a((CountDownLatch) this.target, task);
        }
    }
}
