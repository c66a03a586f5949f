/*
 * Works as a no-argument function that resolves SettingMemberViewModel through Koin. Each call
 * uses the view-model store of whichever owner ownerProducer returns, so the instance lives as
 * long as that owner.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
internal class SettingMemberViewModelProducer(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val ownerProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters:  (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Repeated calls against the same store return the existing instance. Without extrasProducer,
     * the fragment's default creation extras are used, and definitions resolve in the fragment's
     * Koin scope.
     */
    override fun invoke(): ViewModel {
        return resolveViewModel(
                vmClass = SettingMemberViewModel::class,
                viewModelStore = ownerProducer().viewModelStore,
                extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
                qualifier = qualifier,
                scope = fragment.getKoinScope(),
                parameters = parameters
        )
    }
}
