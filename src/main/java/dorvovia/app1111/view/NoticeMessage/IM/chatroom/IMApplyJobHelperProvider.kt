/*
 * Resolves an IMApplyJobHelper from the given component's Koin scope on every invoke, using the
 * stored qualifier and parameters. Being a () -> IMApplyJobHelper, it can back a lazy property so
 * the lookup waits until first use.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.content.ComponentCallbacks

import dorvovia.app1111.helper.IMApplyJobHelper

import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 從 Koin 取得 IMApplyJobHelper
 *
 */
class IMApplyJobHelperProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<IMApplyJobHelper> {
    override fun invoke(): IMApplyJobHelper {
        return thisInject.get<IMApplyJobHelper>(qualifier,
            parameters
        )
    }
}
