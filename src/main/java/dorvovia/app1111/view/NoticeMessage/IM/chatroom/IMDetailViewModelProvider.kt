/*
 * Obtains the chat screen's IMDetailViewModel through Koin when invoked. The owner producer
 * supplies the ViewModelStore, so the same owner gets the same instance back. Creation extras fall
 * back to the fragment's defaults, and dependencies resolve in the fragment's Koin scope.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * 從 Koin 取得 IMDetailViewModel
 *
 */
class IMDetailViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: ParametersDefinition?
) : Function0<IMDetailViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): IMDetailViewModel {
        // ownerProducer must return a ViewModelStoreOwner. extrasProducer, when set, must return
        // CreationExtras or null; any other type makes the casts throw ClassCastException.
        return resolveViewModel(
            IMDetailViewModel::class,
            (ownerProducer() as ViewModelStoreOwner).viewModelStore,
            extras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
