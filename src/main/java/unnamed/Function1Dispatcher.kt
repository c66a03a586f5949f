/*
 * Lets one class stand in for many single-argument callbacks. The captured value is fixed at
 * construction, the argument arrives with each call, and methodId picks the static function that
 * receives the pair. invoke passes captured, cast to the branch's expected type, as the first
 * parameter and input as the second, then returns the called function's result. captured never
 * changes, so the same instance can be called repeatedly with different inputs, and only the input
 * cast decides whether a given call succeeds.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.lazy.LazyListMeasureKt
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material3.IconKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.datastore.core.MultiProcessDataStoreFactory

import coil3.request.ImageRequestsKt
import coil3.transform.Transformation

import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.model.LanguageListResponse
import com.google.firebase.messaging.FirebaseMessaging
import com.mikepenz.markdown.compose.elements.MarkdownTextKt
import com.mikepenz.markdown.model.MarkdownImageState
import com.jaldelin.IncomingCallService

import dorvovia.app1111.MainApplication
import dorvovia.app1111.UtilsView.dialog.languageModifyDialog.LanguageModifyDialogFragment
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryViewModel
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel
import dorvovia.app1111.databinding.FragmentImDetailBinding
import dorvovia.app1111.view.Collection.MyCollectMoveFragment
import dorvovia.app1111.view.Collection.MyCompanyCollectFragment
import dorvovia.app1111.view.Match.MatchConditionSetFragment
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.CommonMessage

import io.github.oshai.kotlinlogging.KLoggingEventBuilder
import io.github.oshai.kotlinlogging.internal.KLoggerHiddenExtensionsKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.MimesKt
import io.ktor.http.cio.MultipartEvent

import java.io.File

import kotlin.jvm.internal.Ref
import kotlin.text.`MatcherMatchResult$groups$1`

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import org.koin.android.ext.koin.KoinExtKt
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * One-argument callback that forwards its captured value and the argument to the target selected by [methodId].
 */
class Function1Dispatcher(
    @JvmField val captured: Any?,
    @JvmField val methodId: Int
) : (Any?) -> Any? {
    /**
     * Branches that cast input to a nullable type (Throwable? or Void?) accept a null argument.
     * Every other branch throws on null input, and captured is always cast to a non-null type.
     */
    override operator fun invoke(input: Any?): Any? {
        // Ids 0 to 28 each have their own branch, and anything else, negative ids included,
        // reaches the final rename branch. For example, methodId 12 with input 2.5f calls
        // LazyGridState.c with the captured state and 2.5f.
        return when (methodId) {
            0 -> {
                val target = captured as HttpRequestBuilder
                // A null input passes this cast and reaches the target as null instead of throwing
                // here. Branches 1, 6 and 27 behave the same way.
                val argument = input as Throwable?
                HttpRequestRetryKt.b(target, argument)
            }
            1 -> {
                val target = captured as Job
                val argument = input as Throwable?
                HttpTimeoutKt.b(target, argument)
            }
            2 -> {
                val target = captured as FragmentImDetailBinding
                val argument = input as CommonMessage.Message
                IMDetailFragment.onCommonMessageClicked(target, argument)
            }
            // Branches 3 and 4 both go to IconKt but expect different pairs: a ColorProducer with
            // a CacheDrawScope here, and a GraphicsLayer with a ContentDrawScope in branch 4.
            3 -> {
                val target = captured as ColorProducer
                val argument = input as CacheDrawScope
                IconKt.a(target, argument)
            }
            4 -> {
                val target = captured as GraphicsLayer
                val argument = input as ContentDrawScope
                IconKt.c(target, argument)
            }
            5 -> {
                val target = captured as Ref.IntRef
                val argument = input as Transformation
                ImageRequestsKt.a(target, argument)
            }
            6 -> {
                val target = captured as IncomingCallService
                val argument = input as Throwable?
                IncomingCallService.releaseWakeLockOnComplete(target, argument)
            }
            7 -> {
                val target = captured as IndicatorLineNode
                val argument = input as CacheDrawScope
                IndicatorLineNode.a(target, argument)
            }
            // The captured item is compared against the incoming model, and the Boolean from
            // isSameJobTitle is returned unchanged from invoke.
            8 -> {
                val target = captured as JobCategoryGroup.Item
                val argument = input as JobCategoryModel
                val item = target
                val other = argument
                JobCategoryViewModel.isSameJobTitle(item, other)
            }
            9 -> {
                val target = captured as KLoggingEventBuilder.InternalCompilerData
                val argument = input as KLoggingEventBuilder
                KLoggerHiddenExtensionsKt.c(target, argument)
            }
            // Branches 10 and 21 both receive Koin objects as input: a Module paired with a
            // Context here, and a KoinApplication paired with MainApplication in branch 21.
            10 -> {
                val target = captured as Context
                val argument = input as Module
                KoinExtKt.c(target, argument)
            }
            11 -> {
                val target = captured as LanguageModifyDialogFragment
                val argument = input as LanguageListResponse.LanguageItem
                LanguageModifyDialogFragment.onItemSelected(target, argument)
            }
            // The input must already be a boxed Float because a cast performs no numeric
            // conversion. An Int such as 3 or a Double such as 3.0 fails, while 3f passes.
            // Branches 15 and 18 follow the same rule.
            12 -> {
                val target = captured as LazyGridState
                val argument = input as Float
                LazyGridState.c(target, argument)
            }
            13 -> {
                val target = captured as LazyGridPrefetchStrategy
                // The star-projected cast checks only that input is a List and does not verify its
                // element types. Branch 16 works the same way.
                val argument = input as List<*>
                LazyGridState.Companion.c(target, argument)
            }
            14 -> {
                val target = captured as LazyListMeasuredItemProvider
                // The input must be a boxed Int, so a Long or a null fails the cast. Branches 17
                // and 24 have the same requirement.
                LazyListMeasureKt.b(target, input as Int)
            }
            15 -> {
                val target = captured as LazyListState
                val argument = input as Float
                LazyListState.c(target, argument)
            }
            16 -> {
                val target = captured as LazyListPrefetchStrategy
                val argument = input as List<*>
                LazyListState.Companion.d(target, argument)
            }
            17 -> {
                val target = captured as StaggeredGridItemSpan
                LazyStaggeredGridIntervalContent.f(target, input as Int)
            }
            18 -> {
                val target = captured as LazyStaggeredGridState
                val argument = input as Float
                LazyStaggeredGridState.c(target, argument)
            }
            19 -> {
                val target = captured as LogLevel
                val argument = input as ResponseObserverConfig
                LoggingKt.c(target, argument)
            }
            20 -> {
                val target = captured as FirebaseMessaging
                // Void cannot be instantiated, so null is the only value this cast lets through
                // and anything else throws.
                val argument = input as Void?
                MainApplication.onMessagingTaskSuccess(target, argument)
            }
            21 -> {
                val target = captured as MainApplication
                val argument = input as KoinApplication
                MainApplication.configureKoin(target, argument)
            }
            22 -> {
                val target = captured as MarkdownImageState
                val argument = input as LayoutCoordinates
                MarkdownTextKt.a(target, argument)
            }
            23 -> {
                val target = captured as MatchConditionSetFragment
                val base = input as BaseOptionType
                MatchConditionSetFragment.invokeAreaSelected(target, base)
            }
            24 -> {
                val target = captured as `MatcherMatchResult$groups$1`
                `MatcherMatchResult$groups$1`.b(target, input as Int)
            }
            25 -> {
                val target = captured as ContentType
                val argument = input as String
                MimesKt.a(target, argument)
            }
            26 -> {
                val target = captured as CoroutineScope
                val argument = input as File
                val file = argument
                MultiProcessDataStoreFactory.a(target, file)
            }
            27 -> {
                val target = captured as MultipartEvent.MultipartPart
                val argument = input as Throwable?
                MultipartEvent.MultipartPart.a(target, argument)
            }
            // Branch 28 and the final branch both take a String input but send it to different
            // fragments. The string's content is not checked before the call.
            28 -> {
                val target = captured as MyCollectMoveFragment
                val argument = input as String
                MyCollectMoveFragment.onFolderNameEntered(target, argument)
            }
            else -> {
                val target = captured as MyCompanyCollectFragment
                val argument = input as String
                MyCompanyCollectFragment.onRenameConfirmed(target, argument)
            }
        }
    }
}
