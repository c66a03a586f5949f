/*
 * Packs many single-argument callbacks into one Function1 whose integer index chooses which static
 * target receives the argument. The index is fixed at construction, so each instance always routes
 * to the same target. The argument arrives untyped and is cast to whatever that target expects: a
 * mismatched argument throws ClassCastException, while null passes every cast and reaches the
 * target unchanged. Indices 0 to 28 have explicit cases, and any other value, such as 29, 100 or
 * -1, falls through to TextFieldKeyInput.j.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.input.internal.TextFieldKeyEventHandler;
import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.ui.layout.Placeable;

import com.lorderel.api.data.JobPost.BaseOptionType;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel;
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityModel;
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel;
import dorvovia.app1111.view.newResume.TalentSkillFragment;
import dorvovia.app1111.view.testPage.widgetTest.TestPickerViewFragment$setListener$1$7$2;
import dorvovia.app1111.view.testPage.widgetTest.TestPickerViewFragment$setListener$1$8$2;
import dorvovia.app1111.view.testPage.widgetTest.TestPickerViewFragment$setListener$1$9$2;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import kotlin.jvm.functions.Function1;

public final class AnimationDispatchLambda implements Function1 {
    public final int index;

    public AnimationDispatchLambda(int index) {
        this.index = index;
    }
    @Override
    public final Object invoke(Object val) {
        // Cases are grouped by target class. Indices 0 to 2 take an AnimationScope, 3 to 6 a
        // SwipeToDismissBoxValue, and 7 and 8 the material dismiss types. Indices 9 to 11 pass the
        // value uncast, and later indices cover text fields, sockets and picker models.
        switch (this.index) {
            case 0: {
                return SuspendAnimationKt.f((AnimationScope) val);
            }
            case 1: {
                return SuspendAnimationKt.i((AnimationScope) val);
            }
            case 2: {
                return SuspendAnimationKt.b((AnimationScope) val);
            }
            case 3: {
                return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) val);
            }
            case 4: {
                return SwipeToDismissBoxKt.g((SwipeToDismissBoxValue) val);
            }
            case 5: {
                return SwipeToDismissBoxKt.d((SwipeToDismissBoxValue) val);
            }
            case 6: {
                return SwipeToDismissBoxState.a((SwipeToDismissBoxValue) val);
            }
            case 7: {
                return SwipeToDismissKt.d((DismissValue) val);
            }
            case 8: {
                return SwipeToDismissKt.b((DismissDirection) val);
            }
            // Indices 9, 10 and 11 forward the raw object without a cast, so they accept any type
            // here and leave type checks to the target.
            case 9: {
                return SwipeableKt.f(val);
            }
            case 10: {
                return SwipeableKt.b(val);
            }
            case 11: {
                return SwipeableState.d(val);
            }
            // Index 12 requires a boxed Float; a Double or Integer argument fails the cast even
            // when numerically equal.
            case 12: {
                return SwitchKt.f((Float) val);
            }
            case 13: {
                return TabIndicatorOffsetNode.a((Placeable.PlacementScope) val);
            }
            // Indices 14 to 17 all take a BaseOptionType and differ only in which
            // TalentSkillFragment method receives it.
            case 14: {
                return TalentSkillFragment.certifyNoAsText((BaseOptionType) val);
            }
            case 15: {
                return TalentSkillFragment.noAsText((BaseOptionType) val);
            }
            case 16: {
                return TalentSkillFragment.nameAsText((BaseOptionType) val);
            }
            case 17: {
                return TalentSkillFragment.certifyNameAsText((BaseOptionType) val);
            }
            case 18: {
                return TargetedFlingBehaviorKt.a((Float) val);
            }
            // Indices 19 and 21 take TCP client socket options, while 20 and 22 take acceptor
            // options, so neighbouring indices expect different types.
            case 19: {
                return TcpSocketBuilder.d((SocketOptions.TCPClientSocketOptions) val);
            }
            case 20: {
                return TcpSocketBuilder.a((SocketOptions.AcceptorOptions) val);
            }
            case 21: {
                return TcpSocketBuilder.b((SocketOptions.TCPClientSocketOptions) val);
            }
            case 22: {
                return TcpSocketBuilder.c((SocketOptions.AcceptorOptions) val);
            }
            // Indices 23 to 25 each target a different listener class and model type, one per
            // picker.
            case 23: {
                return TestPickerViewFragment$setListener$1$7$2.formatRegion((RegionModel) val);
            }
            case 24: {
                return TestPickerViewFragment$setListener$1$8$2.formatJobCategory((JobCategoryModel) val);
            }
            case 25: {
                return TestPickerViewFragment$setListener$1$9$2.formatNationality((NationalityModel) val);
            }
            case 26: {
                return TextFieldKeyEventHandler.b((SelectionMovementDeletionContext) val);
            }
            case 27: {
                return TextFieldKeyEventHandler.a((SelectionMovementDeletionContext) val);
            }
            case 28: {
                return TextFieldKeyInput.a((TextFieldPreparedSelection) val);
            }
            // The default branch also serves every out-of-range index. An index of 29 or above, or
            // below zero, reaches this target without any error as long as the argument is a
            // TextFieldPreparedSelection.
            default: {
                return TextFieldKeyInput.j((TextFieldPreparedSelection) val);
            }
        }
    }
}
