/*
 * Binds one receiver object, typed as Object, to an integer selector, so a single three-argument
 * Kotlin function can stand in for twenty different handlers. These come from Compose layout and
 * text code, coroutine channels and locks, and the app's search, resume-suggestion, part-time home
 * and category-picker screens. On invoke, the receiver and the three arguments are cast to the
 * types the chosen handler expects, and its result is returned unchanged. Nothing checks that the
 * receiver matches the selector, so a mismatched pair is caught only when invoke throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;

import com.lorderel.api.data.JobPost.BaseMenuType;
import com.melnero.shared.dto.ResumeCheckResponse;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel;
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView;
import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeSuggestionContentKt;
import dorvovia.app1111.view.Search.SearchWorkFragment;
import dorvovia.app1111.view.Search.SearchWorkMoreFragment;
import dorvovia.app1111.view.aichat.SmoothClosedShapeKt;
import dorvovia.app1111.view.home.PartTimeHomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ComposeLayoutDispatcher implements Function3 {
    /**
     * Its real type depends on kind. For example, it is a BottomAppBarScrollBehavior for 0, a List
     * for 1, a TextLayoutState for 2, a Function3 for 6, and a TextStyle for any value outside 0
     * to 18.
     */
    public final Object receiver;
    public final int kind;

    /**
     * The receiver comes first and the selector second. The same class serves unrelated callers by
     * varying only these two values.
     */
    public ComposeLayoutDispatcher(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // Measure-style cases 0, 2 and 17 receive a MeasureScope, a Measurable and
            // Constraints, in that order.
            case 0:
                return AppBarKt.b((BottomAppBarScrollBehavior) this.receiver, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 1:
                // Composable-style cases such as 1, 9, 12, 14, 15, 18 and the default receive a
                // scope or Modifier, then a Composer, then the Integer.
                return AutobiographySuggestionContentKt.autobiographySuggestionBox((List) this.receiver, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return BasicTextFieldKt.e((TextLayoutState) this.receiver, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 3:
                // Cases 3 and 7 pass a SelectInstance and two untyped values straight through, so
                // the channel or mutex code alone decides what those values mean.
                return BufferedChannel.b((BufferedChannel) this.receiver, (SelectInstance) obj, obj2, obj3);
            case 4:
                // Cases 4 and 16 take two Integers and a Boolean for their text-field modifier
                // nodes.
                return CoreTextFieldSemanticsModifierNode.c((CoreTextFieldSemanticsModifierNode) this.receiver, (Integer) obj, (Integer) obj2, (Boolean) obj3);
            case 5:
                // Forwards the chosen SelectedOptionView, its JobCategoryModel and an Integer to
                // the picker dialog's handler.
                return JobCategoryPickerBottomSheetDialog.onCategoryOptionSelected((JobCategoryPickerBottomSheetDialog) this.receiver, (SelectedOptionView) obj, (JobCategoryModel) obj2, (Integer) obj3);
            case 6:
                // Only case 6 leaves the first argument uncast, forwarding it as a plain Object
                // before the Composer and the Integer.
                return MovableContentKt.h((Function3) this.receiver, obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return MutexImpl.b((MutexImpl) this.receiver, (SelectInstance) obj, obj2, obj3);
            case 8:
                // Cases 8, 10 and 11 share one argument shape, two Integers and a BaseMenuType,
                // but call three different fragments' menu-type handlers. Only the receiver cast
                // differs between them.
                return PartTimeHomeFragment.onMenuTypeSelected((PartTimeHomeFragment) this.receiver, (Integer) obj, (Integer) obj2, (BaseMenuType) obj3);
            case 9:
                return ResumeSuggestionContentKt.resumeSuggestionBox((ResumeCheckResponse.ResumeCheckSuccess) this.receiver, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return SearchWorkFragment.onMenuTypeSelected((SearchWorkFragment) this.receiver, (Integer) obj, (Integer) obj2, (BaseMenuType) obj3);
            case 11:
                return SearchWorkMoreFragment.onMenuTypeSelected((SearchWorkMoreFragment) this.receiver, (Integer) obj, (Integer) obj2, (BaseMenuType) obj3);
            case 12:
                return SelectionManager_androidKt.d((SelectionManager) this.receiver, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                // Only case 13 takes a Throwable, a Unit and a CoroutineContext.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.receiver, (Throwable) obj, (Unit) obj2, (CoroutineContext) obj3);
            case 14:
                return SmoothClosedShapeKt.smoothShapeRowContent((MutableState) this.receiver, (RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return TabRowDefaults.b((TabPosition) this.receiver, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return TextFieldDecoratorModifierNode.h((TextFieldDecoratorModifierNode) this.receiver, (Integer) obj, (Integer) obj2, (Boolean) obj3);
            case 17:
                return TextFieldImplKt.j((Function0) this.receiver, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            case 18:
                return TextFieldSelectionManager_androidKt.c((TextFieldSelectionManager) this.receiver, (Modifier) obj, (Composer) obj2, (Integer) obj3);
            // Reached by any selector outside 0 to 18, including negative values.
            default:
                return TextFieldSizeKt.b((TextStyle) this.receiver, (Modifier) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
