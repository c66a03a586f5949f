/*
 * Captures two long references and a text-field selection state. Each call, which takes no
 * argument, passes all three to one of four selection-state functions chosen by module.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.Ref

/** Shared no-argument lambda over a selection state; [module] selects the library body. */
class SelectionInvoker(
    val arg1: Ref.LongRef,
    val arg2: Ref.LongRef,
    val delegate: TextFieldSelectionState,
    val module: Int,
) : () -> Any? {
    /**
     * Takes the state second rather than third. Since the parameter types differ by position, the
     * argument order at the call site decides which constructor runs. Either way, arg1 and arg2
     * end up holding the two long references.
     */
    constructor(
        firstOffset: Ref.LongRef,
        state: TextFieldSelectionState,
        lastOffset: Ref.LongRef,
        module: Int,
    ) : this(
        arg1 = firstOffset,
        arg2 = lastOffset,
        delegate = state,
        module = module,
    )

    override operator fun invoke(): Any? =
        when (module) {
            // Every branch passes arg1, then the state, then arg2, in that order.
            0 -> TextFieldSelectionState.l(arg1, delegate, arg2)
            1 -> TextFieldSelectionState.b(arg1, delegate, arg2)
            2 -> TextFieldSelectionState.a(arg1, delegate, arg2)
            else -> TextFieldSelectionState.h(arg1, delegate, arg2)
        }
}
