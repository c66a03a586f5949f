/*
 * Resolves the activity sheet's view model through Koin only when invoked. It uses the fragment's
 * Koin scope and the view model store of whichever owner the producer returns.
 */
package com.android.presentation.dialog.activitySheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

internal class ActivitySheetViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?) : () -> ActivitySheetViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ActivitySheetViewModel {
        // The owner is fetched at call time, so the view model is kept in that owner's store,
        // which is not necessarily the fragment's own.
        val owner = ownerProducer.invoke().viewModelStore
        // Without caller extras, the fragment's default creation extras are used, and the
        // parameters lambda is passed on without being evaluated here.
        return resolveViewModel(ActivitySheetViewModel::class,
                viewModelStore = owner,
                extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                scope = fragment.getKoinScope(),
                qualifier = qualifier,
                parameters = parameters)
    }
}
