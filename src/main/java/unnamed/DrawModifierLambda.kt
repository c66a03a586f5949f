/*
 * Holds the captured values of four callbacks in one function object, selected by type. The
 * general constructor takes three untyped values, a Long and the type. The second constructor
 * fixes type 1 for the FloatArray, IntRef and FloatRef case. invoke casts first, second and third
 * back to the types its branch needs and forwards them, with packedValue and the call's argument,
 * to the matching library function.
 */
package unnamed

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import kotlin.jvm.internal.Ref

// Shared lambda body; [type] selects which captured call is made.
class DrawModifierLambda : (Any?) -> Any? {
    @JvmField val type: Int
    /**
     * Passed unchanged into every branch's call.
     */
    @JvmField val packedValue: Long
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Any?, packedValue: Long, third: Any?, type: Int) {
        // The type passed here must match the values its branch casts to, or invoke throws
        // ClassCastException. Passing 1 requires the same values the second constructor takes.
        this.type = type
        this.first = first
        this.second = second
        this.packedValue = packedValue
        this.third = third
    }

    constructor(packedValue: Long, values: FloatArray, index: Ref.IntRef, position: Ref.FloatRef) {
        type = 1
        this.packedValue = packedValue
        first = values
        second = index
        third = position
    }

    override fun invoke(v0: Any?): Any? {
        // Types 2 and above can come only from the general constructor, and every value above 2
        // takes the last branch.
        when (type) {
            0 -> {
                val rect = first as Rect
                val ref = second as Ref.ObjectRef<*>
                // This nullable cast lets a null filter through to the border call; every other
                // cast rejects null.
                val filter = third as ColorFilter?
                val scope = v0 as ContentDrawScope
                return BorderModifierNode.c(rect, ref, packedValue, filter, scope)
            }
            1 -> {
                val values = first as FloatArray
                val index = second as Ref.IntRef
                val position = third as Ref.FloatRef
                val info = v0 as ParagraphInfo
                return MultiParagraph.b(packedValue, values, index, position, info)
            }
            2 -> {
                val state = first as PullRefreshState
                val progress = second as State<*>
                val path = third as Path
                val scope = v0 as DrawScope
                return androidx.compose.material.pullrefresh.c(state, progress, packedValue, path, scope)
            }
            else -> {
                val producer = first as FloatProducer
                val state = second as State<*>
                val path = third as Path
                val scope = v0 as DrawScope
                return androidx.compose.material3.pulltorefresh.f(producer, state, packedValue, path, scope)
            }
        }
    }
}
