/*
 * Turns thirty different single-target operations into Kotlin no-argument functions. The target is
 * captured at construction, and invoke passes it, cast to the required type, to the routine that
 * kind selects, then returns that routine's result. The routines span app view bindings and
 * adapters, Compose text, drawers and tooling, OkHttp connection internals, Ktor content, Coil
 * image loading, SQLite and window embedding. The class itself adds nothing beyond the switch.
 * Because the cast happens only when invoke runs, a mismatched kind and target is not caught until
 * then. Each call reruns the routine, and no result is cached.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.ClockInfo;
import androidx.compose.ui.tooling.animation.search.InfiniteTransitionSearchInfo;
import androidx.lifecycle.CoroutineLiveData;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.window.embedding.ExtensionEmbeddingBackend;

import coil3.ImageLoader;

import com.lorderel.newapi.core.I18nApiRepository;

import dorvovia.app1111.UtilsView.CropImageActivity;
import dorvovia.app1111.core_lib.widget.button.IconButtonView;
import dorvovia.app1111.core_lib.widget.cascader.ClassOptionView;
import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView;
import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerView;
import dorvovia.app1111.manager.HomePagePopupManager;
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment;
import dorvovia.app1111.view.NoticeMessage.IM.IMListFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailViewModel;
import dorvovia.app1111.view.home.FastOnJobHomeViewModel;
import dorvovia.app1111.view.home.HomeGuideFragment;

import io.ktor.http.content.CompressedContentKt;
import io.ktor.http.content.OutgoingContent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;

// No-argument function whose body is chosen by kind and applied to the captured target.
public final class FunctionZeroDispatcher implements Function0 {
    /**
     * Values 0 to 28 have their own branch; every other value ends in InputMethodManagerImpl.a.
     */
    public final int kind;
    /**
     * Its runtime type must match the kind. For example, kind 3 expects a Handshake even though
     * the routine belongs to ConnectPlan, and kind 23 expects an IMDetailViewModel.UiState though
     * the routine lives on IMDetailFragment.
     */
    public final Object target;

    public FunctionZeroDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ClassOptionView.createBinding((ClassOptionView) target);
            case 1:
                return ComposeViewAdapter.b((ComposeViewAdapter) target);
            case 2:
                return CompressedContentKt.b((OutgoingContent.ByteArrayContent) target);
            case 3:
                return ConnectPlan.b((Handshake) target);
            case 4:
                return CoreTextFieldKt.h((LegacyTextFieldState) target);
            case 5:
                return CoreTextFieldKt.l((Orientation) target);
            case 6:
                return CoroutineLiveData.a((CoroutineLiveData) target);
            case 7:
                return CropImageActivity.createBinding((CropImageActivity) target);
            case 8:
                return DatePickerColors.a((DatePickerColors) target);
            case 9:
                return DatePickerView.createCropLauncher((DatePickerView) target);
            case 10:
                return DefaultTextContextMenuDropdownProvider_androidKt.g((TextContextMenuSession) target);
            case 11:
                return DefaultTwoRowsTopAppBarOverride.j((TwoRowsTopAppBarOverrideScope) target);
            case 12:
                return DrawerState.c((DrawerState) target);
            case 13:
                // Cases 12 and 13 look alike but target two different DrawerState classes: the
                // material3 one from the import and the older material one named in full.
                return androidx.compose.material.DrawerState.b((androidx.compose.material.DrawerState) target);
            case 14:
                return ExtensionEmbeddingBackend.a((ExtensionEmbeddingBackend) target);
            case 15:
                return FastOnJobHomeViewModel.refreshData((FastOnJobHomeViewModel) target);
            case 16:
                return FrameworkSQLiteOpenHelper.a((FrameworkSQLiteOpenHelper) target);
            case 17:
                return GroupOptionView.createBinding((GroupOptionView) target);
            case 18:
                return HomeGuideFragment.createRelatedKeywordAdapter((HomeGuideFragment) target);
            case 19:
                return HomePagePopupManager.showPendingPopup((HomePagePopupManager) target);
            case 20:
                return Http2Connection.g((Http2Connection) target);
            case 21:
                return I18nApiRepository.loadJobLangList((I18nApiRepository) target);
            case 22:
                return IMCannedMsgBottomSheetFragment.updateSearchTitle((IMCannedMsgBottomSheetFragment) target);
            case 23:
                return IMDetailFragment.isCommonMessageBlocked((IMDetailViewModel.UiState) target);
            case 24:
                return IMListFragment.openAiMailAssistant((IMListFragment) target);
            case 25:
                return IconButtonView.createBinding((IconButtonView) target);
            case 26:
                return ImageLoader.Builder.g((ImageLoader.Builder) target);
            case 27:
                // Cases 26 and 27 both call ImageLoader.Builder, but case 27 expects a
                // CoroutineContext as its target, not a builder.
                return ImageLoader.Builder.d((CoroutineContext) target);
            case 28:
                return InfiniteTransitionSearchInfo.a((ClockInfo) target);
            default:
                return InputMethodManagerImpl.a((InputMethodManagerImpl) target);
        }
    }
}
