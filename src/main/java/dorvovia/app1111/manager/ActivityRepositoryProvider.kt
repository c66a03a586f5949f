/*
 * Fetches an ActivityRepository from Koin whenever invoked, resolving in the component's scope
 * when available and the root scope otherwise.
 */
package dorvovia.app1111.manager

import com.android.data.repository.ActivityRepository
import kotlin.jvm.functions.Function0
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.ComposeAndHttpUtils

internal class ActivityRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {

    override fun invoke(): Any {
        val scope = if (component is KoinScopeComponent) component.scope else ComposeAndHttpUtils.getRootScope(component)
        // A null qualifier selects the unqualified definition; parameters, when given, is handed
        // over as a function for Koin to call rather than as a built holder.
        return scope.get(
            clazz            = ActivityRepository::class,
            qualifier        = qualifier,
            parameters = parameters
        )
    }
}
