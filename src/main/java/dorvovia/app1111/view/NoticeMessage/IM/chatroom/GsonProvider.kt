/*
 * Resolves Gson from the component's Koin scope on each invoke, using the stored qualifier and
 * parameters. As a Function0 it can be passed to lazy to defer the lookup.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.content.ComponentCallbacks

import com.google.gson.Gson

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 從 Koin 取得 Gson
 *
 */
@OptIn(KoinInternalApi::class)
class GsonProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Gson> {
    override fun invoke(): Gson {
        return thisInject.getKoinScope().get<Gson>(qualifier,
            parameters
        )
    }
}
