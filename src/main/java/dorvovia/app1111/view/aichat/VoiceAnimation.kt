/*
 * Draws two Compose voice-input indicators whose size follows a volume level that eases toward
 * each new value. VoiceVolumeAnimation stacks three cyan filled circles. Each circle's diameter is
 * the volume times a looping scale, and each loop starts after a different delay.
 * VoiceWaveAnimation layers three rotating, alpha-pulsing shapes whose side count is re-rolled
 * whenever a clock-driven key changes.
 */
package dorvovia.app1111.view.aichat

import android.os.SystemClock
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlinx.coroutines.delay

@Composable
fun VoiceVolumeAnimation(
    volume: Float,
    modifier: Modifier = Modifier
) {
    // Clamping keeps out-of-range input from enlarging or inverting the rings, and the state eases
    // toward each new target instead of jumping.
    val animatedVolume by animateFloatAsState(
        targetValue = volume.coerceIn(0f, 1f),
        label = "volume_scale"
    )
    
    val waveTransition = rememberInfiniteTransition(label = "pulse")
    
    // 多层波纹动画
    val scale1 by waveTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                // With no keyframe entries, the value runs linearly from 0.5 to 1.5 over 50 ms and
                // restarts at 0.5 on each repeat.
                durationMillis = 50
            }
        ),
        label = "scale1"
    )
    
    val scale2 by waveTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 50
                // The delay applies on every repeat, so this ring waits 666 ms before each 50 ms
                // growth; the offsets of 0, 666 and 1333 ms stagger the three rings.
                delayMillis = 666
            }
        ),
        label = "scale2"
    )
    
    val scale3 by waveTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 50
                delayMillis = 1333
            }
        ),
        label = "scale3"
    )
    
    // Diameter is base × volume × scale: at volume 0.6 and scale 1.0 a ring is 60 dp, and at
    // volume 0 every ring collapses to zero.
    val baseSize = 100.dp

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // 第一层波纹
        CircleRing(
            size = baseSize * animatedVolume * scale1,
            alpha = 0.2f
        )
        
        // 第二层波纹
        CircleRing(
            size = baseSize * animatedVolume * scale2,
            alpha = 0.2f
        )
        
        // 第三层波纹
        CircleRing(
            size = baseSize * animatedVolume * scale3,
            alpha = 0.2f
        )
    }
}

@Composable
private fun CircleRing(
    size: Dp,
    alpha: Float
) {
    // The Canvas is sized to the ring, and drawCircle without a radius fills the largest circle
    // centred in that square.
    Canvas(
        modifier = Modifier.size(size)
    ) {
        drawCircle(
            color = Color.Cyan.copy(alpha = alpha),
            style = Fill
        )
    }
}


@Composable
fun VoiceWaveAnimation(
    volume: Float,
    modifier: Modifier = Modifier
) {
    // Unlike the other indicator, volume is not clamped here, so values above 1 enlarge the shapes
    // past their base size.
    val animatedVolume by animateFloatAsState(
        targetValue = volume,
        label = "volume_scale"
    )

    // Emitting the elapsed time every two seconds produces a changing key, which makes the
    // remember below re-run and re-roll the side counts.
    val randomSeed by produceState(initialValue = SystemClock.elapsedRealtime()) {
        while (true) {
            value = SystemClock.elapsedRealtime() // 每两秒更新一次随机种子
            delay(2000) // 控制 remember 依赖的变化频率
        }
    }

    val infiniteTransition = rememberInfiniteTransition(label = "blob")

    // 创建多层波动效果
    val layers = List(3) { layerIndex ->
        // 透明度动画
        val alpha = infiniteTransition.animateFloat(
            initialValue = 0.1f,
            targetValue = 0.2f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 2500
                },
                repeatMode = RepeatMode.Reverse
            ),
            label = "${layerIndex}a"
        )

        // 旋转动画
        val rotation = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 2500
                },
                repeatMode = RepeatMode.Restart
            ),
            label = "${layerIndex}r"
        )

        alpha to rotation
    }

    Box(
        modifier = modifier
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        val baseSize = 100.dp * animatedVolume
        val scaleFactors = listOf(0.95f, 0.8f, 0.6f) // 每层的缩放比例

        layers.forEachIndexed { layerIndex, (alphaAnimation, rotationAnimation) ->
            val rotationDirection = if (layerIndex % 2 == 0) 1 else -1
            val rotationAngle = rotationAnimation.value * 360f * rotationDirection

            val sides = remember(randomSeed, layerIndex) {
                // The upper bound is exclusive, so each layer has 4 or 5 sides until the seed
                // changes.
                Random.nextInt(4, 6)
            }

            // 当透明度足够明显时才显示该层
            if (alphaAnimation.value > 0.05f) {
                // Scale multiplies the layer factor by the volume, so volume 0.5 on layer 1 gives
                // 0.8 × 0.5 = 0.4.
                SmoothClosedShape(
                    modifier = Modifier
                        .rotate(rotationAngle)
                        .scale(scaleFactors[layerIndex] * animatedVolume),
                    size = 100.dp,
                    roughness = animatedVolume,
                    pointCount = sides,
                    flatness = 0.3f,
                    color = Color(0xFF6200EE).copy(alpha = alphaAnimation.value),
                    filled = true
                )
            }
        }
    }
}
