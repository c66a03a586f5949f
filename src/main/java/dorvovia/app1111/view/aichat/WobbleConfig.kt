/*
 * Holds one oscillation term and evaluates it at a given time as a scaled sine or cosine.
 */
package dorvovia.app1111.view.aichat

import kotlin.math.cos
import kotlin.math.sin

data class WobbleConfig(
    val ratio: Double,
    val shift: Double,
    val amp: Double,
    val isSin: Boolean
) {
    fun getValue(currentTime: Double): Double {
        // Example: ratio 2, shift 0, amp 3 and isSin false at time 0 give cos(0) * 3 = 3.
        val sinVal = if (isSin) sin(currentTime * ratio + shift) else cos(currentTime * ratio + shift)
        return sinVal * amp
    }
}
