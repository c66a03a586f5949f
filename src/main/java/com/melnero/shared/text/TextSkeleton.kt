/*
 * Loading placeholder for text: lineCount rows, each holding two shimmering rounded bars. Bar
 * widths alternate by row so the block looks like uneven lines.
 */
package com.melnero.shared.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TextSkeleton(
    lineCount: Int = 3, height: Dp = 16.dp, spacing: Dp = 8.dp
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacing), horizontalAlignment = Alignment.Start
    ) {
        // A lineCount of zero or less draws nothing.
        repeat(lineCount) { index ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Even rows are 0.4 then 0.5 wide, and odd rows are 0.2 then 0.7. Row measures
                // each bar against the width still left. At density 1 on a 400 px row, the first
                // even bar takes 160, and the second takes half of the remaining 232, which is
                // 116.
                val fraction = if (index % 2 == 0) 0.5f else 0.7f
                Spacer(
                    Modifier
                        .fillMaxWidth(if (index % 2 == 0) 0.4f else 0.2f)
                        .height(height)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmerEffect()
                )
                Spacer(
                    Modifier
                        .fillMaxWidth(fraction)
                        .height(height)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmerEffect()
                )
            }
        }
    }
}

/**
 * Every call adds a fresh element, but since elements compare equal the existing node is reused.
 */
fun Modifier.shimmerEffect() = this then ShimmerElement()
