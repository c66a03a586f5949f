/*
 * Supplies an I18nApiRepository from Koin on demand, for use wherever a zero-argument factory
 * returning Any is expected.
 */
package dorvovia.app1111.manager

import com.lorderel.newapi.core.I18nApiRepository
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ComposeAndHttpUtils

internal class I18nApiRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        // Using the component's own scope lets scoped definitions resolve; a plain KoinComponent
        // uses the scope given by ComposeAndHttpUtils.getRootScope instead.
        val scope = if (component is KoinScopeComponent) component.scope else ComposeAndHttpUtils.getRootScope(component)
        return scope.get(
            clazz            = I18nApiRepository::class,
            qualifier        = qualifier,
            parameters = parameters
        )
    }
}
