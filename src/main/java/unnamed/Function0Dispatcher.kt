/*
 * Lets one class stand in for many different zero-argument callbacks by pairing two captured
 * values with an integer selector. invoke switches on methodId, casts first and second to the
 * types that branch expects, and passes them to a static function, returning whatever that
 * function returns. In every branch except id 4, first becomes the call's first parameter and
 * second its second. No field changes after construction, so an instance makes the same call every
 * time it is invoked.
 */
package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.tooling.PreviewActivity
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.SavedStateHandle

import android.content.Context

import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobPost.PartSalaryType
import com.lorderel.newapi.model.LangCertify
import com.mikepenz.markdown.compose.elements.MarkdownCodeTopBarKt
import com.mikepenz.markdown.compose.elements.MarkdownTextKt
import com.mikepenz.markdown.model.ImageTransformer
import com.mikepenz.markdown.model.MarkdownImageState

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryViewModel
import dorvovia.app1111.core_lib.dialog.nationalityPicker.NationalityPickerViewModel
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import dorvovia.app1111.databinding.FragmentImDetailBinding
import dorvovia.app1111.view.Collection.MyJobCollectFragment
import dorvovia.app1111.view.CustomView.PartTreatBottomSheet
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment
import dorvovia.app1111.view.home.HomeTab.HomeCustomTabType
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment
import dorvovia.app1111.view.newResume.LanguageCertificateFragment

import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonNamesMapKt

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Zero-argument callback that forwards its two captured values to the target selected by [methodId].
 */
class Function0Dispatcher(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val methodId: Int
) : () -> Any? {
    /**
     * Stores the reference as first and the connection as second, the reverse of this
     * constructor's parameter order, and fixes the id at 4. Branch 4 reads the fields in exactly
     * this swapped layout, so changing one side without the other makes that branch's casts fail.
     */
    constructor(connection: Http2Connection, ref: Ref.ObjectRef<*>) : this(ref, connection, 4)

    /**
     * Every cast is to a non-null type. A null first or second therefore fails in whichever branch
     * runs, and a value of the wrong class throws ClassCastException before any target function is
     * called.
     */
    override operator fun invoke(): Any? {
        // Ids 0 through 28 each have their own branch, and any other value, negative ids and 29
        // upward included, falls through to the last branch. For example, methodId 3 calls
        // ReaderRunnable.c with first as the connection and second as the stream.
        return when (methodId) {
            0 -> {
                val argument = second
                val target = first as Ref.ObjectRef<*>
                FocusableNode.b(target, argument as FocusableNode)
            }
            1 -> {
                val argument = second
                val target = first as GapComposer
                GapComposer.c(target, argument as MovableContentStateReference)
            }
            2 -> {
                val argument = second
                val target = first as HomeSearchFragment
                HomeSearchFragment.onCustomTabSelected(target, argument as HomeCustomTabType)
            }
            3 -> {
                val argument = second
                val target = first as Http2Connection
                Http2Connection.ReaderRunnable.c(target, argument as Http2Stream)
            }
            // Branch 3 also targets ReaderRunnable but takes the connection from first. This
            // branch takes it from second and treats first as the reference.
            4 -> {
                val argument = first
                val target = second as Http2Connection
                Http2Connection.ReaderRunnable.a(target, argument as Ref.ObjectRef<*>)
            }
            // Branches 5 and 6 both pass the fragment as the second parameter. The first parameter
            // is a binding here and a job detail record in branch 6, so first is never the
            // fragment.
            5 -> {
                val argument = second
                val target = first as FragmentImDetailBinding
                IMDetailFragment.onBindingReady(target, argument as IMDetailFragment)
            }
            6 -> {
                val argument = second
                val target = first as JobDetailData
                IMDetailFragment.onDeliveryListReady(target, argument as IMDetailFragment)
            }
            // Branches 7 and 19 cast first to SavedStateHandle in the same way. They differ only
            // in which view model second must be.
            7 -> {
                val argument = second
                val target = first as SavedStateHandle
                JobCategoryViewModel.loadInitialSelected(target, argument as JobCategoryViewModel)
            }
            // Branches 8 and 9 both take a SerialDescriptor from first. Only the type of second, a
            // Json instance here or a JsonNamingStrategy in branch 9, separates them.
            8 -> {
                val argument = second
                val target = first as SerialDescriptor
                val json = argument as Json

                JsonNamesMapKt.a(target, json)
            }
            9 -> {
                val argument = second
                val target = first as SerialDescriptor
                val namingStrategy = argument as JsonNamingStrategy

                JsonNamesMapKt.b(target, namingStrategy)
            }
            10 -> {
                val argument = second
                val target = first as LanguageCertificateFragment
                LanguageCertificateFragment.removeCertificate(target, argument as LangCertify)
            }
            // Branches 11, 12 and 14 all expect a State as first. The star-projected cast checks
            // only that the value is a State, not what it holds.
            11 -> {
                val argument = second
                val target = first as State<*>
                LazyGridItemProviderKt.b(target, argument as LazyGridState)
            }
            12 -> {
                val argument = second
                val target = first as State<*>
                LazyLayoutPagerKt.d(target, argument as PagerState)
            }
            13 -> {
                val argument = second
                val target = first as SaveableStateRegistry
                LazySaveableStateHolderKt.a(target, argument as SaveableStateHolder)
            }
            14 -> {
                val argument = second
                val target = first as State<*>
                LazyStaggeredGridItemProviderKt.a(target, argument as LazyStaggeredGridState)
            }
            15 -> {
                val argument = second
                val target = first as LinkComposer
                LinkComposer.d(target, argument as MovableContentStateReference)
            }
            // The field is typed Any?, but this cast requires a non-null String, so a null second
            // fails here.
            16 -> {
                val argument = second
                val target = first as ClipboardManager
                MarkdownCodeTopBarKt.b(target, argument as String)
            }
            17 -> {
                val argument = second
                val target = first as ImageTransformer
                MarkdownTextKt.c(target, argument as MarkdownImageState)
            }
            // The ArrayList cast checks only the class, because element types are erased at run
            // time and are not verified here.
            18 -> {
                val argument = second
                val target = first as MyJobCollectFragment
                MyJobCollectFragment.deleteFolderAt(target, argument as ArrayList<*>)
            }
            19 -> {
                val argument = second
                val target = first as SavedStateHandle
                NationalityPickerViewModel.loadInitialSelected(target, argument as NationalityPickerViewModel)
            }
            20 -> {
                val argument = second
                val target = first as DrawerState
                NavigationDrawerKt.c(target, argument as MutableFloatState)
            }
            // Erasure means this cast only confirms that second is some Function1, so a function
            // with other parameter types still passes. The Function0<Unit> cast in branch 22 is
            // limited in the same way.
            21 -> {
                val argument = second
                val target = first as DrawerValue
                NavigationDrawerKt.x(target, argument as Function1<DrawerValue, Boolean>)
            }
            22 -> {
                val argument = second
                val target = first as NextFrameEndCallbackQueue
                NextFrameEndCallbackQueue.a(target, argument as Function0<Unit>)
            }
            23 -> {
                val argument = second
                val target = first as Ref.IntRef
                NumberSpanParserOperation.b(target, argument as NumberSpanParserOperation)
            }
            24 -> {
                val argument = second
                val target = first as String
                ObjectSerializer.a(target, argument as ObjectSerializer<*>)
            }
            25 -> {
                val argument = second
                val target = first as CoroutineContext
                OkHttpEngineKt.a(target, argument as OutgoingContent.WriteChannelContent)
            }
            26 -> {
                val argument = second
                val target = first as PartTreatBottomSheet
                val selected = argument as PartSalaryType
                PartTreatBottomSheet.onSalaryTypeSelected(target, selected)
            }
            // Branches 27 and 28 both take an Android Context from first. The type of second
            // decides whether the context goes to the DataStore delegate or to PreferenceUtil.
            27 -> {
                val argument = second
                val target = first as Context
                val delegate = argument as PreferenceDataStoreSingletonDelegate<*>

                PreferenceDataStoreSingletonDelegate.a(target, delegate)
            }
            28 -> {
                val argument = second
                val target = first as Context
                PreferenceUtil.createSharedPreferences(target, argument as PreferenceUtil)
            }
            else -> {
                // Catch-all branch that serves id 29 and every id outside 0 to 28. An unlisted id
                // ends up casting first to MutableIntState and throws unless first happens to have
                // that type. JVM arrays are covariant, so an Array<String> in second also passes
                // the Array<Any?> cast.
                val argument = second
                val target = first as MutableIntState
                PreviewActivity.j(target, argument as Array<Any?>)
            }
        }
    }
}
