/*
 * A function object that resolves a SalaryTypeViewModel through Koin for a fragment. Each invoke
 * asks ownerProducer for the current ViewModelStore. A store that already holds the model returns
 * that same instance. The CreationExtras come from extrasProducer, or from the fragment's defaults
 * when it is null, and the fragment's Koin scope supplies dependencies.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class SalaryTypeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> SalaryTypeViewModel {

    override fun invoke(): SalaryTypeViewModel {
        return resolveViewModel(
            vmClass = SalaryTypeViewModel::class,
            viewModelStore = ownerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
