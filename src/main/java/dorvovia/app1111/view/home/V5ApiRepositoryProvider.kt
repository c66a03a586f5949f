/*
 * Function object that resolves V5ApiRepository from the Koin scope of the given component on
 * every invoke. It passes along the optional qualifier and parameters, so it can be handed to
 * lazy().
 */
package dorvovia.app1111.view.home

import android.content.ComponentCallbacks
import com.lorderel.newapi.core.V5ApiRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class V5ApiRepositoryProvider (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> V5ApiRepository {
    override fun invoke(): V5ApiRepository {
        return callbacks.getKoinScope().get(V5ApiRepository::class, qualifier, parameters)
    }
}
