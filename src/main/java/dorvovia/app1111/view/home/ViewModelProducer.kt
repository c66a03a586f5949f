/*
 * Supplies FastOnJobHomeViewModel through Koin. Each invoke takes the store from the owner, picks
 * the creation extras, gets the fragment's Koin scope, and then resolves the view model from them.
 */
package dorvovia.app1111.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
private class ViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The owner and extras are evaluated on each invoke, not when the producer is built.
        val viewModelStore = ownerProducer().viewModelStore
        // The fragment's default extras are used only when extrasProducer is null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The qualifier and parameters are forwarded so Koin can pick and construct the matching
        // definition.
        return resolveViewModel(
            FastOnJobHomeViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
