/*
 * Draws two voice-reactive Compose canvas animations. HorizontalWaveAnimation fills several
 * phase-shifted sine lines laid across the width, and as morph rises toward 1 it bends each line
 * into a closed ring around the centre whose ripples follow a rolling history of recent amplitude
 * samples. WobblyCircleBlob fills three translucent blobs whose radius grows with volume. For each
 * blob, calculatePentagonVertices returns five wobbling corners, and the blob is drawn as curves
 * through the midpoints between them. Both composables read their animated values inside Canvas,
 * so each frame redraws from the current transition state.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import unnamed.DefaultUtils

/**
 * Each line is sampled at 91 points. Every point is a weighted mix of a sine-wave point and a
 * point on a rippled circle, with the animated morphValue as the weight.
 */
@Composable
fun HorizontalWaveAnimation(
    voiceAmplitude: Float,
    morph: Float = 0f,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF6200EE),
    lineCount: Int = 3,
    amplitude: Float = 12f,
    wavelength: Float = 80f,
    lineSpacingFactor: Float = 2.5f
) {

    // Remembered once, so each line keeps the same ripple count of 3, 4 or 5 lobes around the ring
    // for the life of the composable.
    val buckets = remember { listOf(3, 3, 4, 4, 5, 5).shuffled().take(3) }
    // Maps amplitude 0..1 onto 0.8..1.0, so silence still leaves the ring at 80% of its
    // voice-driven size.
    val voiceScale = 0.8f + 0.2f * voiceAmplitude

    // Holds 46 samples because step / 2 for steps 0..90 reaches indices 0..45.
    val sampleWindow = 45 + 1
    // The buffer starts filled with the first amplitude and shifts once per recomposition rather
    // than once per frame, so its timescale follows how often voiceAmplitude changes.
    val amplitudeHistory = remember { FloatArray(sampleWindow) { voiceAmplitude } }
    // Shift amplitude history left and add the latest sample
    System.arraycopy(amplitudeHistory, 1, amplitudeHistory, 0, amplitudeHistory.size - 1)
    amplitudeHistory[amplitudeHistory.lastIndex] = voiceAmplitude

    // Smooths jumps in morph over 800 ms; out-of-range input is clamped first, so the blend
    // weights stay between 0 and 1.
    val morphValue by animateFloatAsState(
        targetValue = morph.coerceIn(0f, 1f),
        animationSpec = tween(800),
        label = "morph"
    )

    val infiniteTransition = rememberInfiniteTransition(label = "wave")
    // Even-indexed lines turn forward and odd ones backward, each slower by 400 ms (2000, 2400,
    // 2800 ms per cycle), so the lines drift against each other.
    val phases = (0 until lineCount).map { index ->
        val direction = if (index % 2 == 0) 1 else -1
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = direction * 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2000 + index * 400,
                    easing = remember {
                        Easing { it }
                    }
                ),
                repeatMode = RepeatMode.Restart
            ),
            label = "phase${index}"
        )
    }

    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        val centerY = height / 2f
        val centerX = width / 2f

        val spacing = lineSpacingFactor * amplitude

        for (i in 0..lineCount - 1) {
            // Phases animate in degrees and are converted here for sin.
            val phase = Math.toRadians(phases[i].value.toDouble())
            val ampVar = (1f - i * 0.1f) * amplitude
            // Centres the stack on the middle line, for example three lines with spacing 30 are
            // offset by -30, 0 and 30.
            val lineOffset = (i - (lineCount - 1) / 2f) * spacing
            val offsetY = centerY + lineOffset
            val noiseAmp = (0.15f + 0.2f * voiceScale - i * 0.03f) * min(width, height)

            val voiceOffset =
                DefaultUtils.scaleAndOffset(voiceScale, 0.4f, 0.3f, lineOffset)

            val path = Path()
            for (step in 0..90) {
                val t = step / 90f
                val x = t * width
                val y = offsetY + ampVar * sin(x / wavelength * 2f * PI.toFloat() + phase)

                val noiseScale = DefaultUtils.scaleAndOffset(
                    amplitudeHistory[step / 2], 0.2f, 0.8f, noiseAmp * 0.15f
                )
                // The ring radius for this point: a base size, plus a per-line voice offset, plus
                // a ripple with buckets[i] lobes whose depth comes from the amplitude sample at
                // this position.
                val horizontalWave = noiseAmp + voiceOffset + sin(
                    buckets[i % buckets.size] * t * 2f * PI.toFloat() + phase
                ) * noiseScale

                // t runs from 0 to 1, so this angle sweeps one full turn and the ring's last point
                // lands on its first.
                val verticalWave = t * 2f * PI.toFloat()
                val hxo = (cos(verticalWave) * horizontalWave) + centerX
                val hyo = (horizontalWave * sin(verticalWave)) + centerY

                // Blend between the straight wave line and the circular shape
                val morphX = morphValue * hxo + (1f - morphValue) * x
                val morphY = hyo * morphValue + (1f - morphValue) * y

                if (step == 0) path.moveTo(morphX.toFloat(), morphY.toFloat())
                else path.lineTo(morphX.toFloat(), morphY.toFloat())
            }

            // Only the ring shape is closed; a nearly straight line is left open so the fill does
            // not span a chord across it.
            if (morphValue > 0.5f) {
                path.close()
            }

            // At 10% alpha the overlaps between lines add up to darker bands.
            drawPath(
                path,
                color = color.copy(alpha = 0.1f),
                style = Fill
            )
        }
    }
}


@Composable
fun WobblyCircleBlob(volume: Float = 0f, modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition("wobbly")
    // Runs from 0 to 1080 linearly over 600 s, which is 1.8 units per second. It is used as
    // radians, so one wobble circuit takes about 3.5 s.
    val currentTime by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1080f * 1,
        animationSpec = infiniteRepeatable(
            animation = tween(6000 * 100, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "blobTime"
    )

    // 定義顏色配置
    val blobColors = remember {
        // Each entry is a time offset in radians, a wobble direction and a colour, so the three
        // blobs move out of step with each other.
        listOf(
            Triple(0.0, true, Color(0.3882353f, 0.8862745f, 0.15294118f, 0.3f)), // 綠色
            Triple(10.0, false, Color(0.8862745f, 0.3882353f, 0.15294118f, 0.3f)), // 橙色
            Triple(20.0, true, Color(0.15294118f, 0.3882353f, 0.8862745f, 0.3f)) // 藍色
        )
    }

    // 定義抖動配置
    val wobbleConfigs = remember {
        listOf(
            WobbleConfig(1.0, 0.0, 5.0, true),
            WobbleConfig(0.8, 0.5, 6.0, false),
            WobbleConfig(0.9, 1.2, 8.0, true),
            WobbleConfig(0.8, 0.0, 5.0, false)
        )
    }

    Canvas(modifier = modifier) {
        // Blobs are drawn in list order, so the blue one paints over the other two.
        blobColors.forEach { (timeOffset, isClockwise, color) ->
            val points = calculatePentagonVertices(
                currentTime + timeOffset,
                isClockwise,
                5,
                wobbleConfigs,
                size,
                volume
            )

            // Each segment runs from one midpoint to the next, with its first control point on the
            // shared vertex, which rounds off the corner. The last segment ends at the first
            // midpoint, so the loop closes.
            val path = Path().apply {
                moveTo(points[0].centerFromX, points[0].centerFromY)
                // 使用貝塞爾曲線繪製平滑的圓形
                points.forEach { point ->
                    cubicTo(
                        point.cornerX,
                        point.cornerY,
                        point.centerToX,
                        point.centerToY,
                        point.centerToX,
                        point.centerToY
                    )
                }
            }
            path.close()

            drawPath(
                path = path,
                color = color,
                style = Fill
            )
        }
    }
}

/**
 * For a 200x200 canvas, minHalf is 100, the radius runs from 50 at volume 0 to 90 at volume 1, and
 * the wobble circle has radius 10.
 */
private fun calculatePentagonVertices(
    currentTime: Double,
    clockwise: Boolean,
    numPoints: Int,
    wobbleConfigs: List<WobbleConfig>,
    size: Size,
    volume: Float = 0f
): List<BlobCurvePoint> {
    val centerX = size.width / 2.0
    val centerY = size.height / 2.0
    val minHalf = min(centerX, centerY)
    val radius = minHalf * 0.4 * volume.coerceIn(0f, 1f) + 0.5 * minHalf
    val wobbleRadius = min(centerX, centerY) * 0.1
    val angleStep = 2 * PI / numPoints

    // Evenly spaced vertices, starting at the top
    val vertices = Array(numPoints) { i ->
        val angle = i * angleStep + -PI / 2
        doubleArrayOf(cos(angle) * radius + centerX, sin(angle) * radius + centerY)
    }

    // Move every vertex along a small circle and add its wobble
    val wobbled = Array(numPoints) { i ->
        val value = wobbleConfigs[i % 4].getValue(currentTime)
        val vertex = vertices[i]
        val x = vertex[0]
        val y = vertex[1]
        val wobbleX = cos(currentTime) * wobbleRadius + x
        // Flipping the sign of the vertical part reverses the direction each vertex circles.
        val wobbleY = if (clockwise) {
            sin(currentTime) * wobbleRadius
        } else {
            -wobbleRadius * sin(currentTime)
        }
        // The config value is added to both axes, so it pushes the vertex along the diagonal.
        doubleArrayOf(wobbleX + value, y + wobbleY + value)
    }

    // Midpoints between neighbouring vertices
    val midpoints = Array(numPoints) { i ->
        val next = wobbled[(i + 1) % numPoints]
        val current = wobbled[i]
        doubleArrayOf((current[0] + next[0]) / 2.0, (current[1] + next[1]) / 2.0)
    }

    // Each curve point holds the start midpoint i, the end midpoint i+1, and the vertex between
    // them as the corner.
    return (0 until numPoints).map { i ->
        val next = (i + 1) % numPoints
        BlobCurvePoint(
            midpoints[i][0].toFloat(),
            midpoints[i][1].toFloat(),
            midpoints[next][0].toFloat(),
            midpoints[next][1].toFloat(),
            wobbled[next][0].toFloat(),
            wobbled[next][1].toFloat()
        )
    }
}
