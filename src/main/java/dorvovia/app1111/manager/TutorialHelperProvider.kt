/*
 * Returns a TutorialHelper from Koin on each invoke, matching the given qualifier and passing the
 * optional parameters factory through unchanged.
 */
package dorvovia.app1111.manager

import dorvovia.app1111.helper.TutorialHelper
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ComposeAndHttpUtils

internal class TutorialHelperProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        val scope = if (component is KoinScopeComponent) component.scope else ComposeAndHttpUtils.getRootScope(component)
        // The result is typed Any because of Function0<Any>, so callers cast it; Koin throws if no
        // matching definition exists in the chosen scope.
        return scope.get(
            clazz            = TutorialHelper::class,
            qualifier        = qualifier,
            parameters = parameters
        )
    }
}
