/*
 * Function object that resolves I18nApiRepository from the Koin scope of the given component on
 * every invoke. It passes along the optional qualifier and parameters, so it can be handed to
 * lazy().
 */
package dorvovia.app1111.view.home

import android.content.ComponentCallbacks
import com.lorderel.newapi.core.I18nApiRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class I18nApiRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> I18nApiRepository {
    override fun invoke(): I18nApiRepository {
        return callbacks.getKoinScope().get(I18nApiRepository::class, qualifier, parameters)
    }
}
