/*
 * Resolves the dialog's view model through Koin each time it is invoked, so it can serve as a lazy
 * producer function. The store owner and extras are read only inside invoke. When no extras
 * producer is given, it falls back to the fragment's default creation extras. Resolution uses the
 * fragment's Koin scope together with the given qualifier and parameters.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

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
class SearchRecommendViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        resolveViewModel(
            vmClass = SearchRecommendViewModel::class,
            viewModelStore = viewModelStoreOwner().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
}
