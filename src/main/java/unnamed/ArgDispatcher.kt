/*
 * Routes a one-argument callback to one of many static handlers, chosen by an integer case id.
 * Each dispatcher is built once with two captured values, payload and target, plus caseId. When it
 * is invoked as a Function1, invoke casts both captured values and the incoming argument to the
 * types the chosen handler expects, then returns that handler's result unchanged. Nothing is
 * checked at construction, so a wrong pairing of id and values only shows up at invocation as a
 * ClassCastException. Instances never change after construction, so one dispatcher can be invoked
 * any number of times with different arguments.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl
import com.lorderel.newapi.model.AIAssistantQuestions

import dorvovia.app1111.Data.CreateSimplifiedResumeViewData
import dorvovia.app1111.databinding.CompanyDetailLayoutBinding
import dorvovia.app1111.databinding.CreateSimplifiedResumeItemsBinding
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.aichat.AIChatFragment

import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import java.util.ArrayList

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Each case reads payload and target in its own order, so a new instance must be built with its
 * values placed exactly as its branch casts them back.
 */
class ArgDispatcher : Function1<Any?, Any?> {
    /**
     * First captured value. Its type depends entirely on caseId: for example, a QuestionList in
     * case 0 but the fragment itself in case 2.
     */
    val payload: Any?
    val target: Any?
    val caseId: Int

    /**
     * caseId selects the branch in invoke. Values 0 through 28 each have their own branch, and any
     * other value, negative ones included, reaches the else branch.
     */
    constructor(payload: Any?, target: Any?, caseId: Int) {
        this.caseId = caseId
        this.payload = payload
        this.target = target
    }

    /**
     * Shortcut for case 1 only. The fragment goes into target and the callback into payload, which
     * is the layout case 1 reads back, so building case 1 through the general constructor needs
     * the same placement.
     */
    constructor(chatFrag: AIAssistantChatFragment, callback: Function1<*, *>) {
        this.caseId = 1
        this.target = chatFrag
        this.payload = callback
    }

    /**
     * Example: ArgDispatcher(questionList, fragment, 0).invoke("hello") casts the three values and
     * returns sendQuestionWithLocation(questionList, fragment, "hello").
     */
    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> { // AIAssistantChatFragment.sendQuestionWithLocation
                val question = this.payload as AIAssistantQuestions.QuestionList
                val fragment = this.target as AIAssistantChatFragment
                // Nullable cast, so a null argument is passed through as null instead of failing.
                val text = arg as String?
                return AIAssistantChatFragment.sendQuestionWithLocation(question, fragment, text)
            }
            1 -> { // AIAssistantChatFragment.onAddressResolved
                val fragment = this.target as AIAssistantChatFragment
                // Only the Function1 interface is checked at runtime; the parameter and return
                // types are erased and not verified here.
                val callback = this.payload as Function1<Any?, Unit>
                // Non-null cast, so a null option throws here before the handler is reached.
                val option = arg as BaseOptionType
                return AIAssistantChatFragment.onAddressResolved(fragment, callback, option)
            }
            2 -> { // AIChatFragment.sendRecordedChunk
                // Unlike cases 0 and 1, payload holds the fragment and target holds the voice
                // socket.
                val fragment = this.payload as AIChatFragment
                val voiceSocket = this.target as AIAssistantVoiceWSImpl
                val text = arg as String?
                return AIChatFragment.sendRecordedChunk(fragment, voiceSocket, text)
            }
            3 -> { // AbstractClickableNode.c
                val interactionSource = this.payload as MutableInteractionSource
                val cancel = this.target as PressInteraction.Cancel
                // Nullable cast, so a null cause is forwarded as is.
                val cause = arg as Throwable?
                return AbstractClickableNode.c(interactionSource, cancel, cause)
            }
            4 -> { // AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f
                val sql = this.payload as String
                // The cast only checks for an object array, so any array of reference types passes
                // it.
                val args = this.target as Array<Any?>
                // The database comes from the invocation, while the SQL text and its arguments are
                // fixed when the dispatcher is built.
                val db = arg as SupportSQLiteDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase
                    .f(sql, args, db)
            }
            5 -> { // AwaitFirstLayoutModifier.Node.a
                val node = this.payload as AwaitFirstLayoutModifier.Node
                val modifier = this.target as AwaitFirstLayoutModifier
                val bounds = arg as RelativeLayoutBounds
                return AwaitFirstLayoutModifier.Node.a(node, modifier, bounds)
            }
            6 -> { // BackdropScaffoldKt.C
                val placeable = this.payload as Placeable
                // Unchecked generic cast: only the ArrayList class is verified, not its element
                // type.
                val placeables = this.target as ArrayList<Placeable>
                val placementScope = arg as Placeable.PlacementScope
                // Here the invocation argument is passed first, ahead of the captured values,
                // unlike most other branches.
                return BackdropScaffoldKt.C(placementScope, placeable, placeables)
            }
            7 -> { // BackdropScaffoldKt.z
                val scaffoldState = this.payload as BackdropScaffoldState
                val scope = this.target as CoroutineScope
                val receiver = arg as SemanticsPropertyReceiver
                return BackdropScaffoldKt.z(scaffoldState, scope, receiver)
            }
            8 -> { // BasicSecureTextField_androidKt.a
                val contentResolver = this.payload as ContentResolverForSecureTextField
                val settingsObserver =
                    this.target as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
                val effectScope = arg as DisposableEffectScope
                return BasicSecureTextField_androidKt.a(contentResolver, settingsObserver, effectScope)
            }
            9 -> { // BasicTextFieldKt.x
                val value = this.payload as TextFieldValue
                // A function-type cast checks only for Function1; the TextFieldValue parameter
                // type is not verified.
                val callback = this.target as (TextFieldValue) -> Unit
                val current = arg as TextFieldValue
                return BasicTextFieldKt.x(value, callback, current)
            }
            10 -> { // BasicTooltipKt.e
                val scope = this.payload as CoroutineScope
                val tooltipState = this.target as TooltipState
                val state = arg as FocusState
                return BasicTooltipKt.e(scope, tooltipState, state)
            }
            11 -> { // BorderModifierNode.a
                // Cases 11 and 12 share the Brush in target and differ only in payload: a Path
                // here and an Outline.Generic there.
                val path = this.payload as Path
                val borderBrush = this.target as Brush
                val renderer = arg as ContentDrawScope
                return BorderModifierNode.a(path, borderBrush, renderer)
            }
            12 -> { // BorderModifierNode.e
                val generic = this.payload as Outline.Generic
                val borderBrush = this.target as Brush
                val renderer = arg as ContentDrawScope
                return BorderModifierNode.e(generic, borderBrush, renderer)
            }
            13 -> { // BottomSheetScaffoldKt.m
                val sheetState = this.payload as BottomSheetState
                val scope = this.target as CoroutineScope
                val receiver = arg as SemanticsPropertyReceiver
                return BottomSheetScaffoldKt.m(sheetState, scope, receiver)
            }
            14 -> { // material3 BottomSheetScaffoldKt.i
                val scope = this.payload as CoroutineScope
                val sheetState = this.target as SheetState
                // Non-null cast. The boxed value must be a Float, so null or another number type
                // such as Double fails the cast.
                val delta = arg as Float
                // Fully qualified because the simple name BottomSheetScaffoldKt is already
                // imported from the material package for case 13.
                return androidx.compose.material3.BottomSheetScaffoldKt.i(scope, sheetState, delta)
            }
            15 -> { // BringIntoViewRequestPriorityQueue.a
                val queue = this.payload as BringIntoViewRequestPriorityQueue
                val entry = this.target as ContentInViewNode.Request
                val cause = arg as Throwable?
                return BringIntoViewRequestPriorityQueue.a(queue, entry, cause)
            }
            16 -> { // BufferViewJvmKt.a
                // Ref.IntRef is a mutable holder, so whoever built this dispatcher with the same
                // instance sees any change made to its element during the call.
                val counter = this.payload as Ref.IntRef
                val channel = this.target as WritableByteChannel
                val buffer = arg as ByteBuffer
                return BufferViewJvmKt.a(counter, channel, buffer)
            }
            17 -> { // BuildersKt.r
                // Nullable cast, so an absent port is forwarded as null.
                val port = this.payload as Int?
                val requestHandler = this.target as Function1<HttpRequestBuilder, Unit>
                val httpRequestBuilder = arg as HttpRequestBuilder
                return BuildersKt.r(port, requestHandler, httpRequestBuilder)
            }
            18 -> { // ByteChannelsKt.a(ByteWriteChannel, ByteWriteChannel, Throwable)
                // Cases 18 and 19 have the same shape. Case 18 needs ByteWriteChannel values,
                // while case 19 needs ByteChannel for both captured values.
                val delegate = this.payload as ByteWriteChannel
                val channel = this.target as ByteWriteChannel
                val cause = arg as Throwable?
                return ByteChannelsKt.a(delegate, channel, cause)
            }
            19 -> { // ByteChannelsKt.b(ByteChannel, ByteChannel, Throwable)
                val peer = this.payload as ByteChannel
                val channel = this.target as ByteChannel
                val cause = arg as Throwable?
                return ByteChannelsKt.b(peer, channel, cause)
            }
            20 -> { // ClickableKt.a
                // Cases 20 and 21 differ only in the payload's change type: an
                // IndirectPointerInputChange here and a PointerInputChange in case 21.
                val change = this.payload as IndirectPointerInputChange
                // Ref.BooleanRef is a shared mutable holder, so the creator holding the same
                // instance sees any update made through it.
                val flag = this.target as Ref.BooleanRef
                val connection = arg as GestureConnection
                return ClickableKt.a(change, flag, connection)
            }
            21 -> { // ClickableKt.f
                val change = this.payload as PointerInputChange
                val flag = this.target as Ref.BooleanRef
                val connection = arg as GestureConnection
                return ClickableKt.f(change, flag, connection)
            }
            22 -> { // ClickableTextKt.c
                // Unchecked cast: only MutableState is verified, not its TextLayoutResult? content
                // type.
                val layoutResult = this.payload as MutableState<TextLayoutResult?>
                val callback = this.target as (TextLayoutResult) -> Unit
                val result = arg as TextLayoutResult
                return ClickableTextKt.c(layoutResult, callback, result)
            }
            23 -> { // CompanyDetailFragment.onCollectStateChanged
                val binding = this.payload as CompanyDetailLayoutBinding
                val fragment = this.target as CompanyDetailFragment
                // Non-null cast, so a null flag throws before reaching the handler.
                val collected = arg as Boolean
                return CompanyDetailFragment.onCollectStateChanged(binding, fragment, collected)
            }
            24 -> { // ContextMenuAreaKt.c
                val onDismiss = this.payload as Function0<Unit>
                val contextMenuState = this.target as ContextMenuState
                val offset = arg as Offset
                return ContextMenuAreaKt.c(onDismiss, contextMenuState, offset)
            }
            25 -> { // CoreTextFieldKt.m
                val state = this.payload as LegacyTextFieldState
                val cursorBrush = this.target as Brush
                val drawScope = arg as ContentDrawScope
                return CoreTextFieldKt.m(state, cursorBrush, drawScope)
            }
            26 -> { // CoreTextFieldSemanticsModifierNode.b
                val modifierNode = this.payload as CoreTextFieldSemanticsModifierNode
                val receiver = this.target as SemanticsPropertyReceiver
                val annotated = arg as AnnotatedString
                return CoreTextFieldSemanticsModifierNode.b(modifierNode, receiver, annotated)
            }
            27 -> { // CreateSimplifiedResumeFragment.onApplyKeywordTextChanged
                val fragment = this.payload as CreateSimplifiedResumeFragment
                val binding = this.target as CreateSimplifiedResumeItemsBinding
                // Non-null String, unlike the nullable text in cases 0 and 2.
                val text = arg as String
                return CreateSimplifiedResumeFragment.onApplyKeywordTextChanged(fragment, binding, text)
            }
            28 -> { // CreateSimplifiedResumeFragment.onRegisterFinished
                val fragment = this.payload as CreateSimplifiedResumeFragment
                // studentType may be null. The list's element type is not checked by the
                // star-projected cast on the argument.
                val studentType = this.target as String?
                val items = arg as List<*>
                return CreateSimplifiedResumeFragment.onRegisterFinished(fragment, studentType, items)
            }
            else -> { // CreateSimplifiedResumeFragment.onResumeMainCreated
                // Any caseId outside 0 through 28 lands here, so an unknown id does not fail by
                // itself; it fails only if payload, target and argument don't match these casts.
                val fragment = this.payload as CreateSimplifiedResumeFragment
                val data = this.target as CreateSimplifiedResumeViewData.ResumeMain
                val text = arg as String
                return CreateSimplifiedResumeFragment.onResumeMainCreated(fragment, data, text)
            }
        }
    }
}
