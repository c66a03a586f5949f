/*
 * Picks the creation extras for building a view model. Extras from the given producer come first,
 * then the owner's defaults, then empty extras.
 */
package dorvovia.app1111.view.aichat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProducer(
    private val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras?>? = this.extrasProducer
        // A missing producer, or one that returns null, both fall through to the owner.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        // Owners that offer a default factory also offer default creation extras. Any other owner
        // gets CreationExtras.Empty, which is never null.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
