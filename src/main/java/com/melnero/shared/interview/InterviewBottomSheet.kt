/*
 * Builds a Compose bottom sheet with a grabber, a row of tabs and an empty-state area whose
 * picture is painted straight onto a Canvas. InterviewBottomSheet keeps the chosen tab index in
 * saveable state, so a click recomposes the tab row with new styling; the lower area shows the
 * same illustration and text whatever tab is chosen. NoUpcomingInterviewsIllustration calls
 * DrawScope extension helpers in a fixed order, and later shapes paint over earlier ones. Sizes
 * are written in dp and multiplied by density to get the pixels that DrawScope works in.
 */
package com.melnero.shared.interview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Palette shared by the tab row and the drawing helpers: Brand100 fills the calendar body and
 * seat, Brand300 the header, chair frame, dots and fold.
 */
private val Brand = Color(0xFF1675F7)
private val Brand100 = Color(0xFFF1F7FF)
private val Brand300 = Color(0xFFBAD6FF)
private val Brand400 = Color(0xFF78ACFF)
private val Gray300 = Color(0xFFC0C3D0)
private val Gray400 = Color(0xFFA1A5B4)
private val TextPrimary = Color(0xFF2B2B2B)
private val TextSubtler = Color(0xFF737687)

/**
 * Renders the sheet with its default modifier and nothing else.
 */
@Composable
fun demo() {
    InterviewBottomSheet()
}

@Composable
fun InterviewBottomSheet(
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the index across recomposition and recreation; 0 selects the first
    // entry, so the order of InterviewTab.entries decides which tab starts selected.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    val tabs = InterviewTab.entries

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Grabber(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp, bottom = 8.dp),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            tabs.forEachIndexed { index, tab ->
                val isSelected = index == selectedIndex
                // clickable comes before padding, so the 10dp padding is part of the touch target.
                Column(
                    modifier = Modifier
                        .clickable { selectedIndex = index }
                        .padding(horizontal = 10.dp, vertical = 10.dp)
                        .width(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = tab.label,
                        fontSize = if (isSelected) 16.sp else 14.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        color = if (isSelected) Brand else TextSubtler,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The bar stays in the layout for every tab and only its colour changes,
                    // transparent when unselected; clip runs before background so the fill gets
                    // the rounded shape.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(3.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(if (isSelected) Brand else Color.Transparent),
                    )
                }
            }
        }

        // weight(1f) gives this column the height left after the grabber and tabs, and its
        // contents are centred inside that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NoUpcomingInterviewsIllustration(
                modifier = Modifier
                    .size(width = 171.dp, height = 174.dp)
                    .offset(y = (-4).dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "目前沒有即將到來的面試。",
                fontSize = 14.sp,
                color = TextPrimary,
                textAlign = TextAlign.Center,
                lineHeight = 23.8.sp,
            )
        }
    }
}

@Composable
private fun Grabber(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .width(65.dp)
            .height(5.dp)
            .clip(RoundedCornerShape(2.5.dp))
            .background(Color(0xFFE0E0E0)),
    )
}

@Composable
private fun NoUpcomingInterviewsIllustration(
    modifier: Modifier = Modifier,
) {
    Canvas(modifier = modifier) {
        val w = size.width
        val h = size.height
        val d = density

        // Calendar, grid and dots sit at fixed dp offsets, while the airplane and chair use
        // fractions of the canvas size. At 171x174dp the chair starts near (94.05, 73.1)dp and the
        // airplane centre is near 123.1dp, so resizing the canvas moves only those two.
        drawCalendar(
            left = 34f * d,
            top = 32f * d,
            width = 106f * d,
            height = 88f * d,
        )
        drawCalendarGrid(
            gridLeft = 41f * d,
            gridTop = 60f * d,
            cellSize = 8f * d,
            spacingX = 14f * d,
            spacingY = 11f * d,
        )

        drawPaperAirplane(
            centerX = w * 0.72f,
            topY = 0f,
        )
        // The chair is drawn after the calendar and grid, so it covers them where they overlap:
        // its 54dp height from about 73dp reaches past the calendar bottom at 120dp.
        drawChair(
            left = w * 0.55f,
            top = h * 0.42f,
        )
        drawOrbitDot(
            centerX = 36f * d,
            centerY = 145f * d,
            radius = 9.5f * d,
        )
        drawOrbitDot(
            centerX = 148f * d,
            centerY = 45f * d,
            radius = 6.3f * d,
        )
    }
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawCalendar(
    left: Float,
    top: Float,
    width: Float,
    height: Float,
) {
    val headerHeight = 20f * density
    val cornerRadius = 4f * density

    // The full body is drawn first, then the rounded header on top of it.
    drawRoundRect(
        color = Brand100,
        topLeft = Offset(left, top),
        size = Size(width, height),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
    )
    drawRoundRect(
        color = Brand300,
        topLeft = Offset(left, top),
        size = Size(width, headerHeight),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
    )
    // Repainting the lower half of the header in the body colour leaves only its top 10dp in
    // Brand300, with rounded top corners and a square lower edge.
    drawRect(
        color = Brand100,
        topLeft = Offset(left, top + headerHeight / 2f),
        size = Size(width, headerHeight / 2f),
    )
    drawRect(
        color = Brand300.copy(alpha = 0.5f),
        topLeft = Offset(left, top + headerHeight + 1.5f * density),
        size = Size(width, 3f * density),
    )
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawCalendarGrid(
    gridLeft: Float,
    gridTop: Float,
    cellSize: Float,
    spacingX: Float,
    spacingY: Float,
) {
    // Five rows of seven cells, stepped by spacingX and spacingY. With the caller's values the
    // last cell's right edge is 41 + 6·14 + 8 = 133dp and its bottom is 60 + 4·11 + 8 = 112dp,
    // both inside the calendar that ends at 140 and 120dp.
    repeat(5) { row ->
        repeat(7) { col ->
            val x = gridLeft + col * spacingX
            val y = gridTop + row * spacingY
            // One highlighted day; the lower rows use the darker gray.
            val color = when {
                // This case is checked before row >= 3, so the cell at row 2, column 3 (x = 83dp,
                // y = 82dp) always uses Brand400.
                row == 2 && col == 3 -> Brand400
                row >= 3 -> Gray400
                else -> Gray300
            }
            drawRoundRect(
                color = color,
                topLeft = Offset(x, y),
                size = Size(cellSize, cellSize),
                cornerRadius = CornerRadius(1f * density, 1f * density),
            )
        }
    }
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawChair(
    left: Float,
    top: Float,
) {
    val d = density
    // The back is 35x30dp. The seat is 5dp wider on each side and starts 22dp down, so it covers
    // the back's lower 8dp.
    drawRoundRect(
        color = Brand300,
        topLeft = Offset(left, top),
        size = Size(35f * d, 30f * d),
        cornerRadius = CornerRadius(6f * d, 6f * d),
    )
    drawRoundRect(
        color = Brand100,
        topLeft = Offset(left - 5f * d, top + 22f * d),
        size = Size(45f * d, 14f * d),
        cornerRadius = CornerRadius(4f * d, 4f * d),
    )
    // Legs begin at top + 36dp, where the seat's 22 + 14dp ends. The right leg at left + 32 with
    // width 3 ends flush with the back's 35dp edge.
    drawRect(
        color = Brand300,
        topLeft = Offset(left - 2f * d, top + 36f * d),
        size = Size(3f * d, 18f * d),
    )
    drawRect(
        color = Brand300,
        topLeft = Offset(left + 32f * d, top + 36f * d),
        size = Size(3f * d, 18f * d),
    )
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawOrbitDot(
    centerX: Float,
    centerY: Float,
    radius: Float,
) {
    drawCircle(
        color = Brand300.copy(alpha = 0.3f),
        radius = radius,
        center = Offset(centerX, centerY),
    )
    // The inner circle has radius 0.4·r and sits 0.4·r left and 0.24·r up. For r = 9.5dp that
    // gives radius 3.8dp and an offset of (−3.8, −2.28)dp, so it stays inside the outer ring.
    drawCircle(
        color = Brand300,
        radius = radius * 0.8f * 0.5f,
        center = Offset(centerX - radius * 0.8f * 0.5f, centerY - radius * 0.8f * 0.3f),
    )
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawPaperAirplane(
    centerX: Float,
    topY: Float,
) {
    val noseLength = 22f * density
    val wingSpan = 16f * density

    // Triangle from the nose (cx, top + 22) to the wing tip (cx − 16, top + 6) to the tail (cx +
    // 32, top). At cx ≈ 123.1dp the tail reaches about 155.1dp, inside the 171dp width.
    val body = Path().apply {
        moveTo(centerX, topY + noseLength)
        lineTo(centerX - wingSpan, topY + 6f * density)
        lineTo(centerX + 32f * density, topY)
        close()
    }
    drawPath(path = body, color = Brand400)

    // The fold shares the nose-to-tail edge with the body and is drawn after it, so its colour
    // shows on top.
    val fold = Path().apply {
        moveTo(centerX, topY + noseLength)
        lineTo(centerX + 32f * density, topY)
        lineTo(centerX + 10f * density, topY + 18f * density)
        close()
    }
    drawPath(path = fold, color = Brand300)
}
