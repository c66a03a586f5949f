/*
 * Packs two unrelated one-argument callbacks into one class. The constructor used sets id and
 * fills the shared fields, and invoke reads them back according to id. The Long field and the two
 * object fields mean different things for each id, so each branch casts them back to the types its
 * constructor stored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

import com.mikepenz.markdown.compose.elements.MarkdownTextKt

import io.ktor.utils.io.ByteReadChannelOperations_jvmKt

import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel

import kotlin.jvm.internal.Ref

/**
 * One-argument callback that either writes a buffer to a channel (id 0)
 * or handles a text layout result (id 1).
 */
class TextOrChannelHandler : (Any?) -> Any? {
    /**
     * Set to 0 by the channel constructor and to 1 by the text-layout constructor. Any value other
     * than 0 runs the text branch.
     */
    @JvmField
    val id: Int

    @JvmField
    val measured: Long

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(
        state: MutableState<*>,
        onCacheOrMeasure: Function2<*, *, *>,
        constraints: Long
    ) {
        id = 1
        first = state
        second = onCacheOrMeasure
        measured = constraints
    }

    constructor(
        previous: Long,
        result: Ref.LongRef,
        ch: WritableByteChannel
    ) {
        id = 0
        measured = previous
        first = result
        second = ch
    }

    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val prevResult = first
                val channel = second
                val prevRemain = measured
                val buffer = input as ByteBuffer

                // The stored Long goes first, followed by the reference, the channel and the
                // incoming buffer.
                ByteReadChannelOperations_jvmKt.a(prevRemain, prevResult as Ref.LongRef, channel as WritableByteChannel, buffer)
            }
            else -> {
                val state = first
                val onCacheOrMeasure = second
                val lastSize = measured
                MarkdownTextKt.e(state as MutableState<*>, onCacheOrMeasure as Function2<*, *, *>, lastSize, input as TextLayoutResult)
            }
        }
    }
}
