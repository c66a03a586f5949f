/*
 * The scope a Koin component resolves from when it has no scope of its own: the root scope.
 */
package unnamed

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

object KoinScopeHelper {
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun defaultScope(component: KoinComponent): Scope = component.getKoin().scopeRegistry.rootScope
}
