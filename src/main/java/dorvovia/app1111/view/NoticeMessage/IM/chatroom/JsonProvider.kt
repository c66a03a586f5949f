/*
 * Resolves the kotlinx.serialization Json instance from the component's Koin scope on each invoke,
 * using the stored qualifier and parameters. It can be passed to lazy as a Function0.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.content.ComponentCallbacks

import kotlinx.serialization.json.Json

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 從 Koin 取得 Json
 *
 */
@OptIn(KoinInternalApi::class)
class JsonProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Json> {
    override fun invoke(): Json {
        return thisInject.getKoinScope().get<Json>(qualifier,
            parameters
        )
    }
}
