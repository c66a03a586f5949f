/*
 * Routes a two-argument callback to one of several static handlers, selected by id. Three values
 * (payload, target and tag) are captured at construction. invoke casts them together with its two
 * arguments, forwards all five to the chosen handler and returns its result. Most branches receive
 * a Composer and an Int as the two arguments, matching the Function2<Composer, Int, Unit> content
 * lambdas they also carry; a few receive layout, lifecycle or pointer values instead. Mismatched
 * values surface only as a ClassCastException when invoked.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.ListItemKt
import androidx.compose.material.MenuKt
import androidx.compose.material.NavigationRailKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.lorderel.api.data.JobData.JobData

import dorvovia.app1111.view.aichat.AIChatFragment
import dorvovia.app1111.view.aichat.`AIChatFragment$onViewCreated$customUriHandler$1`
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.HomeTab.HomeTabNew

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The constructor takes id second, between payload and target, so positional construction must
 * keep that order.
 */
class PairDispatcher(
    val payload: Any?,
    val id: Int,
    val target: Any?,
    val tag: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every id other than 0 through 12, negative ones included, goes to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.id) {
            0 -> { // AIChatFragment.renderChatScreen
                val fragment = this.payload as AIChatFragment
                val scope = this.target as CoroutineScope
                val uriHandler = this.tag as `AIChatFragment$onViewCreated$customUriHandler$1`
                // p2 is cast to a non-null Int, so a null second argument throws.
                return AIChatFragment.renderChatScreen(fragment, scope, uriHandler, p1 as Composer, p2 as Int)
            }
            1 -> { // AlertDialogKt.b
                // All three lambdas share one erased type, so putting them in the wrong fields is
                // not caught by the casts; it only changes which lambda the handler receives in
                // each position.
                val firstContent = this.payload as Function2<Composer, Int, Unit>
                val secondContent = this.target as Function2<Composer, Int, Unit>
                val thirdContent = this.tag as Function2<Composer, Int, Unit>
                return AlertDialogKt.b(firstContent, secondContent, thirdContent, p1 as Composer, p2 as Int)
            }
            2 -> { // AndroidTextContextMenuToolbarProvider_androidKt.e
                val modifier = this.payload as Modifier
                val state = this.target as MutableState<Any?>
                val content = this.tag as Function2<Composer, Int, Unit>
                return AndroidTextContextMenuToolbarProvider_androidKt
                    .e(modifier, state, content, p1 as Composer, p2 as Int)
            }
            3 -> { // BackdropScaffoldKt.f
                val content = this.payload as Function2<Composer, Int, Unit>
                val constraintsTransform = this.target as Function1<Constraints, Constraints>
                // Only the Function4 interface is checked; its parameter types are erased.
                val layerContent = this.tag as Function4<Constraints, Float, Composer, Int, Unit>
                // Here the two arguments are a SubcomposeMeasureScope and Constraints rather than
                // a Composer and an Int.
                return BackdropScaffoldKt.f(
                    content,
                    constraintsTransform,
                    layerContent,
                    p1 as SubcomposeMeasureScope,
                    p2 as Constraints
                )
            }
            4 -> { // ButtonKt.c
                val colorState = this.payload as State<Color>
                val padding = this.target as PaddingValues
                val content = this.tag as Function3<Any?, Composer, Int, Unit>
                return ButtonKt.c(colorState, padding, content, p1 as Composer, p2 as Int)
            }
            5 -> { // ContextMenuUiKt.a
                val modifier = this.payload as Modifier
                val colors = this.target as ContextMenuColors
                val content = this.tag as Function1<Any?, Unit>
                return ContextMenuUiKt.a(modifier, colors, content, p1 as Composer, p2 as Int)
            }
            6 -> { // HomeFragment.attachTabsAndAdapter
                // Both lists are star-projected, so their element types are not checked, and
                // firstList and secondList are told apart only by position.
                val firstList = this.payload as List<*>
                val fragment = this.target as HomeFragment
                val secondList = this.tag as List<*>
                // The two invocation arguments here are a FragmentManager and a Lifecycle.
                return HomeFragment.attachTabsAndAdapter(
                    firstList,
                    fragment,
                    secondList,
                    p1 as FragmentManager,
                    p2 as Lifecycle
                )
            }
            7 -> { // HomeTabNew.onFavoriteResult
                val fragment = this.payload as HomeTabNew
                val jobData = this.target as JobData
                // index and both invocation arguments are nullable, so null values pass straight
                // through to onFavoriteResult.
                val index = this.tag as Int?
                return HomeTabNew.onFavoriteResult(fragment, jobData, index, p1 as Boolean?, p2 as String?)
            }
            8 -> { // LazyStaggeredGridDslKt.d
                val contentPadding = this.payload as PaddingValues
                val cells = this.target as StaggeredGridCells
                // Cases 8 and 9 are identical except for the arrangement: horizontal here and
                // vertical in case 9.
                val arrangement = this.tag as Arrangement.Horizontal
                return LazyStaggeredGridDslKt.d(contentPadding, cells, arrangement, p1 as Density, p2 as Constraints)
            }
            9 -> { // LazyStaggeredGridDslKt.e
                val contentPadding = this.payload as PaddingValues
                val cells = this.target as StaggeredGridCells
                val arrangement = this.tag as Arrangement.Vertical
                return LazyStaggeredGridDslKt.e(contentPadding, cells, arrangement, p1 as Density, p2 as Constraints)
            }
            10 -> { // ListItemKt.d
                val textStyle = this.payload as TextStyle
                val lineHeightStyle = this.target as LineHeightStyle
                val content = this.tag as Function2<Composer, Int, Unit>
                return ListItemKt.d(textStyle, lineHeightStyle, content, p1 as Composer, p2 as Int)
            }
            11 -> { // MenuKt.f
                val modifier = this.payload as Modifier
                val scrollState = this.target as ScrollState
                val content = this.tag as Function3<Any?, Composer, Int, Unit>
                return MenuKt.f(modifier, scrollState, content, p1 as Composer, p2 as Int)
            }
            12 -> { // NavigationRailKt.a
                val windowInsets = this.payload as WindowInsets
                val firstContent = this.target as Function3<Any?, Composer, Int, Unit>
                val secondContent = this.tag as Function3<Any?, Composer, Int, Unit>
                return NavigationRailKt.a(windowInsets, firstContent, secondContent, p1 as Composer, p2 as Int)
            }
            else -> { // TextFieldSelectionState.e
                // Both LongRef holders are mutable and shared with the creator, so values written
                // into them during the call stay visible afterwards.
                val firstRef = this.payload as Ref.LongRef
                val selectionState = this.target as TextFieldSelectionState
                val secondRef = this.tag as Ref.LongRef
                // Here the two arguments are a PointerInputChange and an Offset.
                return TextFieldSelectionState.e(
                    firstRef,
                    selectionState,
                    secondRef,
                    p1 as PointerInputChange,
                    p2 as Offset
                )
            }
        }
    }
}
