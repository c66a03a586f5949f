/*
 * Resolves a RegionPickerViewModel through Koin each time it is invoked, taking the ViewModelStore
 * from ownerProducer and the dependencies from the fragment's Koin scope. The store hands back an
 * instance it already holds rather than creating another one.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class RegionPickerViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val storeOwner = ownerProducer()
        val modelStore = storeOwner.viewModelStore
        // Falls back to the fragment's default creation extras when no producer is given or it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            RegionPickerViewModel::class,
            modelStore,
            null,
            extras,
            qualifier,
            fragment.getKoinScope(),
            parameters,
        )
    }
}
