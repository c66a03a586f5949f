/*
 * Passes each value to one of two handlers along with a Ref.BooleanRef fixed at construction. The
 * same ref instance is used on every call and is shared with the code that created it.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayoutKt
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.Ref

/** Passes the shared [flagRef] and the given value to one of two handlers, selected by [dispatchId]. */
class DispatchingPredicate(
    @JvmField val flagRef: Ref.BooleanRef,
    @JvmField val dispatchId: Int,
) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        // Any id other than 0 casts the value to SelectableInfo.
        return when (dispatchId) {
            0 -> ClickableKt.b(flagRef, node as TraversableNode)
            else -> SelectionLayoutKt.a(flagRef, node as SelectableInfo)
        }
    }
}
