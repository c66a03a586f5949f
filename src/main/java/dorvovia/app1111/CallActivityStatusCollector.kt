/*
 * Maps each call status to a drawable for the call icon: calling while waiting, accepted while
 * communicating, and hangup for every ending or error.
 */
package dorvovia.app1111

import com.jaldelin.model.CallActivityStatus

import kotlinx.coroutines.flow.FlowCollector

class CallActivityStatusCollector(
    private val activity: MainActivity
) : FlowCollector<CallActivityStatus?> {

    override suspend fun emit(value: CallActivityStatus?) {
        // IDLE and null produce no resource, and that null is still passed to setIcon.
        val iconResId = when (value) {
            is CallActivityStatus.INCOMING_WATING -> se.talvitec.mumla.R.drawable.ic_calling
            is CallActivityStatus.COMMUNICATING -> se.talvitec.mumla.R.drawable.ic_accepted
            is CallActivityStatus.INCOMING_END -> se.talvitec.mumla.R.drawable.ic_hangup
            is CallActivityStatus.OUTGOING_END -> se.talvitec.mumla.R.drawable.ic_hangup
            is CallActivityStatus.OUTGOING_WAITING -> se.talvitec.mumla.R.drawable.ic_calling
            is CallActivityStatus.HANGUP -> se.talvitec.mumla.R.drawable.ic_hangup
            is CallActivityStatus.ERROR -> se.talvitec.mumla.R.drawable.ic_hangup
            // IDLE is matched by equality, unlike the other cases, which are matched by type.
            CallActivityStatus.IDLE -> null
            null -> null
        }
        activity.binding.callIconView.setIcon(iconResId)
    }
}
