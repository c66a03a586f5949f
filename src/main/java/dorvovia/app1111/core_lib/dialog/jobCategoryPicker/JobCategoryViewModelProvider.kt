/*
 * Builds a JobCategoryViewModel through Koin each time it is invoked, so it can act as the factory
 * for a lazy view-model delegate. Each call takes the store from ownerProducer and the extras from
 * extrasProducer, or else the fragment's defaults. It then resolves the model in the fragment's
 * Koin scope with the given qualifier and parameters.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class JobCategoryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<JobCategoryViewModel> {
    override fun invoke(): JobCategoryViewModel {
        // ownerProducer runs on every call, so the store comes from whichever owner it returns at
        // that moment.
        val store = ownerProducer().viewModelStore
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            JobCategoryViewModel::class,
            viewModelStore = store,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
