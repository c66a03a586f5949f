/*
 * Turns each emitted mute flag into the mic icon, its tag, the label text and the session's
 * self-mute state. The Long half of the pair is ignored.
 */
package com.jaldelin.activity

import kotlinx.coroutines.flow.FlowCollector
import se.talvitec.mumla.R

class MicStateCollector(
    private val activity: CallActivity,
) : FlowCollector<Pair<Boolean, Long>> {
    override suspend fun emit(value: Pair<Boolean, Long>) {
        // Emissions that arrive before a service and session exist are dropped, and the UI is left
        // unchanged.
        val service = activity.mumbleService ?: return
        val session = service.HumlaSession() ?: return
        val (muted, _) = value
        activity.binding.micImg.apply {
            setImageResource(if (muted) R.drawable.ic_microphone_off else R.drawable.ic_microphone)
            tag = if (muted) R.drawable.ic_microphone_off else R.drawable.ic_microphone
        }
        activity.binding.micTv.text = if (muted) "開啟麥克風" else "關閉麥克風"
        session.setSelfMuteDeafState(muted, false)
    }
}
