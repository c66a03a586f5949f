/*
 * Stands one Function1 in for fourteen single-argument callbacks. It keeps up to three captured
 * values plus a kind selector, and on invoke casts them to the types the chosen branch needs and
 * forwards them together with the argument. Kinds 0 to 12 each pick one target, and any other kind
 * reaches WebViewFragment.onDownloadRequested. Nothing is checked at construction, so a captured
 * value of the wrong type surfaces as ClassCastException only when invoke runs.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.Density
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import dorvovia.app1111.UtilsView.WebViewFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt

class CaseDispatchFunction(
    val captured0: Any?,
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?
) : Function1<Any?, Any?> {
    /**
     * Takes kind first and captured0 last, typed as Function1, and hands them to the primary
     * constructor in its own order. For example, CaseDispatchFunction(3, a, b, f) equals the
     * primary form with f, 3, a, b.
     */
    constructor(kind: Int, captured1: Any?, captured2: Any?, captured0: Function1<*, *>?) : this(
        captured0, kind, captured1, captured2
    )

    /**
     * The argument order differs per branch. Kinds 1 and 3 pass captured1 before captured0, and
     * kind 1 passes p1 first while the others pass it last.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // p1 is cast as a nullable Throwable, so a call with null is accepted.
        0 -> SimpleActor.a(
            captured0 as Function1<*, *>,
            captured1 as SimpleActor<*>,
            captured2 as Function2<*, *, *>,
            p1 as Throwable?
        )

        1 -> SwipeToDismissBoxState.Companion.a(
            p1 as SwipeToDismissBoxValue,
            captured1 as Density,
            captured0 as Function1<*, *>,
            captured2 as Function1<*, *>
        )

        // The three captured values are cast in field order, followed by a nullable Throwable.
        2 -> TasksKt.a(
            captured0 as CancellationTokenSource,
            captured1 as Deferred<*>,
            captured2 as TaskCompletionSource<*>,
            p1 as Throwable?
        )

        // EditProcessor comes from captured1 and the Function1 from captured0, the reverse of
        // field order.
        3 -> TextFieldDelegate.Companion.a(
            captured1 as EditProcessor,
            captured0 as Function1<*, *>,
            captured2 as Ref.ObjectRef<*>,
            p1 as List<*>
        )

        4 -> TextFieldImplKt.i(
            captured0 as TextFieldLabelPosition,
            captured1 as State<*>,
            captured2 as MutableState<*>,
            p1 as Size
        )

        5 -> TextFieldKeyInput.g(
            captured0 as KeyCommand,
            captured1 as TextFieldKeyInput,
            captured2 as Ref.BooleanRef,
            p1 as TextFieldPreparedSelection
        )

        6 -> TextFieldSelectionManagerKt.g(
            captured0 as State<*>,
            captured1 as TextFieldSelectionManager,
            captured2 as ContextMenuState,
            p1 as ContextMenuScope
        )

        7 -> TextFieldSelectionManager_androidKt.i(
            captured0 as TextFieldSelectionManager,
            captured1 as CoroutineScope,
            captured2 as Context,
            p1 as TextContextMenuBuilderScope
        )

        // Both Ref.LongRef values are passed through as given, so the callee sees the same holders
        // on every call.
        8 -> TextFieldSelectionState.k(
            captured0 as Ref.LongRef,
            captured1 as TextFieldSelectionState,
            captured2 as Ref.LongRef,
            p1 as Offset
        )

        9 -> TextFieldSelectionStateKt.a(
            captured0 as Function0<*>,
            captured1 as TextFieldSelectionState,
            captured2 as Function0<*>,
            p1 as Offset
        )

        10 -> TextFieldSelectionState_androidKt.d(
            captured0 as TextFieldSelectionState,
            captured1 as CoroutineScope,
            captured2 as Context,
            p1 as TextContextMenuBuilderScope
        )

        11 -> TimePickerKt.x(
            captured0 as MutableState<*>,
            captured1 as MutableState<*>,
            captured2 as MutableState<*>,
            p1 as LayoutCoordinates
        )

        // Only this branch passes p1 without a cast, so any value reaches Transformations.e. Every
        // kind outside 0 to 12 falls through to the WebViewFragment branch, which needs String
        // captures and a nullable Boolean.
        12 -> Transformations.e(
            captured0 as Function1<*, *>,
            captured1 as Ref.ObjectRef<*>,
            captured2 as MediatorLiveData<*>,
            p1
        )

        else -> WebViewFragment.onDownloadRequested(
            captured0 as String,
            captured1 as WebViewFragment,
            captured2 as String,
            p1 as Boolean?
        )
    }
}
