/*
 * Gives the view model store of the owner held in a lazy delegate.
 */
package dorvovia.app1111.view.aichat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    /**
     * Reading the lazy value creates the owner on the first call and reuses it after that.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
