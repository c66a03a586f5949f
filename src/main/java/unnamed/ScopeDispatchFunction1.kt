/*
 * Wraps one of twelve calls behind a single Function1 so that four values captured at construction
 * can be replayed later with one runtime argument. invoke picks the call by caseIndex, casts the
 * captured values and the argument to the types that call needs, and returns the call's result
 * unchanged. Instances hold no mutable state, and each invocation works from the same five fields,
 * so one object can be invoked repeatedly. The caller must pair each caseIndex with values of the
 * matching types, because nothing is checked before the casts.
 */
package unnamed

import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SwipeableKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.JvmAnnotatedString_jvmAndAndroidKt

import com.lorderel.api.data.JobPost.BaseMenuType

import dorvovia.app1111.databinding.CreateSimplifiedResumeItemsBinding
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment
import dorvovia.app1111.view.aichat.AIChatFragment

import java.util.ArrayList

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

/**
 * Single-argument function that forwards to one of several lambda bodies, chosen by [caseIndex],
 * passing the four captured values and the invocation argument.
 */
class ScopeDispatchFunction1(
    private val caseIndex: Int,
    private val value1: Any?,
    private val value2: Any?,
    private val value3: Any?,
    private val value4: Any?,
) : Function1<Any?, Any?> {
    /**
     * Every branch casts with as, so a value or input of the wrong type, or null where a non-null
     * type is expected, makes invoke throw instead of returning.
     */
    override fun invoke(input: Any?): Any? {
        // Indexes 0 to 10 each select one call; any other value, including 11, -1 or a large
        // number, falls to the else branch.
        return when (caseIndex) {
            0 -> {
                // The input is the LazyListScope receiver, and the four captured values come
                // before it in constructor order.
                AIChatFragment.buildMessageItems(value1 as androidx.compose.runtime.State<*>, value2 as com.mikepenz.markdown.model.MarkdownColors, value3 as com.mikepenz.markdown.model.MarkdownTypography, value4 as MutableState<*>, input as LazyListScope)
            }
            1 -> {
                // Unlike most cases, the input is forwarded without a cast, so any value reaches
                // the call; only the four captured values are type-checked.
                with(AnchoredDraggableState.Companion) { b(value1 as Function1<*, *>, value2 as Function0<*>, value3 as androidx.compose.animation.core.AnimationSpec<*>, value4 as Function1<*, *>, input) }
            }
            2 -> {
                // Same shape as case 1 but on the material3 internal companion, and value3 must be
                // a Function0 rather than an AnimationSpec.
                with(androidx.compose.material3.internal.AnchoredDraggableState.Companion) { b(value1 as Function1<*, *>, value2 as Function0<*>, value3 as Function0<*>, value4 as Function1<*, *>, input) }
            }
            3 -> {
                // Here the input moves to the front of the argument list and must be a
                // BackdropValue; the captured values follow it.
                with(BackdropScaffoldState.Companion) { b(input as BackdropValue, value1 as androidx.compose.ui.unit.Density, value2 as androidx.compose.animation.core.AnimationSpec<*>, value3 as Function1<*, *>, value4 as androidx.compose.material.SnackbarHostState) }
            }
            4 -> {
                // Cases 4, 7 and 9 all expect the input to be a DisposableEffectScope.
                CoreTextFieldKt.j(value1 as androidx.compose.foundation.text.LegacyTextFieldState, value2 as androidx.compose.ui.text.input.TextInputService, value3 as androidx.compose.ui.text.input.TextFieldValue, value4 as androidx.compose.ui.text.input.ImeOptions, input as DisposableEffectScope)
            }
            5 -> {
                // The fragment is captured as value1 and passed as an explicit first argument; the
                // input must be an ArrayList.
                CreateSimplifiedResumeFragment.onEducationLevelSelected(value1 as dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment, value2 as BaseMenuType, value3 as String, value4 as CreateSimplifiedResumeItemsBinding, input as ArrayList<*>)
            }
            6 -> {
                JvmAnnotatedString_jvmAndAndroidKt.a(value1 as Ref.ObjectRef<*>, value2 as Function3<*, *, *, *>, value3 as AnnotatedString, value4 as MutableIntIntMap, input as MutableList<*>)
            }
            7 -> {
                LazyLayoutKt.e(value1 as LazyLayoutPrefetchState, value2 as LazyLayoutItemContentFactory, value3 as SubcomposeLayoutState, value4 as PrefetchScheduler, input as DisposableEffectScope)
            }
            8 -> {
                MouseWheelScrollingLogic.a(value1 as Ref.FloatRef, value2 as androidx.compose.foundation.gestures.MouseWheelScrollingLogic, value3 as NestedScrollScope, value4 as Function1<*, *>, input as AnimationScope)
            }
            9 -> {
                // value1 is passed without a cast, so its type is left to the called function.
                SwipeableKt.a(value1, value2 as androidx.compose.material.SwipeableState, value3 as Function1<*, *>, value4 as MutableState<*>, input as DisposableEffectScope)
            }
            10 -> {
                TextFieldSelectionStateKt.b(value1 as androidx.compose.runtime.State<*>, value2 as androidx.compose.foundation.contextmenu.ContextMenuState, value3 as Function2<*, *, *>, value4 as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState, input as androidx.compose.foundation.contextmenu.ContextMenuScope)
            }
            else -> {
                // Reached for caseIndex 11 and for any index not matched above; the input must be
                // a TextContextMenuSession.
                TextFieldSelectionState_androidKt.g(value1 as Function0<*>, value2 as Function0<*>, value3 as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState, value4 as androidx.compose.foundation.text.input.internal.selection.TextToolbarState, input as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession)
            }
        }
    }
}
