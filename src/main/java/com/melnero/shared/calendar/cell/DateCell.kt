/*
 * Draws one calendar day as a centered column: a 32dp square holding the day text, a 4dp gap, then
 * a 6dp dot slot. The enums passed in choose the cell background, the text color and weight, the
 * dot color, and whether the square is filled, outlined or bare. When a click handler is given,
 * press state from a remembered interaction source drives a soft radial shade in place of the
 * default ripple.
 */
package com.melnero.shared.calendar.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DateCell(
    text: String,
    background: DateCellBackground = DateCellBackground.WHITE,
    textColor: DateCellTextColor = DateCellTextColor.BLACK,
    dotColor: DateCellDotColor = DateCellDotColor.NONE,
    textBackground: DateCellTextBackground = DateCellTextBackground.NONE,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; only the clickable below reports
    // presses into it, so without onClick isPressed stays false and no shade is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Passing null as the indication turns off the default ripple, so the drawBehind shade is the
    // only press feedback; its radius is half the larger side, e.g. 26dp in a 52dp cell.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(background.color)
            .then(if (onClick != null) Modifier.clickable(interactionSource, null, onClick = onClick) else Modifier)
            .drawBehind { if (isPressed) drawRect(brush = Brush.radialGradient(colors = listOf(Color(0x22000000), Color.Transparent), center = center, radius = size.maxDimension / 2)) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fill and outline both use the blue text color with 10dp corners, while NONE adds
        // nothing; the text gets 0.48sp letter spacing only when its color is BLUE.
        Box(
            modifier = Modifier.size(32.dp).aspectRatio(1f).then(
                when (textBackground) {
                    DateCellTextBackground.FILL -> Modifier.background(DateCellTextColor.BLUE.color, androidx.compose.foundation.shape.RoundedCornerShape(10.dp))
                    DateCellTextBackground.STROKE -> Modifier.border(1.dp, DateCellTextColor.BLUE.color, androidx.compose.foundation.shape.RoundedCornerShape(10.dp))
                    DateCellTextBackground.NONE -> Modifier
                }
            ), contentAlignment = Alignment.Center
        ) { Text(text = text, style = TextStyle(fontSize = 16.sp, fontWeight = textColor.fontWeight, color = textColor.color, letterSpacing = if (textColor == DateCellTextColor.BLUE) 0.48.sp else 0.sp, textAlign = TextAlign.Center)) }
        Spacer(Modifier.height(4.dp))
        // The 6dp box is always laid out, even for NONE, so every cell keeps the same height and
        // the digits line up; in a 52dp cell the 42dp of content leaves 5dp above and below.
        Box(modifier = Modifier.size(6.dp).then(if (dotColor != DateCellDotColor.NONE) Modifier.background(dotColor.color, CircleShape) else Modifier))
    }
}

/**
 * Shows the variants side by side at a fixed 52dp each: gray, filled, outlined, plain, and with
 * blue or red dots.
 */
@Composable
private fun DateCellPreview() {
    Row(modifier = Modifier.fillMaxSize().background(Color.White), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // Positional arguments fill text, background, textColor and dotColor in declaration order.
        DateCell("30", DateCellBackground.GRAY, DateCellTextColor.GRAY, DateCellDotColor.RED, modifier = Modifier.size(52.dp))
        DateCell("17", textColor = DateCellTextColor.WHITE, dotColor = DateCellDotColor.RED, textBackground = DateCellTextBackground.FILL, modifier = Modifier.size(52.dp))
        DateCell("17", textColor = DateCellTextColor.BLUE, dotColor = DateCellDotColor.BLUE, textBackground = DateCellTextBackground.STROKE, modifier = Modifier.size(52.dp))
        DateCell("5", modifier = Modifier.size(52.dp))
        DateCell("12", dotColor = DateCellDotColor.BLUE, modifier = Modifier.size(52.dp))
        DateCell("8", dotColor = DateCellDotColor.RED, modifier = Modifier.size(52.dp))
    }
}
