/*
 * Turns each way a VoIP call can end into a chat message, sends it through the API, and then
 * publishes it locally. Each of the six callbacks returns at once and does its work in a coroutine
 * on the IO scope. That coroutine works out sender and receiver from `callerIsTalent`, builds the
 * matching `VoIPMessage` subtype, encodes it with the shared `json`, and passes it to
 * `apiRepository.sendMessage`. Only after the send returns does it emit a timestamp and message
 * pair to `lastMessageFlow`. Calls run independently, so two quick callbacks may finish in either
 * order.
 */
package dorvovia.app1111.voip

import com.lorderel.newapi.core.ApiRepository
import com.jaldelin.IVoIPMessageService
import com.jaldelin.VoIPMessagePack
import com.jaldelin.model.VoIPMessage
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.prefs.UserPreference
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

class VoIPMessageImpl(private val apiRepository: ApiRepository) : IVoIPMessageService {
    /**
     * A `SupervisorJob` keeps one failed coroutine from cancelling the scope, so later callbacks
     * can still launch and run.
     */
    private val coroutineJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + coroutineJob)
    /**
     * With `replay = 1`, a new collector gets only the most recent pair. `DROP_OLDEST` means
     * `emit` never suspends waiting for slow collectors.
     */
    private val _lastMessageFlow = MutableSharedFlow<Pair<Long, VoIPMessage>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * The first value in each pair is Unix epoch seconds at emit time. This class only ever emits
     * non-null messages.
     */
    override val lastMessageFlow: SharedFlow<Pair<Long, VoIPMessage>> = _lastMessageFlow.asSharedFlow()

    /**
     * Built lazily on the first encode, which happens inside a launched coroutine rather than at
     * construction. The polymorphic module lists the six subtypes. Every call below passes a
     * subtype's own serializer rather than the base type.
     */
    private val json by lazy {
        Json {
            // Properties still at their default values are written into the JSON too, rather than
            // left out.
            encodeDefaults = true
            serializersModule = SerializersModule {
                polymorphic(VoIPMessage::class) {
                    subclass(VoIPMessage.Finished::class, VoIPMessage.Finished.serializer())
                    subclass(VoIPMessage.Busy::class, VoIPMessage.Busy.serializer())
                    subclass(VoIPMessage.Restricted::class, VoIPMessage.Restricted.serializer())
                    subclass(VoIPMessage.Missed::class, VoIPMessage.Missed.serializer())
                    subclass(VoIPMessage.Rejected::class, VoIPMessage.Rejected.serializer())
                    subclass(VoIPMessage.Cancelled::class, VoIPMessage.Cancelled.serializer())
                }
            }
        }
    }

    /**
     * Only this outcome carries a length: `durationSeconds` is passed through unchanged, with no
     * check on range or sign.
     */
    override fun onCallEnded(voIPMessagePack: VoIPMessagePack, durationSeconds: Int) {
        scope.launch {
            // The party who placed the call is the sender. For example, with talentNo = 7, uNo = 3
            // and callerIsTalent = true, the sender is 7 and the receiver is 3; with false, it is
            // sender 3 and receiver 7.
            val (senderNo, receiverNo) = if (voIPMessagePack.callerIsTalent) {
                voIPMessagePack.talentNo to voIPMessagePack.uNo
            } else {
                voIPMessagePack.uNo to voIPMessagePack.talentNo
            }

            val message = VoIPMessage.Finished(
                callerId = senderNo,
                calleeId = receiverNo,
                durationSeconds = durationSeconds,
            )

            // When there is no user data or no token, the access token becomes an empty string and
            // the request is still made. The sender `uNo` is always the pack's `uNo`, whichever
            // side placed the call.
            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.getNcAccessToken().orEmpty(),
                oNo = voIPMessagePack.organizationId,
                uNo = voIPMessagePack.uNo.toString(),
                uNos = voIPMessagePack.uNos,
                eNo = voIPMessagePack.jobId.toString(),
                msg = json.encodeToString(VoIPMessage.Finished.serializer(), message),
            )

            // The emit happens only after `sendMessage` returns. If the send throws, the coroutine
            // ends and no pair is published for this call.
            _lastMessageFlow.emit(Instant.now().epochSecond to message)
        }
    }

    /**
     * Follows the same send-then-emit sequence as `onCallEnded`, but with a `Missed` payload that
     * has no duration.
     */
    override fun onCallMissed(voIPMessagePack: VoIPMessagePack) {
        scope.launch {
            val (senderNo, receiverNo) = if (voIPMessagePack.callerIsTalent) {
                voIPMessagePack.talentNo to voIPMessagePack.uNo
            } else {
                voIPMessagePack.uNo to voIPMessagePack.talentNo
            }

            val message = VoIPMessage.Missed(
                callerId = senderNo,
                calleeId = receiverNo,
            )

            // Same request fields as every other callback; only the encoded message differs.
            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.getNcAccessToken().orEmpty(),
                oNo = voIPMessagePack.organizationId,
                uNo = voIPMessagePack.uNo.toString(),
                uNos = voIPMessagePack.uNos,
                eNo = voIPMessagePack.jobId.toString(),
                msg = json.encodeToString(VoIPMessage.Missed.serializer(), message),
            )

            _lastMessageFlow.emit(Instant.now().epochSecond to message)
        }
    }

    /**
     * Builds a `Rejected` message with the caller as sender, using the same orientation rule as
     * the other callbacks.
     */
    override fun onCallRejected(voIPMessagePack: VoIPMessagePack) {
        scope.launch {
            val (senderNo, receiverNo) = if (voIPMessagePack.callerIsTalent) {
                voIPMessagePack.talentNo to voIPMessagePack.uNo
            } else {
                voIPMessagePack.uNo to voIPMessagePack.talentNo
            }

            val message = VoIPMessage.Rejected(
                callerId = senderNo,
                calleeId = receiverNo,
            )

            // Encoded with the `Rejected` serializer, so only the fields of that subtype are
            // written.
            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.getNcAccessToken().orEmpty(),
                oNo = voIPMessagePack.organizationId,
                uNo = voIPMessagePack.uNo.toString(),
                uNos = voIPMessagePack.uNos,
                eNo = voIPMessagePack.jobId.toString(),
                msg = json.encodeToString(VoIPMessage.Rejected.serializer(), message),
            )

            _lastMessageFlow.emit(Instant.now().epochSecond to message)
        }
    }

    /**
     * Reports a busy callee. The sender is still the caller, not the busy party.
     */
    override fun onCalleeBusy(voIPMessagePack: VoIPMessagePack) {
        scope.launch {
            val (senderNo, receiverNo) = if (voIPMessagePack.callerIsTalent) {
                voIPMessagePack.talentNo to voIPMessagePack.uNo
            } else {
                voIPMessagePack.uNo to voIPMessagePack.talentNo
            }

            val message = VoIPMessage.Busy(
                callerId = senderNo,
                calleeId = receiverNo,
            )

            // A failed send here does not affect other callbacks' coroutines, because of the
            // supervisor job.
            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.getNcAccessToken().orEmpty(),
                oNo = voIPMessagePack.organizationId,
                uNo = voIPMessagePack.uNo.toString(),
                uNos = voIPMessagePack.uNos,
                eNo = voIPMessagePack.jobId.toString(),
                msg = json.encodeToString(VoIPMessage.Busy.serializer(), message),
            )

            _lastMessageFlow.emit(Instant.now().epochSecond to message)
        }
    }

    /**
     * Sends a `Cancelled` message using the same orientation and request fields as the other
     * callbacks.
     */
    override fun onCancelled(voIPMessagePack: VoIPMessagePack) {
        scope.launch {
            val (senderNo, receiverNo) = if (voIPMessagePack.callerIsTalent) {
                voIPMessagePack.talentNo to voIPMessagePack.uNo
            } else {
                voIPMessagePack.uNo to voIPMessagePack.talentNo
            }

            val message = VoIPMessage.Cancelled(
                callerId = senderNo,
                calleeId = receiverNo,
            )

            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.getNcAccessToken().orEmpty(),
                oNo = voIPMessagePack.organizationId,
                uNo = voIPMessagePack.uNo.toString(),
                uNos = voIPMessagePack.uNos,
                eNo = voIPMessagePack.jobId.toString(),
                msg = json.encodeToString(VoIPMessage.Cancelled.serializer(), message),
            )

            // The timestamp comes from `Instant.now()` after the request, not from when the
            // callback was invoked.
            _lastMessageFlow.emit(Instant.now().epochSecond to message)
        }
    }

    /**
     * Sends a `Restricted` message. Like every callback, it returns before the request is sent.
     */
    override fun onRestricted(voIPMessagePack: VoIPMessagePack) {
        scope.launch {
            val (senderNo, receiverNo) = if (voIPMessagePack.callerIsTalent) {
                voIPMessagePack.talentNo to voIPMessagePack.uNo
            } else {
                voIPMessagePack.uNo to voIPMessagePack.talentNo
            }

            val message = VoIPMessage.Restricted(
                callerId = senderNo,
                calleeId = receiverNo,
            )

            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.getNcAccessToken().orEmpty(),
                oNo = voIPMessagePack.organizationId,
                uNo = voIPMessagePack.uNo.toString(),
                uNos = voIPMessagePack.uNos,
                eNo = voIPMessagePack.jobId.toString(),
                msg = json.encodeToString(VoIPMessage.Restricted.serializer(), message),
            )

            // Replaces the replayed value, so collectors see whichever callback's coroutine
            // emitted most recently.
            _lastMessageFlow.emit(Instant.now().epochSecond to message)
        }
    }
}
