/*
 * Maps a small integer, fixed at construction, to one of thirty static no-argument factory or
 * accessor calls, so one class can serve as many zero-argument suppliers. Each call to invoke runs
 * the chosen target again and returns its result as a plain Object. Whether that result is shared
 * between calls depends only on the target. The selector never changes after construction, so an
 * instance always calls the same target, and callers must cast the result to that target's type.
 */
package unnamed;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarDslKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarDefaults;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt;

import coil3.decode.BlackholeDecoder;

import com.android.presentation.dialog.activitySheet.ActivitySheetDialogFragment;
import com.lorderel.newapi.core.aiAssistant.BaseAIAssistantWebSocket;

import dorvovia.app1111.RemoteConfig.AppConfigClient;
import dorvovia.app1111.RemoteConfig.AppConfigUtils;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarSinglePickerView;
import dorvovia.app1111.holder.AdLogDataHolder;
import dorvovia.app1111.holder.ApplicationBoxDataHolder;
import dorvovia.app1111.view.NoticeMessage.IM.BaseCallHistoryFragment;
import dorvovia.app1111.view.home.setting.verifyPhoneAndEmail.BindingPhoneEmailFragment;
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog;

import io.ktor.client.plugins.cache.storage.CacheStorage;

import jobv5.shared.generated.resources.ActualResourceCollectorsKt;

import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.BundleExtKt;

/**
 * Implements the raw Function0 type, so invoke is typed to return Object and nothing at compile
 * time ties a selector to its result type.
 */
public final class StaticAccessorSwitch implements Function0 {
    /**
     * Selects the target call. Values 0 to 28 each name one case, and every other int, negative or
     * large, falls to the default branch.
     */
    private final /* synthetic */ int $switching_field;

    /**
     * Stores the selector without checking its range, so an unexpected value only shows up through
     * the default branch at invoke time.
     */
    public /* synthetic */ StaticAccessorSwitch(int i) {
        this.$switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases must keep their numbers, because instances are built with fixed selectors and
        // renumbering would silently send them to a different target. For example, new
        // StaticAccessorSwitch(14).invoke() calls AppConfigClient.createInstance(), while selector
        // 15 calls AppConfigClient.createClient() on the same class.
        switch (this.$switching_field) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            case 1:
                return ActivitySheetDialogFragment.initLazyValue();
            case 2:
                return ActualResourceCollectorsKt.e();
            case 3:
                return ActualResourceCollectorsKt.b();
            case 4:
                return ActualResourceCollectorsKt.d();
            case 5:
                return ActualResourceCollectorsKt.c();
            case 6:
                return ActualResourceCollectorsKt.a();
            case 7:
                return AdLogDataHolder.createInstance();
            case 8:
                return AddResumeBottomSheetDialog.initLazyValue();
            case 9:
                return AddResumeBottomSheetDialog.initDefaultValue();
            case 10:
                return AlertDialogKt.b();
            case 11:
                return AppBarDslKt.a();
            case 12:
                return AppBarKt.t();
            case 13:
                return AppBarKt.n();
            case 14:
                return AppConfigClient.createInstance();
            case 15:
                return AppConfigClient.createClient();
            case 16:
                return AppConfigUtils.createInstance();
            case 17:
                return ApplicationBoxDataHolder.createInstance();
            case 18:
                return AutofillHighlightKt.a();
            case 19:
                return BaseAIAssistantWebSocket.createClient();
            case 20:
                return BaseCallHistoryFragment.initLazyValue();
            case 21:
                return BasicEdgeToEdgeDialog_androidKt.a();
            case 22:
                return BasicText_androidKt.c();
            case 23:
                return BindingPhoneEmailFragment.initLazyValue();
            case 24:
                return BlackholeDecoder.Factory.a();
            case 25:
                return BottomAppBarDefaults.a();
            case 26:
                return BundleExtKt.a();
            case 27:
                return CacheStorage.Companion.a();
            case 28:
                return CalendarRangePickerView.initLazyValue();
            // Catches selector 29 and anything outside 0 to 28, such as -1 or 100, and all of
            // these return CalendarSinglePickerView.initLazyValue(). A new case must take an
            // explicit number rather than rely on this branch.
            default:
                return CalendarSinglePickerView.initLazyValue();
        }
    }
}
