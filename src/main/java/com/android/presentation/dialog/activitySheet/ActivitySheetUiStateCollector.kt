/*
 * Collects the view model's UI states and hands each emitted value straight to the fragment's
 * handleUIState, in the order the flow emits them.
 */
package com.android.presentation.dialog.activitySheet

import kotlinx.coroutines.flow.FlowCollector

internal class ActivitySheetUiStateCollector(
    private val fragment: ActivitySheetDialogFragment
) : FlowCollector<ActivitySheetViewModel.ActivityUiState> {
    override suspend fun emit(value: ActivitySheetViewModel.ActivityUiState) {
        fragment.handleUIState(value)
    }
}
