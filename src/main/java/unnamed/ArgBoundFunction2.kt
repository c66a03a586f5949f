/*
 * A two-argument callable that binds two values at construction. On each invoke it passes them,
 * plus the two call-time parameters, to one static handler selected by dispatchId and returns that
 * handler's result. The bound fields fix which handler runs and which casts apply, while p1 and p2
 * change from call to call. Callers must therefore pass parameters of the types the selected
 * branch expects: most branches take a Composer and an Int, layout branches take a measure scope
 * or Density plus Constraints, and result branches take a Boolean and a String. Because the fields
 * are final, an instance always routes to the same handler.
 */
package unnamed

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FabPlacement
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.savedstate.serialization.SavedStateConfiguration

import com.lorderel.api.data.JobData.JobDetailData
import com.melnero.shared.design.ColorVariables

import core_lib.databinding.DialogBottomSheetDatePickerViewBinding

import dorvovia.app1111.core_lib.dialog.timePicker.DatePickerBottomSheetDialog
import dorvovia.app1111.databinding.CompanyDetailLayoutBinding
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.aichat.AIChatFragment
import dorvovia.app1111.view.aichat.`AIChatFragment$onViewCreated$customUriHandler$1`
import dorvovia.app1111.view.home.labelSource.HomeLabelSourceFragment

import java.time.LocalDate
import java.util.ArrayList

import kotlin.Unit
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

import kotlinx.serialization.KSerializer

/** Calls one of several bound two-argument callbacks, selected by [dispatchId], with the two captured values. */
class ArgBoundFunction2(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val dispatchId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * All four values are cast inside the chosen branch before the handler runs. A type mismatch
     * in any of them throws ClassCastException, and a null where the branch casts to a non-null
     * type throws NullPointerException, so the handler is never reached with a wrongly typed
     * argument. Arguments are evaluated left to right, so a failing target cast is reported before
     * argument, p1 or p2 are checked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Selectors 0 to 28 are explicit. Every other value, such as 29, 100 or -1, reaches the
        // last branch. That branch casts target to KSerializer, argument to
        // SavedStateConfiguration and p1 to SaverScope, and passes p2 uncast.
        return when (dispatchId) {
            // The fragment and its URI handler are bound once, while the Composer and Int come
            // from the caller. One instance can thus be invoked repeatedly with fresh composer
            // parameters.
            0 -> AIChatFragment.chatContent(
                target as AIChatFragment,
                argument as `AIChatFragment$onViewCreated$customUriHandler$1`,
                p1 as Composer,
                p2 as Int
            )
            // Both floats are unboxed from p1 and p2. A null, or a boxed value of another type
            // such as a Double, throws here instead of being converted.
            1 -> AnchoredDraggableKt.f(target as AnchoredDragScope, argument as Ref.FloatRef, p1 as Float, p2 as Float)
            2 -> BasicTooltipKt.h(target as String, argument as Function2<*, *, *>, p1 as Composer, p2 as Int)
            3 -> BottomNavigationKt.k(target as WindowInsets, argument as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
            4 -> BottomSheetScaffoldKt.d(
                target as Function3<*, *, *, *>,
                argument as BottomSheetScaffoldState,
                p1 as Composer,
                p2 as Int
            )
            // The measure policy and content are bound, and the measure scope and Constraints
            // arrive with each measurement call. One instance can therefore serve every measure
            // pass.
            5 -> BoxWithConstraintsKt.c(
                target as MeasurePolicy,
                argument as Function3<*, *, *, *>,
                p1 as SubcomposeMeasureScope,
                p2 as Constraints
            )
            // The caller must pass the Unit object as p1 for the cast to succeed. The array and
            // IntRef are the very instances given at construction, so any change the handler makes
            // to them is visible to whoever created this callable.
            6 -> CombinedContext.a(
                target as Array<CoroutineContext>,
                argument as Ref.IntRef,
                p1 as Unit,
                p2 as CoroutineContext.Element
            )
            // Branches 7, 11, 15 and 16 all take a Boolean and a String per call but bind
            // different objects. Here the binding is target and the fragment is argument, whereas
            // branches 11 and 16 put the fragment in target.
            7 -> CompanyDetailFragment.handleCompanyResult(
                target as CompanyDetailLayoutBinding,
                argument as CompanyDetailFragment,
                p1 as Boolean,
                p2 as String
            )
            8 -> ComposeViewAdapter.g(target as ComposeViewAdapter, argument as Function2<*, *, *>, p1 as Composer, p2 as Int)
            // The two dates are passed in call order, p1 then p2, with no check here on which one
            // is earlier.
            9 -> DatePickerBottomSheetDialog.onDateRangeSelected(
                target as DialogBottomSheetDatePickerViewBinding,
                argument as DatePickerBottomSheetDialog,
                p1 as LocalDate,
                p2 as LocalDate
            )
            10 -> DefaultTextContextMenuDropdownProvider_androidKt.f(
                target as TextContextMenuDataProvider,
                argument as TextContextMenuSession,
                p1 as Composer,
                p2 as Int
            )
            11 -> DeliveryFragment.handleDeliveryResult(
                target as DeliveryFragment,
                argument as ArrayList<*>,
                p1 as Boolean,
                p2 as String
            )
            12 -> FloatingActionButtonKt.g(target as Function2<*, *, *>, argument as Function2<*, *, *>, p1 as Composer, p2 as Int)
            // Only p1 is cast, and it must be a boxed Int. p2 is forwarded as given, leaving its
            // type to the handler.
            13 -> GapComposerKt.b(target as RememberManager, argument as SlotWriter, p1 as Int, p2)
            // The fragment and the list are bound, while the FragmentManager and Lifecycle are
            // supplied by each caller.
            14 -> HomeLabelSourceFragment.onFragmentManagerReady(
                target as HomeLabelSourceFragment,
                argument as ArrayList<*>,
                p1 as FragmentManager,
                p2 as Lifecycle
            )
            15 -> JobDetailPageFragment.handleJobDetailResult(
                target as JobDetailData,
                argument as JobDetailPageFragment,
                p1 as Boolean,
                p2 as String
            )
            16 -> JobDetailPageFragment.handleResultThen(
                target as JobDetailPageFragment,
                argument as Function0<*>,
                p1 as Boolean,
                p2 as String
            )
            // Branches 17 and 18 share GridCells as target but need different arrangement types.
            // Binding a vertical-only arrangement under selector 17 throws ClassCastException,
            // unless the object implements both arrangement interfaces.
            17 -> LazyGridDslKt.f(target as GridCells, argument as Arrangement.Horizontal, p1 as Density, p2 as Constraints)
            18 -> LazyGridDslKt.e(target as GridCells, argument as Arrangement.Vertical, p1 as Density, p2 as Constraints)
            19 -> LazyLayoutKt.f(
                target as LazyLayoutItemContentFactory,
                argument as LazyLayoutMeasurePolicy,
                p1 as SubcomposeMeasureScope,
                p2 as Constraints
            )
            20 -> MaterialThemeKt.c(target as Typography, argument as Function2<*, *, *>, p1 as Composer, p2 as Int)
            21 -> PreviewActivity.i(target as Array<Any?>, argument as MutableIntState, p1 as Composer, p2 as Int)
            22 -> PreviewActivity.h(target as String, argument as String, p1 as Composer, p2 as Int)
            23 -> ResumeCheckBottomSheetComposeKt.themedContent(
                target as ColorVariables,
                argument as Function2<*, *, *>,
                p1 as Composer,
                p2 as Int
            )
            // The State is star-projected, so its value type is not checked here.
            24 -> ResumeCheckBottomSheetDialog.sheetContent(
                target as ResumeCheckBottomSheetDialog,
                argument as State<*>,
                p1 as Composer,
                p2 as Int
            )
            25 -> ScaffoldKt.g(target as FabPlacement, argument as Function2<*, *, *>, p1 as Composer, p2 as Int)
            26 -> ScaffoldKt.k(
                target as Function3<*, *, *, *>,
                argument as `_ScaffoldLayout$contentPadding$1$1`,
                p1 as Composer,
                p2 as Int
            )
            27 -> ScaffoldKt.d(target as Function3<*, *, *, *>, argument as ScaffoldState, p1 as Composer, p2 as Int)
            28 -> SelectionContainerKt.g(target as Function2<*, *, *>, argument as SelectionManager, p1 as Composer, p2 as Int)
            else -> SerializableSaverKt.b(target as KSerializer<*>, argument as SavedStateConfiguration, p1 as SaverScope, p2)
        }
    }
}
