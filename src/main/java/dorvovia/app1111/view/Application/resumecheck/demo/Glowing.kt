/*
 * Draws bold black text on a white rounded card ringed by a half-transparent red shadow, and a
 * demo column that stacks four such cards. GlowingText adds its own modifiers after the caller's
 * modifier, so any size or position set by the caller applies to the whole card.
 */
package dorvovia.app1111.view.Application.resumecheck.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun GlowingText(text:String, modifier: Modifier = Modifier) {
    // Passing the same shape to shadow and background makes the red halo follow the card's rounded
    // corners.
    val shape = RoundedCornerShape(16.dp)
    val shadowRadius = 10.dp

    // The order is shadow, then background, then padding, so the padding insets the text 24dp by
    // 14dp inside the white card. clip = false lets the shadow spread past the card's edge.
    Text(
        text = text,
        modifier = modifier
            .shadow(
                elevation = shadowRadius,
                shape = shape,
                clip = false,
                ambientColor = Color.Red.copy(alpha = 0.5f),
                spotColor = Color.Red.copy(alpha = 0.5f)
            )
            .background(Color.White, shape)
            .padding(horizontal = 24.dp, vertical = 14.dp),
        color = Color.Black,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
fun GlowingTextDemo() {
    // spacedBy(20.dp) puts a fixed gap between consecutive cards.
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        GlowingText("Hello World 增加面試機會")
        GlowingText("Hello World 增加面試機會")
        GlowingText("Hello World 增加面試機會")
        GlowingText("Hello World 增加面試機會")


    }
}
