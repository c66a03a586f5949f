/*
 * Packs a shared mutable reference and a selector into a single-argument function. Each call
 * passes the reference and the cast argument to one of five library functions.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.ui.layout.Placeable
import androidx.room.AmbiguousColumnResolver

import io.ktor.websocket.BoundedChannel

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt

/** Shared one-argument lambda over a captured reference; [module] selects the library body. */
class RefInvokeAdapter(
    val target: Ref.ObjectRef<*>,
    val module: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? =
        when (module) {
            // target is a Ref.ObjectRef, so a value the called function stores in it is seen by
            // every holder of that box. p1 is checked only as a List, not as a List<Int>.
            0 -> AmbiguousColumnResolver.c(target, p1 as List<Int>)
            1 -> BoundedChannel.Companion.a(target, p1)
            2 -> FlowLayoutKt.d(target, p1 as Placeable)
            3 -> FlowLayoutKt.f(target, p1 as Placeable)
            else -> TreeJsonEncoderKt.a(target, p1 as JsonElement)
        }
}
