/*
 * Casts its two untyped arguments to a PointerInputChange and a Float and forwards them, with the
 * shared dragOffset, to one of two callbacks. Type 0 picks the first; any other value picks the
 * second.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

import kotlin.jvm.internal.Ref

class SliderDragFunction(
    @JvmField val dragOffset: Ref.FloatRef,
    @JvmField val type: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, t: Any?): Any? {
        val change = p1 as PointerInputChange
        val delta = t as Float
        return when (type) {
            0 -> androidx.compose.material.s(dragOffset, change, delta)
            else -> androidx.compose.material3.p(dragOffset, change, delta)
        }
    }
}
