/*
 * Draws a diagonal light-gray gradient behind the content and keeps moving the gradient's end
 * point. onAttach starts a repeating animation that, on every frame, writes translateAnim and
 * requests a redraw. draw reads that value each time. The node's coroutine scope ends the
 * animation when the node detaches.
 */
package com.melnero.shared.text

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

internal class ShimmerNode : Modifier.Node(), DrawModifierNode {
    /**
     * End of the gradient in pixels on both axes, running from 0 to 1000 each cycle.
     */
    private var translateAnim = 0f

    private val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )

    override fun ContentDrawScope.draw() {
        // Painted before drawContent, so the content is drawn on top of it.
        drawRect(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset.Zero,
                end = Offset(translateAnim, translateAnim)
            )
        )
        drawContent()
    }

    override fun onAttach() {
        coroutineScope.launch {
            // Restarts from 0 every 1200 ms at a steady rate, so the end point sweeps out to
            // (1000, 1000) whatever the element's size.
            animate(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1200,
                        easing = LinearEasing,
                        delayMillis = 0
                    ),
                    repeatMode = RepeatMode.Restart
                )
            ) { value, _ ->
                translateAnim = value
                invalidateDraw()
            }
        }
    }
}
