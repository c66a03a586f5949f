/*
 * Wraps one of thirty single-argument calls so that two values captured earlier can be combined
 * with one runtime argument. invoke chooses the call from caseIndex, casts the two values and the
 * input to the types that call needs, and returns its result unchanged. The constructor order is
 * value1, value2, then caseIndex, so the index comes last here, whereas it comes first in
 * ScopeDispatchFunction1. The class keeps no state beyond its three fields, so repeated
 * invocations repeat the same call.
 */
package unnamed

import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.material.SwipeableState
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import dorvovia.app1111.core_lib.database.dao.TranslationDao_Impl
import dorvovia.app1111.core_lib.database.dao.TutorialDao_Impl
import dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter
import dorvovia.app1111.view.testPage.TestOptionAdapter

import io.ktor.client.engine.UtilsKt

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

/**
 * Single-argument function that forwards to one of several lambda bodies, chosen by [caseIndex],
 * passing the two captured values and the invocation argument.
 */
class ViewDispatchFunction1(
    private val value1: Any?,
    private val value2: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * A value or input of the wrong type, or null where a non-null type is cast to, makes invoke
     * throw before the chosen call starts.
     */
    override fun invoke(input: Any?): Any? {
        // Indexes 0 to 28 are matched explicitly; 29 and every other value, such as -1, land in
        // the else branch.
        return when (caseIndex) {
            0 -> {
                SelectionManager_androidKt.h(value1 as androidx.compose.foundation.text.selection.SelectionManager, value2 as android.content.Context, input as androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope)
            }
            1 -> {
                // Only value1 is checked here; value2 and the input pass through with any type.
                `SequencesKt___SequencesKt$minus$1`.a(value1 as Ref.BooleanRef, value2, input)
            }
            2 -> {
                SerializableSaverKt.a(value1 as kotlinx.serialization.KSerializer<*>, value2 as androidx.savedstate.serialization.SavedStateConfiguration, input as android.os.Bundle)
            }
            3 -> {
                // The input is unboxed to Int, so a null or non-Int argument fails the cast.
                `SnapshotStateList$Companion$CREATOR$1`.a(value1 as android.os.Parcel, value2 as ClassLoader, input as Int)
            }
            4 -> {
                // The adapter is captured as value1 with a String as value2, and the runtime
                // argument must be an Int.
                SourcePageAdapter.SourceViewHolder.onHistoryClick(value1 as dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter, value2 as String, input as Int)
            }
            5 -> {
                StyleOuterNode.a(value1 as Ref.ObjectRef<*>, value2 as androidx.compose.foundation.style.StyleOuterNode, input as androidx.compose.ui.node.TraversableNode)
            }
            6 -> {
                SuspendAnimationKt.c(value1 as kotlin.jvm.functions.Function2<*, *, *>, value2 as androidx.compose.animation.core.TwoWayConverter<*, *>, input as androidx.compose.animation.core.AnimationScope<*, *>)
            }
            7 -> {
                // The input is forwarded without a cast, as in cases 1, 15, 16 and 17.
                with(SwipeableState.Companion) { b(value1 as androidx.compose.animation.core.AnimationSpec<*>, value2 as Function1<*, *>, input) }
            }
            8 -> {
                // The input is cast to Boolean, so only a true or false argument gets through.
                TestOptionAdapter.onSwitchItemChanged(value1 as dorvovia.app1111.view.testPage.TestOptionAdapter, value2 as dorvovia.app1111.view.testPage.TestOptionItem, input as Boolean)
            }
            9 -> {
                // Cases 9 and 10 share a ColorProducer as value2 but differ in value1, an Outline
                // here and a Shape there, and in the kind of draw scope the input must be.
                TextFieldImplKt.c(value1 as androidx.compose.ui.graphics.Outline, value2 as androidx.compose.ui.graphics.ColorProducer, input as androidx.compose.ui.graphics.drawscope.DrawScope)
            }
            10 -> {
                TextFieldImplKt.h(value1 as androidx.compose.ui.graphics.Shape, value2 as androidx.compose.ui.graphics.ColorProducer, input as androidx.compose.ui.draw.CacheDrawScope)
            }
            11 -> {
                TextFieldPressGestureFilterKt.a(value1 as MutableState<*>, value2 as androidx.compose.foundation.interaction.MutableInteractionSource, input as androidx.compose.runtime.DisposableEffectScope)
            }
            12 -> {
                TextLinkScope.d(value1 as androidx.compose.foundation.text.TextLinkScope, value2 as androidx.compose.ui.text.AnnotatedString.Range<*>, input as androidx.compose.ui.graphics.GraphicsLayerScope)
            }
            13 -> {
                TimePickerKt.G(value1 as androidx.compose.material3.AnalogTimePickerState, value2 as androidx.compose.material3.TimePickerColors, input as androidx.compose.ui.graphics.drawscope.ContentDrawScope)
            }
            14 -> {
                TooltipScopeImpl.a(value1 as kotlin.jvm.functions.Function2<*, *, *>, value2 as androidx.compose.material3.TooltipScopeImpl, input as androidx.compose.ui.draw.CacheDrawScope)
            }
            15 -> {
                // Cases 15 to 17 all capture a MediatorLiveData as value1 and forward the input
                // without a cast; they differ only in what value2 must be.
                Transformations.a(value1 as MediatorLiveData<*>, value2 as kotlin.jvm.functions.Function1<*, *>, input)
            }
            16 -> {
                Transformations.d(value1 as MediatorLiveData<*>, value2 as Ref.BooleanRef, input)
            }
            17 -> {
                Transformations.b(value1 as MediatorLiveData<*>, value2 as androidx.arch.core.util.Function<*, *>, input)
            }
            18 -> {
                // Cases 18 to 21 and 23 expect a DisposableEffectScope as input.
                Transition.b(value1 as kotlinx.coroutines.CoroutineScope, value2 as androidx.compose.animation.core.Transition<*>, input as androidx.compose.runtime.DisposableEffectScope)
            }
            19 -> {
                TransitionKt.c(value1 as androidx.compose.animation.core.SeekableTransitionState<*>, value2 as kotlinx.coroutines.CoroutineScope, input as androidx.compose.runtime.DisposableEffectScope)
            }
            20 -> {
                TransitionKt.f(value1 as androidx.compose.animation.core.Transition<*>, value2 as androidx.compose.animation.core.Transition<*>, input as androidx.compose.runtime.DisposableEffectScope)
            }
            21 -> {
                TransitionKt.i(value1 as androidx.compose.animation.core.Transition<*>, value2 as androidx.compose.animation.core.Transition<*>.DeferredAnimation<*, *>, input as androidx.compose.runtime.DisposableEffectScope)
            }
            22 -> {
                // Here value1 is passed without a cast and the input must be a Function0, unlike
                // the neighbouring Transition cases.
                TransitionKt.b(value1, value2 as kotlinx.coroutines.CoroutineScope, input as kotlin.jvm.functions.Function0<*>)
            }
            23 -> {
                TransitionKt.h(value1 as androidx.compose.animation.core.Transition<*>, value2 as androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>, input as androidx.compose.runtime.DisposableEffectScope)
            }
            24 -> {
                // Cases 24 to 26 take the SQLiteConnection as input, so the connection is supplied
                // at call time while the other two arguments are captured beforehand.
                TranslationDao_Impl.runInsertTranslationItems(value1 as dorvovia.app1111.core_lib.database.dao.TranslationDao_Impl, value2 as MutableList<*>, input as androidx.sqlite.SQLiteConnection)
            }
            25 -> {
                // Unlike cases 24 and 26, value1 here is a String rather than the DAO instance.
                TutorialDao_Impl.runDeleteByDrawableNames(value1 as String, value2 as MutableList<*>, input as androidx.sqlite.SQLiteConnection)
            }
            26 -> {
                TutorialDao_Impl.runInsertOrUpdate(value1 as dorvovia.app1111.core_lib.database.dao.TutorialDao_Impl, value2 as dorvovia.app1111.core_lib.database.entities.TutorialEntity, input as androidx.sqlite.SQLiteConnection)
            }
            27 -> {
                TypefaceRequestCache.a(value1 as androidx.compose.ui.text.font.TypefaceRequestCache, value2 as androidx.compose.ui.text.font.TypefaceRequest, input as androidx.compose.ui.text.font.TypefaceResult)
            }
            28 -> {
                // The input is cast to Long, so it must be a boxed Long; an Int argument would
                // fail the cast.
                UpdatableAnimationState.a(value1 as androidx.compose.foundation.gestures.UpdatableAnimationState, value2 as Function1<*, *>, input as Long)
            }
            else -> {
                // Reached for 29 and any unmatched index; it needs Headers, OutgoingContent and a
                // HeadersBuilder input.
                UtilsKt.a(value1 as io.ktor.http.Headers, value2 as io.ktor.http.content.OutgoingContent, input as io.ktor.http.HeadersBuilder)
            }
        }
    }
}
