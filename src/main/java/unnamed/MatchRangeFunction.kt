/*
 * Hands each regex match, with the two shared IntRef bounds, to HandwritingGestureApi34.a when
 * type is 0 and to b for any other type.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34

import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class MatchRangeFunction(
    @JvmField val start: Ref.IntRef,
    @JvmField val end: Ref.IntRef,
    @JvmField val type: Int
) : (MatchResult) -> Any? {
    override fun invoke(m: MatchResult): Any? {
        return when (type) {
            0 -> HandwritingGestureApi34.a(start, end, m)
            else -> HandwritingGestureApi34.b(start, end, m)
        }
    }
}
