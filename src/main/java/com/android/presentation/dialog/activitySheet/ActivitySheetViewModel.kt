/*
 * Holds the activity sheet's UI state and fills it from the repository for a given view key. load
 * starts a coroutine in the view model scope that keeps collecting the repository's observed list.
 * Each emission is mapped to Empty or Loaded, and the fragment reads the result through uiState.
 */
package com.android.presentation.dialog.activitySheet

import androidx.lifecycle.viewModelScope

import com.android.data.enumeration.activity.ActivityViewKey
import com.android.data.memoryDataSource.models.ActivityModel
import com.android.data.repository.ActivityRepository
import com.android.presentation.base.BaseViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivitySheetViewModel(
    private val activityRepository: ActivityRepository
) : BaseViewModel() {

    sealed interface ActivityUiState {
        data object Loading : ActivityUiState
        data object Empty : ActivityUiState
        data class Loaded(val activities: List<ActivityModel>) : ActivityUiState
    }

    private val _uiState = MutableStateFlow<ActivityUiState>(ActivityUiState.Loading)
    val uiState: StateFlow<ActivityUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    fun load(viewKey: ActivityViewKey) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Loading is set again only when nothing is cached, so a reload over cached data keeps
            // the previous state until the first list arrives.
            if (!activityRepository.hasCached()) {
                _uiState.update { ActivityUiState.Loading }
            }
            activityRepository.observeByViewKey(viewKey).collect { list ->
                _uiState.update {
                    // An empty list, such as zero activities, becomes Empty without marking
                    // anything as viewed.
                    if (list.isEmpty())
                        ActivityUiState.Empty
                    else {
                        // A non-empty list is marked as viewed before it is shown
                        activityRepository.markActivityAsViewed(viewKey)
                        ActivityUiState.Loaded(list)
                    }
                }
            }
        }
    }
}
