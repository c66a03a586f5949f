/*
 * Picks the view model factory for a fragment. The owner's own default factory comes first, and
 * the fragment's default factory is the fallback.
 */
package dorvovia.app1111.view.aichat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Only owners that have a default factory are asked. A null answer from them also falls
        // back.
        if (owner is HasDefaultViewModelProviderFactory) {
            val defaultFactory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (defaultFactory != null) {
                return defaultFactory
            }
        }
        // The fragment's factory is used when the owner gives no factory of its own.
        return fragment.defaultViewModelProviderFactory
    }
}
