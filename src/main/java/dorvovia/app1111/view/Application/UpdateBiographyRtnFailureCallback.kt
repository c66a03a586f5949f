/*
 * Cancellation handler that ignores the cause it receives after a failed response.
 */
package dorvovia.app1111.view.Application

internal object UpdateBiographyRtnFailureCallback : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
