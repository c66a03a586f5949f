/*
 * Turns the result of an owner producer into a ViewModelStoreOwner.
 */
package dorvovia.app1111.view.aichat

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(private val ownerProducer: Function0<Any>) :
    Function0<ViewModelStoreOwner?> {
    /**
     * If the produced value is not a ViewModelStoreOwner, the cast throws ClassCastException.
     */
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
