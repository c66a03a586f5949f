/*
 * Packs one of two six-argument callbacks into a Function1 whose input becomes the final argument:
 * a DrawScope for kind 0 and a Long for kind 1. The constructor used determines kind. Field names
 * do not match the values stored in them. cancelDragSelection is the only primitive field and
 * holds the Float passed to either constructor.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.a
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

/** Forwards [invoke] to one of two callbacks, selected by [kind]. */
class MultiCaseBorderFunction : Function1<Any?, Any?> {
    /**
     * Set to 0 by the Rect constructor and to 1 by the animation constructor.
     */
    @JvmField val kind: Int
    /**
     * This field holds a Rect for kind 0 and an ObjectRef for kind 1.
     */
    @JvmField val density: Any?
    @JvmField val dragBeginPosition: Any?
    @JvmField val layoutCoordinates: Any?
    @JvmField val cancelDragSelection: Float
    /**
     * This field holds a Path for kind 0 and a callback for kind 1.
     */
    @JvmField val shouldTrigger: Any?

    constructor(
        density: Ref.ObjectRef<*>?,
        cancelDragSelection: Float,
        dragBeginPosition: Animation<*, *>?,
        layoutCoordinates: AnimationState<*, *>?,
        shouldTrigger: Function1<*, *>?
    ) {
        // For kind 1, the Float comes second in the parameter list, but it is stored in the same
        // field as in kind 0.
        this.kind = 1
        this.density = density
        this.cancelDragSelection = cancelDragSelection
        this.dragBeginPosition = dragBeginPosition
        this.layoutCoordinates = layoutCoordinates
        this.shouldTrigger = shouldTrigger
    }

    constructor(
        density: Rect?,
        dragBeginPosition: Outline.Generic?,
        layoutCoordinates: Brush?,
        cancelDragSelection: Float,
        shouldTrigger: Path?
    ) {
        // Kind 0 stores the outline, brush and path for drawing, with the DrawScope provided later
        // through invoke.
        this.kind = 0
        this.density = density
        this.dragBeginPosition = dragBeginPosition
        this.layoutCoordinates = layoutCoordinates
        this.cancelDragSelection = cancelDragSelection
        this.shouldTrigger = shouldTrigger
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The Float is forwarded without a cast; every other field is cast back to the type its
        // constructor accepted.
        return when (kind) {
            // The cast to Outline.Generic checks that this field holds that specific outline
            // subtype.
            0 -> BorderLogic.c(
                density as Rect,
                dragBeginPosition as Outline.Generic,
                layoutCoordinates as Brush,
                cancelDragSelection,
                shouldTrigger as Path,
                input as DrawScope
            )
            else -> a(
                density as Ref.ObjectRef<Any?>,
                cancelDragSelection,
                dragBeginPosition as Animation<Any?, AnimationVector>,
                layoutCoordinates as AnimationState<Any?, AnimationVector>,
                shouldTrigger as Function1<Any?, Unit>,
                input as Long
            )
        }
    }
}
