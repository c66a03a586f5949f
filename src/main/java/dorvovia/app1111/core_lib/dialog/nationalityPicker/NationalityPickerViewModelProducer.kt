/*
 * Resolves the picker's ViewModel through Koin on each invoke. It first asks ownerProducer for the
 * store owner, then looks the ViewModel up in that owner's store, using the fragment's Koin scope.
 * When no extras producer is given, the fragment's default creation extras are used. Returning a
 * shared owner, such as a parent, gives every caller the same instance.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
private class NationalityPickerViewModelProducer(
    private val viewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NationalityPickerViewModel {
    override fun invoke(): NationalityPickerViewModel {
        val owner = ownerProducer()
        return resolveViewModel(
            NationalityPickerViewModel::class,
            owner.viewModelStore,
            null,
            extrasProducer?.invoke() ?: viewModelFragment.defaultViewModelCreationExtras,
            qualifier,
            viewModelFragment.getKoinScope(),
            parameters
        )
    }
}
