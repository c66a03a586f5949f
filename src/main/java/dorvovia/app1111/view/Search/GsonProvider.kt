/*
 * Resolves Gson from Koin each time it is invoked. It uses the component's own scope when it has
 * one, and otherwise the scope from ComposeAndHttpUtils.getRootScope2. The stored qualifier and
 * parameters are passed to every lookup.
 */
package dorvovia.app1111.view.Search

import com.google.gson.Gson

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

import unnamed.KoinScopeHelper

class GsonProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Gson {
    override fun invoke(): Gson {
        val scope: Scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            KoinScopeHelper.defaultScope(component)
        }
        return scope.get(Gson::class, qualifier, parameters)
    }
}
