/*
 * Provides a drop-in replacement for clickable that drops taps arriving too soon after the last
 * accepted one. The last accepted time lives in remembered state, so it survives recomposition. A
 * wrapped lambda checks that time on each tap before calling onClick.
 */
package dorvovia.app1111.extension

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * A custom Composable modifier extension that acts as a drop-in replacement for [Modifier.clickable].
 * It provides built-in throttle protection to prevent accidental double-clicks.
 *
 * The default throttle interval is 1000ms.
 */
@Suppress("unused")
@Composable
fun Modifier.throttledClickable(
    interval: Long = 1000L,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    source: MutableInteractionSource? = null,
    onClick: () -> Unit
): Modifier {
    // 記錄最後一次點擊的時間戳，此 State 將在重組時保持不變
    val lastClickTimeStamp = remember {
        // Starts at 0, and elapsedRealtime counts up from boot, so the first tap is accepted
        // unless it comes within one interval of boot.
        mutableLongStateOf(0L)
    }

    // Keyed on interval and onClick, so a new callback is picked up. The timestamp state is
    // remembered without keys and keeps the throttle window across these rebuilds.
    val throttledOnClick = remember(interval, onClick) {
        {
            invokeIfIntervalElapsed(interval, onClick, lastClickTimeStamp)
        }
    }

    return this.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        interactionSource = source,
        onClick = throttledOnClick
    )
}

private fun invokeIfIntervalElapsed(
    interval: Long,
    onClick: () -> Unit,
    lastClickTimeStamp: MutableLongState
) {
    val now = SystemClock.elapsedRealtime()
    // With a 1000 ms interval, a tap at 5000 runs and stores 5000. A tap at 5600 gives a
    // difference of 600 and is dropped, while a tap at 6000 runs. Dropped taps do not move the
    // timestamp.
    if (now - lastClickTimeStamp.longValue >= interval) {
        lastClickTimeStamp.longValue = now
        onClick()
    }
}
