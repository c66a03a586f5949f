/*
 * Renders one weekday header label as centered gray 14 sp text in a full-width box that is 24 dp
 * tall, plus a preview that shows a sample label.
 */
package com.melnero.shared.calendar.cell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 星期标题单元格渲染器
 *
 * 渲染星期几的标题文本
 *
 * @param dayOfWeek 星期几的文本（如 "星期日"、"Sun" 等）
 * @param modifier Modifier
 */
@Composable
fun DayOfWeekCell(dayOfWeek: String, modifier: Modifier = Modifier) {
    // The box fills the width that the caller's modifier leaves and is fixed at 24 dp tall. The
    // label is centered both ways inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The color is a fixed value here and does not come from ColorVariable.
        Text(
            text = dayOfWeek,
            style = TextStyle(
                color = Color(0xFF5A5D6F),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
@Preview
fun preview() {
    DayOfWeekCell(dayOfWeek = "星期一")
}
