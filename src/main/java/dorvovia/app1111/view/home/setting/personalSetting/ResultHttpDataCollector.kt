/*
 * Forwards each ResultHttpData emitted by the collected flow to the fragment's
 * handleResultHttpData, one value at a time in emission order.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.flow.FlowCollector

internal class ResultHttpDataCollector(
        private val fragment: SettingMemberFragment
) : FlowCollector<ResultHttpData> {
    override suspend fun emit(value: ResultHttpData) {
        fragment.handleResultHttpData(value)
    }
}
