/*
 * Renders one row of a single-choice job list as a radio card, marked selected when its index
 * equals selectedIndex, and reports taps as that index through onSelected.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import dorvovia.app1111.Data.DeliveryData

// 列表項目渲染器
class JobSelectionItemContent(
    private val items: List<DeliveryData>,
    private val selectedIndex: Int,
    private val onSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val jobData = items[index]
        // At most one index can match, so a selectedIndex outside the list shows no card selected.
        val isSelected = index == selectedIndex
        JobRadioCard(
            jobData = jobData,
            isSelected = isSelected,
            onSelect = { onSelected(index) }
        )
    }
}
