/*
 * Cancellation handler that ignores the cause it receives after a false status.
 */
package dorvovia.app1111.view.Application

internal object UpdateBiographyStatusFailureCallback : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
