/*
 * Declares callbacks for the ways a VoIP call can end or fail, each given the call's
 * VoIPMessagePack. It also exposes a flow of the latest message paired with a Long. The default
 * flow is a new shared flow that nothing else holds, so collectors receive no values unless an
 * implementation overrides it.
 */
package com.jaldelin

import com.jaldelin.model.VoIPMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

interface IVoIPMessageService {
    /**
     * Flow of the last VoIP message
     */
    val lastMessageFlow: SharedFlow<Pair<Long, VoIPMessage>> get() = MutableSharedFlow<Pair<Long, VoIPMessage>>().asSharedFlow()

    fun onCallRejected(voIPMessagePack: VoIPMessagePack)
    fun onCallMissed(voIPMessagePack: VoIPMessagePack)
    /**
     * The only callback that also takes the call's length, in whole seconds.
     */
    fun onCallEnded(voIPMessagePack: VoIPMessagePack, durationSeconds: Int)
    fun onCalleeBusy(voIPMessagePack: VoIPMessagePack)
    fun onCancelled(voIPMessagePack: VoIPMessagePack)
    fun onRestricted(voIPMessagePack: VoIPMessagePack)
}
