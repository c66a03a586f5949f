/*
 * A zero-argument callable that carries two captured values and an integer selector. On each
 * invoke it passes those values to one fixed static handler chosen by the selector and returns
 * whatever that handler returns. Nothing is computed here: the selector decides both which handler
 * runs and how the two untyped fields are cast, so whoever creates an instance must pair each
 * selector with values of exactly the types its branch expects. All three fields are final, so an
 * instance always takes the same branch, and it can be handed anywhere a Function0 is accepted.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.ClickableAppBarItem
import androidx.compose.material3.DefaultModalWideNavigationRailOverride
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.ModalWideNavigationRailOverrideScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.AnimatedShapeKt
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.datastore.DataStoreSingletonDelegate

import coil3.ComponentRegistry
import coil3.fetch.Fetcher

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.aiAssistant.AIAssistantWebSocketV4Impl
import com.lorderel.newapi.model.AIAssistantQuestions
import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel

import dorvovia.app1111.Data.SelfImprovementAttachmentData
import dorvovia.app1111.UtilsView.widget.CustomEditText
import dorvovia.app1111.databinding.FragmentAiAssistantChatBinding
import dorvovia.app1111.helper.AIAssistantQuestionsHelper
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.home.FastOnJobHomeFragment
import dorvovia.app1111.view.home.FastOnJobHomeViewModel
import dorvovia.app1111.view.newResume.EditSelfImprovementFragment
import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.internal.EnumSerializer

/** Calls one of several bound callbacks, selected by [dispatchId], with the two captured values. */
class ArgBoundFunction0(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val dispatchId: Int,
) : Function0<Any?> {
    /**
     * Each call reads the same three fields again, so repeated invocations forward the very same
     * target and argument objects and no state changes between calls. A mismatch surfaces as an
     * exception thrown from invoke, not as a skipped call: a wrong type gives ClassCastException,
     * and a null in a field that its branch casts to a non-null type gives NullPointerException.
     */
    override fun invoke(): Any? {
        // Selectors 0 to 28 have their own branches. Any other value, negative or above 28, falls
        // into the final branch, which treats target as a FastOnJobHomeFragment and argument as a
        // FastOnJobHomeViewModel.UiState. For example, dispatchId 29 and dispatchId -1 both end up
        // there.
        return when (dispatchId) {
            0 -> AIAssistantChatFragment.onBindingReady(
                target as FragmentAiAssistantChatBinding,
                argument as AIAssistantChatFragment
            )
            // The deferred is cast with a star projection, so only its class is checked here and
            // its result type is left to the handler.
            1 -> AIAssistantQuestionsHelper.completeWithQuestions(
                target as AIAssistantQuestions,
                argument as CompletableDeferred<*>
            )
            2 -> AIAssistantWebSocketV4Impl.sendMessageModel(
                target as AIAssistantWebSocketV4Impl,
                argument as AIAssistantSendMessageModel
            )
            // Casts to generic types such as AnchoredDraggableState<*> check only the class at run
            // time, so a wrong type parameter is not caught on this line. The argument is passed
            // on uncast, leaving its type to the handler.
            3 -> AnchoredDraggableState.e(target as AnchoredDraggableState<*>, argument)
            4 -> androidx.compose.material.AnchoredDraggableState.d(
                target as androidx.compose.material.AnchoredDraggableState<*>,
                argument
            )
            // Which field holds the "main" object differs from branch to branch; here the ref is
            // in target and the callback in argument.
            5 -> AndroidTextContextMenuToolbarProvider.a(target as Ref.ObjectRef<*>, argument as Function0<*>)
            // The argument is forwarded without any cast, so any value, including null, reaches
            // the handler.
            6 -> AnimateAsStateKt.a(target as Channel<*>, argument)
            7 -> AnimatedShapeKt.a(target as Channel<*>, argument as RoundedCornerShape)
            8 -> BackdropScaffoldKt.x(target as BackdropScaffoldState, argument as Density)
            // The target is cast before the argument, so a mismatched target fails first. The
            // handler takes the state holder first and the text value second, which is the reverse
            // of the field order.
            9 -> {
                val value = target as TextFieldValue
                BasicTextFieldKt.s(argument as MutableState<*>, value)
            }
            10 -> BasicTextKt.s(target as TextLinkScope, argument as AnnotatedString)
            11 -> BasicTooltipKt.c(target as CoroutineScope, argument as TooltipState)
            12 -> ClickableAppBarItem.c(target as ClickableAppBarItem, argument as AppBarMenuState)
            // Both casts are star-projected, so a factory built for a different data type still
            // passes here.
            13 -> ComponentRegistry.Builder.d(target as Fetcher.Factory<*>, argument as KClass<*>)
            // As in branch 6, the argument goes through uncast.
            14 -> CompositionErrorContextImpl.a(target as CompositionErrorContextImpl, argument)
            15 -> CustomEditText.forwardClick(target as View.OnClickListener, argument as CustomEditText)
            16 -> DataStoreSingletonDelegate.a(target as DataStoreSingletonDelegate<*>, argument as Context)
            17 -> DefaultModalWideNavigationRailOverride.f(
                target as Channel<*>,
                argument as ModalWideNavigationRailOverrideScope
            )
            18 -> DefaultModalWideNavigationRailOverride.g(
                target as CoroutineScope,
                argument as ModalWideNavigationRailOverrideScope
            )
            19 -> DefaultModalWideNavigationRailOverride.e(target as CoroutineScope, argument as Animatable<*, *>)
            20 -> DefaultTextContextMenuDropdownProvider_androidKt.k(
                target as TextContextMenuItem,
                argument as TextContextMenuSession
            )
            21 -> DefaultTextContextMenuDropdownProvider_androidKt.e(
                target as TextContextMenuDataProvider,
                argument as Function0<*>
            )
            // Branches 22 and 23 both take a CoroutineScope as argument but need different drawer
            // state types in target. A BottomDrawerState bound under selector 22 therefore throws
            // ClassCastException.
            22 -> DrawerKt.q(target as DrawerState, argument as CoroutineScope)
            23 -> DrawerKt.x(target as BottomDrawerState, argument as CoroutineScope)
            24 -> DrawerKt.m(target as DrawerValue, argument as Function1<*, *>)
            // Unlike branch 26, the fragment sits in argument and the result data in target. When
            // building an instance, the field that holds the fragment must match the selector.
            25 -> EditAutobiographyFragment.handleHttpResult(
                target as ResultHttpData,
                argument as EditAutobiographyFragment
            )
            26 -> EditSelfImprovementFragment.handleAttachment(
                target as EditSelfImprovementFragment,
                argument as SelfImprovementAttachmentData
            )
            27 -> EnumSerializer.a(target as EnumSerializer<*>, argument as String)
            // As in branch 9, target is cast first and then passed as the second parameter, after
            // the state holder taken from argument.
            28 -> {
                val s = target as String
                `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.f(argument as MutableState<*>, s)
            }
            else -> FastOnJobHomeFragment.renderUiState(
                target as FastOnJobHomeFragment,
                argument as FastOnJobHomeViewModel.UiState
            )
        }
    }
}
