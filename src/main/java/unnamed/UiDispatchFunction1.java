/*
 * Same dispatch scheme as the other Function1 packer, but for a different set of thirty helpers,
 * mostly Compose state and gesture code plus several search and settings screens. Each instance
 * captures one target object and a selector. Every invoke casts both the target and the argument
 * to the types the chosen helper needs, then returns that helper's result directly. A type
 * mismatch for the chosen kind throws ClassCastException before the helper is reached.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;

import com.lorderel.api.data.JobData.CompanyData;
import com.lorderel.api.data.JobData.MemoData;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.newapi.model.GetPushFlagResponse;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.mikepenz.markdown.compose.extendedspans.SquigglyUnderlineSpanPainter;

import dorvovia.app1111.core_lib.widget.textField.SelectView;
import dorvovia.app1111.view.Search.SearchCompanyMoreFragment;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;
import dorvovia.app1111.view.Search.SearchJobMoreFragment;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendViewModel;
import dorvovia.app1111.view.aichat.SmoothClosedShapeKt;
import dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter;
import dorvovia.app1111.view.home.setting.MemoRecommend.SelfRecommendedFragment;
import dorvovia.app1111.view.home.setting.SearchLockFragment;
import dorvovia.app1111.view.home.setting.personalSetting.SettingNotifyFragment;

import io.ktor.network.sockets.SocketBase;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$2;

import kotlinx.coroutines.tasks.TasksKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class UiDispatchFunction1 implements Function1 {
    // Selects which target method handles the call.
    public final int kind;
    /**
     * Captured receiver handed to the selected helper. Its required type depends on kind: a
     * ScrollState for kind 0, an Object array for kind 12, the SourcePageAdapter for kind 24.
     */
    public final Object target;

    /**
     * The target and selector are stored without validation; a wrong pairing only fails later,
     * inside invoke.
     */
    public UiDispatchFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind outside 0 to 28 takes the default branch, so there is no error for an unknown
        // selector. For example, kind 20 requires obj to be a boxed Long, and kind 23 requires a
        // Throwable.
        switch (this.kind) {
            case 0:
                return ScrollState.e((ScrollState) this.target, (Float) obj);
            case 1:
                return ScrollingLogic.a((ScrollingLogic) this.target, (Offset) obj);
            case 2:
                return SearchBarKt.B((SearchBarState) this.target, (LayoutCoordinates) obj);
            case 3:
                return SearchCompanyMoreFragment.onOptionSelected((SearchCompanyMoreFragment) this.target, (BaseOptionType) obj);
            case 4:
                return SearchFastOnJobFragment.onTextResult((SearchFastOnJobFragment) this.target, (String) obj);
            case 5:
                return SearchJobMoreFragment.onOptionSelected((SearchJobMoreFragment) this.target, (BaseOptionType) obj);
            case 6:
                return SearchLockFragment.onCompanySelected((SearchLockFragment) this.target, (CompanyData) obj);
            case 7:
                return SearchRecommendViewModel.onOptionSelected((SearchRecommendViewModel) this.target, (BaseOptionType) obj);
            case 8:
                return SecureTextFieldController.a((SecureTextFieldController) this.target, (FocusState) obj);
            case 9:
                // The target here is a FlexboxLayout and the argument a Context, the reverse of
                // the receiver-first shape most kinds use.
                return SelectView.createItemView((FlexboxLayout) this.target, (Context) obj);
            case 10:
                return SelectionGesturesKt.a((MouseSelectionObserver) this.target, (PointerInputChange) obj);
            case 11:
                return SelfRecommendedFragment.onMemoSelected((SelfRecommendedFragment) this.target, (MemoData) obj);
            case 12:
                // The target is an Object array, and obj is forwarded without any cast, so any
                // value, including null, reaches the helper.
                return SequencesKt___SequencesKt$minus$2.a((Object[]) this.target, obj);
            case 13:
                return SerializersModuleCollector.a((KSerializer) this.target, (List) obj);
            case 14:
                return SettingNotifyFragment.onPushSettingLoaded((SettingNotifyFragment) this.target, (GetPushFlagResponse.PushSetting) obj);
            case 15:
                return SlotTable.a((SlotTable) this.target, (MovableContentStateReference) obj);
            case 16:
                return SmoothClosedShapeKt.updateFloatState((MutableFloatState) this.target, (Float) obj);
            case 17:
                // Kinds 17 to 20 each need the exact boxed type: Double, Float, Integer or Long.
                // No numeric widening happens, so an Integer passed for kind 18 throws
                // ClassCastException.
                return SnapshotMutableDoubleStateImpl.c((SnapshotMutableDoubleStateImpl) this.target, (Double) obj);
            case 18:
                return SnapshotMutableFloatStateImpl.c((SnapshotMutableFloatStateImpl) this.target, (Float) obj);
            case 19:
                return SnapshotMutableIntStateImpl.c((SnapshotMutableIntStateImpl) this.target, (Integer) obj);
            case 20:
                return SnapshotMutableLongStateImpl.c((SnapshotMutableLongStateImpl) this.target, (Long) obj);
            case 21:
                // Kinds 21 and 22 forward obj uncast, so these two accept any argument type.
                return SnapshotMutableStateImpl.c((SnapshotMutableStateImpl) this.target, obj);
            case 22:
                return SnapshotStateObserver.c((SnapshotStateObserver) this.target, obj);
            case 23:
                return SocketBase.a((SocketBase) this.target, (Throwable) obj);
            case 24:
                // The helper lives on the nested view-holder class, but the captured target is the
                // outer adapter, and the Integer argument is passed to it.
                return SourcePageAdapter.SourceViewHolder.onPositionSelected((SourcePageAdapter) this.target, (Integer) obj);
            case 25:
                return SquigglyUnderlineSpanPainter.a((TextDecoration) this.target, (SpanStyle) obj);
            case 26:
                return StyleOuterNode.b((StyleOuterNode) this.target, (GraphicsLayerScope) obj);
            case 27:
                return SwipeToDismissKt.c((DismissState) this.target, (Density) obj);
            case 28:
                return SwipeableState.c((SwipeableState) this.target, (Float) obj);
            default:
                // Default branch for every selector not matched above; it needs a
                // CancellationTokenSource target and a Throwable argument.
                return TasksKt.b((CancellationTokenSource) this.target, (Throwable) obj);
        }
    }
}
