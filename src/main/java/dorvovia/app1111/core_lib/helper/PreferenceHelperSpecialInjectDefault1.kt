/*
 * Acts as a Function0 that fetches a Gson from Koin on every invoke(), passing along the stored
 * qualifier and optional parameters. The lookup runs in the component's own scope when it is a
 * scope component, and in the root scope otherwise.
 */
package dorvovia.app1111.core_lib.helper

import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class PreferenceHelperSpecialInjectDefault1(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Gson> {
    override operator fun invoke(): Gson {
        // Resolve from the component's own scope when it has one, else from the root scope
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(Gson::class, qualifier, parameters)
    }
}
