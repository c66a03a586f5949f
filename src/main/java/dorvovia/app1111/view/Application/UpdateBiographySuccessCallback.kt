/*
 * Cancellation handler that ignores the cause it receives after a successful update.
 */
package dorvovia.app1111.view.Application

internal object UpdateBiographySuccessCallback : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
