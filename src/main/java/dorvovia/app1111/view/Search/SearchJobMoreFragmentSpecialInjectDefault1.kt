/*
 * Resolves a Gson instance from Koin each time it is invoked. A scope component uses its own
 * scope, and any other component uses KoinScopeHelper's default scope. The stored qualifier and
 * parameters pick the definition.
 */
package dorvovia.app1111.view.Search

import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.KoinScopeHelper

class SearchJobMoreFragmentSpecialInjectDefault1(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Gson {
    override fun invoke(): Gson {
        return (if (component is KoinScopeComponent) component.scope else KoinScopeHelper.defaultScope(component))
            .get(Gson::class, qualifier, parameters)
    }
}
