/*
 * Resolves a UserPreference from Koin each time it is invoked, so it can serve as the initializer
 * of a lazy or injected property.
 */
package dorvovia.app1111.manager

import dorvovia.app1111.prefs.UserPreference
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ComposeAndHttpUtils

internal class UserPreferenceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        // A KoinScopeComponent resolves from its own scope; any other component falls back to the
        // scope from ComposeAndHttpUtils.getRootScope.
        val scope = if (component is KoinScopeComponent) component.scope else ComposeAndHttpUtils.getRootScope(component)
        return scope.get(
            clazz            = UserPreference::class,
            qualifier        = qualifier,
            parameters = parameters
        )
    }
}
