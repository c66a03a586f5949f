/*
 * Draws a closed, smooth, irregular blob on a Canvas and provides a demo screen with sliders to
 * tune it. Random points are placed around a ring once the canvas size is known. They are padded
 * so the sequence wraps around the start. Each consecutive pair is then joined with a cubic Bezier
 * whose handles follow the neighbouring points, so the outline has no corners.
 */
package dorvovia.app1111.view.aichat

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

@Composable
internal fun SmoothClosedShape(
    modifier: Modifier = Modifier,
    size: Dp,
    roughness: Float,
    pointCount: Int = 8,        // 隨機點的數量
    flatness: Float = 0.3f,     // 參數用於控制曲線平滑程度，值越大越平滑
    color: androidx.compose.ui.graphics.Color = MaterialTheme.colors.primary,
    strokeWidth: Float = 5f,
    filled: Boolean = false
) {
    // Keyed on pointCount, so changing the count clears the points and a new shape is generated;
    // changing roughness or size alone keeps the existing points.
    val randomPoints = remember(pointCount) { mutableStateOf<List<Offset>>(emptyList()) }
    Canvas(
        modifier = modifier
            .size(size)
    ) {
        // Points are created inside the draw block because the pixel size is only known here.
        // Variation is roughness * 0.15 + 0.05, so roughness 1 gives ±20% radius and roughness 0
        // gives ±5%.
        if (randomPoints.value.isEmpty()) randomPoints.value = generateRandomPointsOnRing(this.size, pointCount, roughness * 0.15f + 0.05f)
        // With fewer than three points nothing is drawn; makeClosedPoints also reads this[1],
        // which needs at least two.
        if (randomPoints.value.size < 3) return@Canvas

        // 建立路徑
        val path = Path()

        // 調整後的控制點，將第一個和最後一個點設為相同
        val adjustedPoints = randomPoints.value.makeClosedPoints()

        // 控制點通過調整產生Bezier曲線的平滑效果
        // 第一段從第一個控制點開始
        for (i in 1 until adjustedPoints.size - 2) {
            // For n points the padded list has n + 3 entries and i runs 1..n, giving n segments.
            // With n = 8, i = 8 joins original[7] to original[0], using original[1] as p3, which
            // closes the loop smoothly.
            val p0 = adjustedPoints[i - 1]
            val p1 = adjustedPoints[i]
            val p2 = adjustedPoints[i + 1]
            val p3 = adjustedPoints[i + 2]

            // 控制點1：控制曲線起點
            val controlPoint1 = p1 + (p2 - p0) * flatness
            // 控制點2：控制曲線終點
            val controlPoint2 = p2 - (p3 - p1) * flatness

            // 從第二個點開始畫，不需要再次連接第一個點
            if (i == 1) {
                // Only the first segment moves the pen; later cubicTo calls continue from the
                // previous end point.
                path.moveTo(p1.x, p1.y)
            }

            // 畫三次貝塞爾曲線
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, p2.x, p2.y)
        }

        // 封閉路徑，回到起點
        path.close()

        // 繪製曲線
        if (filled) drawPath(path, color)
        else drawPath(path, color, style = Stroke(strokeWidth))
    }
}

/**
 * Demo screen holding point count, flatness and fill mode as local state that feeds straight into
 * SmoothClosedShape.
 */
@Composable
fun SmoothShapeGenerator() {
    val pointCount = remember { mutableIntStateOf(10) }
    val flatness = remember { mutableFloatStateOf(0.3f) }
    val filled = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxSize comes before the inner size(32.dp), and size is coerced into the already
            // fixed constraints, so the canvas fills the weighted Box.
            SmoothClosedShape(
                modifier = Modifier.fillMaxSize(),
                size = 32.dp,
                roughness = 1f,
                pointCount = pointCount.intValue,
                flatness = flatness.floatValue,
                color = if (filled.value) MaterialTheme.colors.secondary else MaterialTheme.colors.primary,
                filled = filled.value
            )
        }


        Column(
            modifier = Modifier
            .padding(16.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
            // 點數量滑桿
            Text(text = "隨機點數量: ${pointCount.intValue}")
            // Range 5–25 with 19 steps gives 21 positions one apart; toInt truncates any
            // in-between value.
            Slider(
                value = pointCount.intValue.toFloat(),
                onValueChange = { pointCount.intValue = it.toInt() },
                valueRange = 5f..25f,
                steps = 19
            )

            Spacer(modifier = Modifier.height(8.dp))

            // 平滑度滑桿
            Text(text = "平滑度 (Flatness): ${String.format("%.2f", flatness.floatValue)}")
            // Without steps this slider is continuous; the label rounds the value to two decimals.
            Slider(
                value = flatness.floatValue,
                onValueChange = { flatness.floatValue = it },
                valueRange = 0.1f..0.8f
            )

            Spacer(modifier = Modifier.height(8.dp))

            // 填充/描邊切換按鈕
            Button(onClick = { filled.value = !filled.value }) {
                Text(text = if (filled.value) "切換為描邊" else "切換為填充")
            }
        }
    }
}


// 在指定尺寸的畫布上隨機生成點
private fun generateRandomPointsOnRing(
    canvasSize: Size,
    pointCount: Int,
    variation: Float = 0.15f) : List<Offset> {
    // Radius is 30% of the shorter side. Even at +20% variation a point stays within 36% of it,
    // inside the canvas.
    val center = Offset(canvasSize.width / 2f, canvasSize.height / 2f)
    val radius = canvasSize.minDimension * 0.3f  // 留出邊界空間
    val angleStep = 2 * Math.PI / pointCount

    // Each angle is jittered by at most ±20% of the step, e.g. ±7.2° for 10 points at 36°.
    // Neighbours can shift by at most 0.4 step combined, so points keep their order around the
    // ring and the outline never crosses itself.
    return List(pointCount) { index ->
        // 添加一些角度的隨機偏差，讓點不要太均勻
        val angle = index * angleStep + Random.nextDouble(-angleStep * 0.2, angleStep * 0.2)

        // 半徑添加變化，創造不規則形狀
        val pointRadius = radius * (1 + Random.nextDouble(-variation.toDouble(), variation.toDouble())).toFloat()

        // 極座標轉直角座標
        val x = (cos(angle) * pointRadius).toFloat()
        val y = (sin(angle) * pointRadius).toFloat()

        center + Offset(x, y)
    }
}

// 處理控制點以確保閉合
private fun List<Offset>.makeClosedPoints() : List<Offset> {
    // Empty input yields an empty list, which the caller's size check then skips.
    if (this.isEmpty()) return emptyList()

    // 幫爲首尾兩側添加額外的控制點，保證曲線良好閉合
    val extendedPoints = this.toMutableList()
    // For [a, b, c] the result is [c, a, b, c, a, b]: one point of lead-in, the full loop, then
    // the closing point and one more for the last segment's p3.
    extendedPoints.add(0, this.last())     // 在開始添加最後一個點
    extendedPoints.add(this.first())      // 在結尾添加第一個點
    extendedPoints.add(this[1])           // 確保末尾有足夠的控制點

    return extendedPoints
}
