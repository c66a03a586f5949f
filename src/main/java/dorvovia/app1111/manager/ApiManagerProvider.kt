/*
 * Looks up an ApiManager in Koin when invoked, picking the component's own scope if it is scoped
 * and the root scope otherwise.
 */
package dorvovia.app1111.manager

import com.lorderel.api.ApiManager
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ComposeAndHttpUtils

internal class ApiManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        val scope = if (component is KoinScopeComponent) component.scope else ComposeAndHttpUtils.getRootScope(component)
        // Nothing is cached here; whether repeated calls share one instance depends on how
        // ApiManager is declared in Koin.
        return scope.get(
            clazz            = ApiManager::class,
            qualifier        = qualifier,
            parameters = parameters
        )
    }
}
