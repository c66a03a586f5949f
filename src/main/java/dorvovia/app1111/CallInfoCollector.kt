/*
 * Sets the call icon's avatar from each emitted call info, using its avatar URL and callee name.
 */
package dorvovia.app1111

import com.jaldelin.CallInfo

import kotlinx.coroutines.flow.FlowCollector

class CallInfoCollector(
    private val activity: MainActivity
) : FlowCollector<CallInfo> {

    override suspend fun emit(value: CallInfo) {
        activity.binding.callIconView.setAvatar(value.avatarUrl, value.calleeName)
    }
}
