/*
 * Binds one receiver object to one of thirty static methods and defers the call behind Function0.
 * The receiver is stored as Object and is only cast to the type the chosen method expects when
 * invoke runs. A kind that does not match the receiver is therefore not caught at construction; it
 * fails with ClassCastException on the first invocation. Every call to invoke repeats the static
 * call, and no result is kept here.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetScaffoldState;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.ui.text.AnnotatedString;
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;

import coil3.decode.BitmapFactoryDecoder;

import com.lorderel.newapi.core.aiAssistant.AIAssistantWebSocketV4Impl;
import com.lorderel.newapi.core.aiAssistant.BaseAIAssistantWebSocket;
import com.jaldelin.widget.CallIconView;
import com.melnero.shared.calendar.CalendarScaffoldKt;

import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView;
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantView;
import dorvovia.app1111.core_lib.widget.alert.AlertView;
import dorvovia.app1111.core_lib.widget.cascader.CategoryOptionView;
import dorvovia.app1111.core_lib.widget.navigation.ChatNavigationView;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarSinglePickerView;
import dorvovia.app1111.view.Application.ApplicationQuestionFragment;
import dorvovia.app1111.view.Collection.ChooseFolderBottomSheetDialog;
import dorvovia.app1111.view.Login.Register.AuthSuccessFragment;
import dorvovia.app1111.view.NoticeMessage.ApplyScheduleFragment;
import dorvovia.app1111.view.NoticeMessage.IM.AllMessageContentFragment;
import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryFragment;
import dorvovia.app1111.view.newResume.AutobiographyFragment;
import dorvovia.app1111.view.newResume.ai_import.CapturePhotoFragment;

import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.CIOMultipartDataBase;
import io.ktor.http.cio.MultipartEvent;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

public final class ReceiverDispatchCall implements Function0 {
    /**
     * Chooses the target in invoke's switch. Values 0 to 28 have named cases, and everything else
     * reaches the default.
     */
    public final int kind;
    /**
     * Passed as the only argument to the chosen method. Its runtime type must match the cast for
     * the kind; for example, kind 4 needs an AlertView.
     */
    public final Object receiver;

    /**
     * The parameter order is receiver first and kind second, which is the reverse of the order the
     * fields are assigned.
     */
    public ReceiverDispatchCall(Object obj, int i) { this.kind = i; this.receiver = obj; }

    @Override
    public final Object invoke() {
        // Copies both fields into locals before the switch. The fields are final, so the copies
        // always equal them.
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0: return AIAssistantAndMessageView.bindingOf((AIAssistantAndMessageView) obj);
            case 1: return AIAssistantView.bindingOf((AIAssistantView) obj);
            // The returned value comes straight from createLazyInstance. This class adds no
            // caching of its own across invocations.
            case 2: return AIAssistantWebSocketV4Impl.createLazyInstance((AIAssistantWebSocketV4Impl) obj);
            case 3: return AbstractLongTimeSource.a((AbstractLongTimeSource) obj);
            case 4: return AlertView.inflateBinding((AlertView) obj);
            case 5: return AllMessageContentFragment.readMessageArgument((AllMessageContentFragment) obj);
            case 6: return AndroidRippleIndicationInstance.b((AndroidRippleIndicationInstance) obj);
            case 7: return AndroidRippleNode.a((AndroidRippleNode) obj);
            case 8: return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) obj);
            // The receiver is not always an instance of the class that owns the method. Here a
            // TextContextMenuDataProvider goes to a static on
            // AndroidTextContextMenuToolbarProvider. Cases 16, 18, 20 and 22 likewise pass an
            // AnnotatedString, a BottomSheetScaffoldState, a MultipartPart and a
            // TopAppBarScrollBehavior.
            case 9: return AndroidTextContextMenuToolbarProvider.g((TextContextMenuDataProvider) obj);
            case 10: return ApplicationQuestionFragment.computePrimaryColor((ApplicationQuestionFragment) obj);
            case 11: return ApplyScheduleFragment.getParentViewModelOwner((ApplyScheduleFragment) obj);
            case 12: return AuthSuccessFragment.readSuccessType((AuthSuccessFragment) obj);
            case 13: return AutobiographyFragment.getResumeGuidOf((AutobiographyFragment) obj);
            case 14: return BackdropScaffoldState.c((BackdropScaffoldState) obj);
            case 15: return BaseAIAssistantWebSocket.createTimeCounter((BaseAIAssistantWebSocket) obj);
            case 16: return BasicTextKt.c((AnnotatedString) obj);
            case 17: return BitmapFactoryDecoder.a((BitmapFactoryDecoder) obj);
            case 18: return BottomSheetScaffoldKt.n((BottomSheetScaffoldState) obj);
            case 19: return CIOHeaders.b((CIOHeaders) obj);
            // The receiver must be the nested MultipartEvent.MultipartPart type, not a
            // CIOMultipartDataBase.
            case 20: return CIOMultipartDataBase.a((MultipartEvent.MultipartPart) obj);
            case 21: return CalendarRangePickerView.createBinding((CalendarRangePickerView) obj);
            case 22: return CalendarScaffoldKt.currentViewMode((TopAppBarScrollBehavior) obj);
            case 23: return CalendarSinglePickerView.inflateBinding((CalendarSinglePickerView) obj);
            case 24: return CallHistoryFragment.createAdapter((CallHistoryFragment) obj);
            case 25: return CallIconView.createBinding((CallIconView) obj);
            case 26: return CapturePhotoFragment.createImagePreviewAdapter((CapturePhotoFragment) obj);
            case 27: return CategoryOptionView.inflateBinding((CategoryOptionView) obj);
            case 28: return ChatNavigationView.inflateBinding((ChatNavigationView) obj);
            // This is the default branch rather than case 29. An out-of-range kind such as 30 or
            // -1 also casts the receiver to ChooseFolderBottomSheetDialog and throws
            // ClassCastException if it is anything else.
            default: return ChooseFolderBottomSheetDialog.onAddFolderClick((ChooseFolderBottomSheetDialog) obj);
        }
    }
}
