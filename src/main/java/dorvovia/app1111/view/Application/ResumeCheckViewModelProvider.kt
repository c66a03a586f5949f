/*
 * Resolves a ResumeCheckViewModel through Koin when invoked. It uses the view-model store of
 * whatever owner the producer returns, so everything that uses the same owner shares one instance.
 */
package dorvovia.app1111.view.Application

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ResumeCheckViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val storeOwner = ownerProducer()
        return resolveViewModel(
            vmClass = ResumeCheckViewModel::class,
            viewModelStore = storeOwner.viewModelStore,
            extras = extrasProducer?.invoke() ?: run {
                if (storeOwner is ComponentActivity) {
                    storeOwner.defaultViewModelCreationExtras
                } else {
                    fragment.defaultViewModelCreationExtras
                }
            },
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
