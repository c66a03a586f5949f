/*
 * Supplies SharedViewModel as a no-argument function: each call asks Koin to resolve it in the
 * activity's own ViewModelStore and Koin scope, so repeated calls for one activity and qualifier
 * get the instance already held in that store.
 */
package dorvovia.app1111

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class SharedViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?,
) : () -> ViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val owner = activity.viewModelStore
        // Falls back to the activity's default creation extras when no producer is given or the
        // producer returns null.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()

        // 這裡是 Koin 提供的專用介面函式
        return resolveViewModel(
            vmClass = SharedViewModel::class,
            viewModelStore = owner,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
