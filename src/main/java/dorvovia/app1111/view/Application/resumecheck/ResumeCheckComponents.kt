/*
 * Shared pieces of the resume check-up result pages: the text styles, the result card and its empty
 * form, the outlined action button, the applied-state button row, the small icons, the
 * before/after pair of a suggested change, the job choice card of the check-up sheet, and the
 * list state that belongs to each result page (work experience, autobiography, skills).
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnero.shared.design.ColorVariable
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.R

/**
 * Body text of the result pages is 14 sp on a 20 sp line. bodySemiBold copies it and only adds the
 * weight, so a change to body carries into both, while caption stands apart at 12 sp on a 16 sp
 * line.
 */
val body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
val bodySemiBold = body.copy(fontWeight = FontWeight.SemiBold)
val caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)

/**
 * Full-width card on the component background with 14 dp corners and 16 dp of inside padding. The
 * caller's modifier comes first in the chain, so padding passed in (such as the result screen's
 * horizontal 16 dp) lies outside the background. The content sits in a Box, so several children
 * stack on each other unless the caller wraps them in a Column.
 */
@Composable
fun ResultCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(ColorVariable.current.backgroundComponent, RoundedCornerShape(14.dp))
            .padding(16.dp)
    ) {
        content()
    }
}

/**
 * The same card holding one centred grey line of body text. The text fills the width so that
 * TextAlign.Center has room to centre it.
 */
@Composable
fun EmptyResultCard(message: String, modifier: Modifier = Modifier) {
    ResultCard(modifier = modifier) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            style = body.copy(color = ColorVariable.current.generalGraySecondary),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Outlined full-width button in the brand colour. When enabled is false, the whole box is drawn at
 * 40 percent opacity and clickable ignores taps, so it looks and acts off at once. Alpha and
 * border come before the padding, so the border wraps the 10 dp vertical padding as well as the
 * text.
 */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (enabled) 1f else 0.4f)
            .border(BorderStroke(1.dp, ColorVariable.current.brandPrimary), RoundedCornerShape(10.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, style = bodySemiBold.copy(color = ColorVariable.current.brandPrimary))
    }
}

/**
 * Shown once a change of the card is in the change stack. Restoring sends the original back and is
 * enabled while the text still equals the applied one; onApplyEdited is given only after the text
 * was edited again, and then replaces the applied label.
 */
@Composable
fun AppliedButtonRow(
    onRestore: () -> Unit,
    restoreEnabled: Boolean,
    onApplyEdited: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Both halves get weight 1, so they split the width evenly with 8 dp between them. The right
    // slot is either a second outlined button or a plain success-coloured box that takes no
    // clicks.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        SecondaryButton(text = "還原", onClick = onRestore, modifier = Modifier.weight(1f), enabled = restoreEnabled)
        if (onApplyEdited != null) {
            SecondaryButton(text = "套用修改", onClick = onApplyEdited, modifier = Modifier.weight(1f))
        } else {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .background(ColorVariable.current.backgroundStateSuccess, RoundedCornerShape(10.dp))
                    .padding(vertical = 10.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "已套用", style = bodySemiBold)
            }
        }
    }
}

/**
 * A decorative 20 dp icon. Its contentDescription is null, so accessibility services skip it, and
 * it is tinted in the primary grey.
 */
@Composable
fun InfoIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.vector_info),
        contentDescription = null,
        modifier = modifier.size(20.dp),
        tint = ColorVariable.current.generalGrayPrimary
    )
}

/**
 * Picks the up chevron when expanded and the down one otherwise. size is a plain Int read as dp,
 * so size = 16 draws a 16 dp icon in the given tint.
 */
@Composable
fun ChevronToggleIcon(expanded: Boolean, modifier: Modifier = Modifier, color: Color, size: Int) {
    Icon(
        painter = painterResource(if (expanded) R.drawable.vector_chevron_up else R.drawable.vector_chevron_down),
        contentDescription = null,
        modifier = modifier.size(size.dp),
        tint = color
    )
}

/**
 * Color.Unspecified leaves the drawable in its own colours instead of tinting it with one colour,
 * so any drawable id can be passed in iconRes.
 */
@Composable
fun AiSparkIcon(size: Int, iconRes: Int, modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.size(size.dp),
        tint = Color.Unspecified
    )
}

/**
 * The resume's text above and the suggested text below; only the suggestion can be edited, and
 * every edit goes to onValueChange.
 */
@Composable
fun ChangePair(change: ResumeChange, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // The original text is read-only grey text, with a 1 dp rule below it. The field's value is
    // always change.suggestion, so typing only shows up if the caller stores the new text back
    // into the change it passes in; if onValueChange drops it, the field keeps its old text.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = "修改前", style = caption.copy(color = ColorVariable.current.generalGraySecondary))
        Text(text = change.original, style = body.copy(color = ColorVariable.current.generalGraySecondary))
        Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(ColorVariable.current.borderRegular))
        Text(text = "修改後", style = caption.copy(color = ColorVariable.current.brandPrimary))
        BasicTextField(
            value = change.suggestion,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorVariable.current.backgroundFullTimePrimary, RoundedCornerShape(10.dp))
                .padding(10.dp),
            textStyle = body.copy(color = ColorVariable.current.generalGrayPrimary)
        )
    }
}

/**
 * Both the whole row and the radio button call onSelect, so a tap anywhere on the card picks the
 * job. The border turns to the brand colour for the selected card. The job name may take two lines
 * and the company name one.
 */
@Composable
fun JobRadioCard(jobData: DeliveryData, isSelected: Boolean, onSelect: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, if (isSelected) ColorVariable.current.brandPrimary else ColorVariable.current.borderRegular),
                RoundedCornerShape(14.dp)
            )
            .clickable(onClick = onSelect)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = isSelected,
            onClick = onSelect,
            colors = RadioButtonDefaults.colors(selectedColor = ColorVariable.current.brandPrimary)
        )
        // weight(1f) gives the text column only the width left after the radio button, so long
        // names wrap instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = jobData.jobName, style = bodySemiBold, maxLines = 2)
            Text(text = jobData.companyName, style = caption.copy(color = ColorVariable.current.generalGraySecondary), maxLines = 1)
        }
    }
}

/**
 * Page 0 is work experience, page 1 the autobiography and any other page the skills.
 */
fun listStateForPage(
    workListState: LazyListState,
    autobiographyListState: LazyListState,
    skillListState: LazyListState,
    page: Int
): LazyListState = when (page) {
    // For example, page 2, or any index above 2, falls to skillListState through the else branch.
    0 -> workListState
    1 -> autobiographyListState
    else -> skillListState
}
