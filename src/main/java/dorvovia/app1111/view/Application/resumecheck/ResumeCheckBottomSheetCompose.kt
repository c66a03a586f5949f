/*
 * Content of the resume check-up sheet: a title with a close button, the check-ups left this
 * month, one radio card per job of the application (the first is chosen at the start) and a
 * button that starts the check-up on the chosen job. The button is off while the server says no
 * check-up is left.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnero.shared.design.ColorVariable
import com.melnero.shared.dto.ResumeAiCountResponse

import dorvovia.app1111.Data.DeliveryData

/**
 * remainCount is null until the count request answers; until then the free count is shown as left.
 */
@Composable
fun ResumeCheckBottomSheetContent(
    deliveryDataList: List<DeliveryData>,
    freeCount: Int,
    totalCount: Int,
    remainCount: ResumeAiCountResponse?,
    onDismiss: () -> Unit,
    onDeliveryClick: (DeliveryData) -> Unit,
) {
    var selectedIndex by remember { mutableIntStateOf(0) }
    val leftCount = (freeCount - (remainCount?.usedCount ?: 0)).coerceAtLeast(0)
    val canStart = remainCount?.remainAvailable != false && selectedIndex in deliveryDataList.indices

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorVariable.current.backgroundComponent, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "AI 履歷健檢",
                modifier = Modifier.weight(1f),
                style = bodySemiBold.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
            )
            Text(
                text = "✕",
                modifier = Modifier
                    .clickable(onClick = onDismiss)
                    .padding(4.dp),
                style = bodySemiBold.copy(color = ColorVariable.current.generalGraySecondary)
            )
        }
        Text(
            text = if (totalCount > 0) "本月剩餘 $leftCount / $totalCount 次" else "本月剩餘 $leftCount 次",
            style = caption.copy(color = ColorVariable.current.generalGraySecondary)
        )
        val itemContent = JobSelectionItemContent(deliveryDataList, selectedIndex) { selectedIndex = it }
        LazyColumn(
            modifier = Modifier.heightIn(max = 360.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(
                count = deliveryDataList.size,
                key = JobSelectionItemKey({ index, data -> "${data.jobId}_$index" }, deliveryDataList),
                contentType = JobSelectionItemContentType(deliveryDataList)
            ) { index -> itemContent(this, index) }
        }
        SecondaryButton(
            text = "開始健檢",
            onClick = { deliveryDataList.getOrNull(selectedIndex)?.let(onDeliveryClick) },
            enabled = canStart
        )
    }
}
