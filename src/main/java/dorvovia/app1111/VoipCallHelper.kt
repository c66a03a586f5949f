/*
 * The state of the voice call as the call service keeps it: MumbleService holds the other side of
 * the call in progress, and null when there is none.
 */
package dorvovia.app1111

import com.jaldelin.model.MumbleService

object VoipCallHelper {

    /** True while a call goes on. */
    val isCalling: Boolean
        get() = MumbleService.callInfoFlow.value != null
}
