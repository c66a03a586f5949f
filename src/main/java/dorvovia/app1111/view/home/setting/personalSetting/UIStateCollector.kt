/*
 * Passes every UI state emitted by the collected flow straight to the fragment's handleUIState, in
 * emission order.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import kotlinx.coroutines.flow.FlowCollector

internal class UIStateCollector(
        private val fragment: SettingMemberFragment
) : FlowCollector<SettingMemberViewModel.UIState> {
    override suspend fun emit(value: SettingMemberViewModel.UIState) {
        fragment.handleUIState(value)
    }
}
