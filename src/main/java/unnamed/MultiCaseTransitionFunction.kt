/*
 * Wraps one of two six-argument callbacks as a Function1. Five values are captured at
 * construction, and the sixth comes from invoke's input. Each constructor sets kind to 0 or 1 and
 * stores its typed arguments in shared Any?-typed fields, so a field's name does not describe what
 * kind 1 keeps in it; invoke casts the values back for each branch.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material3.c
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/** Forwards [invoke] to one of two callbacks, selected by [kind]. */
class MultiCaseTransitionFunction : Function1<Any?, Any?> {
    /**
     * Only the constructors set this, to 0 or 1, so invoke's else branch always means the second
     * constructor was used.
     */
    @JvmField val kind: Int
    @JvmField val targetState: Any?
    @JvmField val density: Any?
    @JvmField val dragBeginPosition: Boolean
    /**
     * Under kind 0 this field holds a State; under kind 1 it holds a Handle.
     */
    @JvmField val layoutCoordinates: Any?
    @JvmField val cancelDragSelection: Any?

    constructor(
        dragBeginPosition: Boolean,
        targetState: MutableTransitionState<*>?,
        density: MutableState<*>?,
        layoutCoordinates: State<*>?,
        cancelDragSelection: State<*>?
    ) {
        // For kind 0, the Boolean comes first, then the transition state, the mutable state and
        // two State holders, with a GraphicsLayerScope as input.
        this.kind = 0
        this.dragBeginPosition = dragBeginPosition
        this.targetState = targetState
        this.density = density
        this.layoutCoordinates = layoutCoordinates
        this.cancelDragSelection = cancelDragSelection
    }

    constructor(
        layoutCoordinates: Handle?,
        density: TextFieldSelectionState?,
        targetState: Ref.LongRef?,
        cancelDragSelection: Ref.LongRef?,
        dragBeginPosition: Boolean
    ) {
        // In this form, targetState and cancelDragSelection both hold LongRef boxes. Because the
        // boxes are shared, the callee sees and can change their current values on each call.
        this.kind = 1
        this.targetState = targetState
        this.density = density
        this.dragBeginPosition = dragBeginPosition
        this.layoutCoordinates = layoutCoordinates
        this.cancelDragSelection = cancelDragSelection
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each call passes the captured values in the order the chosen callee declares, not in
        // field order.
        return when (kind) {
            // Only MutableTransitionState, MutableState and State are checked by these casts;
            // their type arguments are erased.
            0 -> c(
                dragBeginPosition,
                targetState as MutableTransitionState<Boolean>,
                density as MutableState<Int>,
                layoutCoordinates as State<IntSize>,
                cancelDragSelection as State<IntSize>,
                input as GraphicsLayerScope
            )
            else -> TextFieldSelectionState.i(
                targetState as Ref.LongRef,
                density as TextFieldSelectionState,
                dragBeginPosition,
                layoutCoordinates as Handle,
                cancelDragSelection as Ref.LongRef,
                input as Offset
            )
        }
    }
}
