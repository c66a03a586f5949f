/*
 * Turns one of thirty static call sites into a single-argument Kotlin function value. Each
 * instance stores a bound receiver (`target`) and a case number (`selector`). `invoke` casts both
 * the stored receiver and the incoming argument to the types that case expects, then forwards them
 * to the matching static method. The callee's result is returned unchanged as Object. Nothing is
 * shared between instances, so one class can stand in for many unrelated lambdas.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.foundation.BorderModifierNode;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.HostDefaultKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.search.TransitionSearchInfo;
import androidx.compose.ui.tooling.data.Group;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl;
import com.lorderel.newapi.core.aiAssistant.TTSAudioStream;
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel;

import dorvovia.app1111.Data.ImageResumeData;
import dorvovia.app1111.Service.AIAssistantWebSocketService;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarModel;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView;
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarSinglePickerView;
import dorvovia.app1111.view.Collection.ChooseFolderBottomSheetDialog;
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter;
import dorvovia.app1111.view.home.setting.ChatBlockListFragment;
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment;

import io.ktor.client.content.ProgressListener;
import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.CodecsKt;
import io.ktor.http.cio.CIOHeaders;

import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BroadcastKt;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Branched wrapper classes for function and lambda value usage.
 */
public final class BranchedFunction1 implements Function1 {
  /**
   * Picks the call that `invoke` makes. Values 0 to 28 each have their own case. Any other value,
   * including a negative one, takes the default branch, the `CompositionLocalKt.b` call.
   */
  public final int selector;
  /**
   * Bound first argument for every case. Its runtime type must match the cast in the chosen case,
   * otherwise `invoke` throws ClassCastException. Null passes every cast and reaches the callee
   * unchanged.
   */
  public final Object target;

  public BranchedFunction1(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke(Object p0) {
    // Each case casts `p0` as well, so the caller must pass the exact argument type. For example,
    // cases 8 and 11 need a boxed Float, and a Double there throws ClassCastException before any
    // call is made.
    switch (this.selector) {
      case 0:
        return AIAssistantVoiceWSImpl.onTtsAudioStream((TTSAudioStream) target, (TTSAudioStream) p0);
      case 1:
        return AIAssistantWebSocketService.onReceiveMessage((AIAssistantWebSocketService) target, (AIAssistantReceiveMessageModel) p0);
      case 2:
        return AIImportImageResumeFragment.onImageSelected((AIImportImageResumeFragment) target, (ImageResumeData.SelectedImage) p0);
      case 3:
        return AbstractCollection.a((AbstractCollection) target, p0);
      case 4:
        return AbstractMap.a((AbstractMap) target, (Map.Entry) p0);
      case 5:
        return AndroidCursorHandle_androidKt.c((OffsetProvider) target, (SemanticsPropertyReceiver) p0);
      case 6:
        // Here the bound value is a plain Set, not an owning object. The Set is shared with
        // whoever created this function, so changes they make to it are seen on later calls.
        return AnimationSearch.b((Set) target, (TransitionSearchInfo) p0);
      case 7:
        return AnimationSearch.AnimateContentSizeSearch.b((AnimationSearch.AnimateContentSizeSearch) target, (Modifier.Element) p0);
      case 8:
        return AppBarKt.r((BottomAppBarScrollBehavior) target, (Float) p0);
      case 9:
        return AppBarKt.o((BottomAppBarState) target, (AnimationScope) p0);
      case 10:
        // The bound value is a Locale, and the database arrives as the argument. One instance can
        // therefore be reused for any database with the same locale.
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((Locale) target, (SupportSQLiteDatabase) p0);
      case 11:
        return BackdropScaffoldState.b((BackdropScaffoldState) target, (Float) p0);
      case 12:
        return BasicTextContextMenuProviderKt.c((BasicTextContextMenuProvider) target, (DisposableEffectScope) p0);
      case 13:
        return BasicTextFieldKt.g((TextFieldSelectionState) target, (DisposableEffectScope) p0);
      case 14:
        return BasicTooltipKt.g((TooltipState) target, (DisposableEffectScope) p0);
      case 15:
        return androidx.compose.foundation.BasicTooltipKt.a((BasicTooltipState) target, (DisposableEffectScope) p0);
      case 16:
        return BodyProgressKt.b((ProgressListener) target, (HttpResponse) p0);
      case 17:
        return BorderModifierNode.b((BorderModifierNode) target, (CacheDrawScope) p0);
      case 18:
        // The argument is the Throwable handed to the function. Callers of this case may pass
        // null, and the cast lets null through to the callee.
        return BroadcastKt.a((ReceiveChannel) target, (Throwable) p0);
      case 19:
        // The argument must be a boxed Integer, and it is unboxed or used only by the callee.
        return CIOHeaders.a((CIOHeaders) target, (Integer) p0);
      case 20:
        return CacheDrawScopeDragShadowCallback.b((CacheDrawScopeDragShadowCallback) target, (ContentDrawScope) p0);
      case 21:
        return CalendarRangePickerView.onRangeDayClick((CalendarRangePickerView) target, (CalendarModel.RangeDay) p0);
      case 22:
        // Both operands are LocalDate values: the bound date is passed first and the incoming date
        // second. Swapping which date is bound reverses the order the two reach `compareDates`.
        return CalendarRangePickerView.compareDates((LocalDate) target, (LocalDate) p0);
      case 23:
        return CalendarSinglePickerView.onSingleDayClick((CalendarSinglePickerView) target, (CalendarModel.SingleDay) p0);
      case 24:
        return ChatBlockListFragment.onPositionClick((ChatBlockListFragment) target, (Integer) p0);
      case 25:
        return ChildSemanticsNode.a((SemanticsPropertyReceiver) target, (TraversableNode) p0);
      case 26:
        return ChooseFolderBottomSheetDialog.onFolderItemClick((ChooseFolderBottomSheetDialog) target, (ChooseFolderAdapter.ItemData.Item) p0);
      case 27:
        // The bound StringBuilder receives the call together with a boxed Byte. The same builder
        // is reused across calls, so anything the callee appends piles up in it.
        return CodecsKt.b((StringBuilder) target, (Byte) p0);
      case 28:
        return ComposeViewAdapter.d((ComposeViewAdapter) target, (Group) p0);
      // Catches `selector` 29 and every value outside 0 to 28. A mistyped selector therefore fails
      // with a ClassCastException on HostDefaultKey rather than with a missing-case error.
      default:
        return CompositionLocalKt.b((HostDefaultKey) target, (CompositionLocalAccessorScope) p0);
    }
  }
}
