/*
 * Registers ActivitySheetViewModel with Koin, built from an injected ActivityRepository, and
 * exposes it only through corePresentationModule.
 */
package com.android.presentation.di

import com.android.data.repository.ActivityRepository
import com.android.presentation.dialog.activitySheet.ActivitySheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val viewModelModule = module {
    viewModel {
        ActivitySheetViewModel(activityRepository = get<ActivityRepository>())
    }
}

val corePresentationModule = module {
    includes(viewModelModule)
}
