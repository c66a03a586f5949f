/*
 * Defines the JSON message shapes for a voice exchange. Outgoing requests start a turn, stream
 * audio, end it, and ask for or cancel synthesized speech. Incoming responses carry transcripts,
 * speech chunks, end markers and errors. Each request fills its wire type string by default, so
 * callers supply only turnId and the payload.
 */
package com.lorderel.newapi.model.aiAssistant

import com.google.gson.annotations.SerializedName

sealed class AIAssistantVoiceModel {

    enum class VoiceReqType(val value: String) {
        VoiceStart("voice_start"),
        AudioChunk("audio_chunk"),
        VoiceEnd("voice_end"),
        TtsRequest("tts_request"),
        TtsCancel("tts_cancel")
    }

    enum class VoiceRespType(val value: String) {
        SttOutput("stt_output"),
        SttChunk("stt_chunk"),
        TtsChunk("tts_chunk"),
        TtsEnd("tts_end"),
        Error("error"),
        Unknown("unknown");

        companion object {
            /**
             * Matches the raw type string exactly and case-sensitively; any unlisted string, for
             * example "stt_final", returns Unknown instead of throwing.
             */
            fun fromValue(value: String): VoiceRespType {
                return entries.firstOrNull { it.value == value } ?: Unknown
            }
        }
    }

    /**
     * Defaults describe recorded audio as 16000 Hz "pcm_s16le". ts is captured when the object is
     * constructed, not when it is sent.
     */
    data class VoiceStartReq(
        val type: String = VoiceReqType.VoiceStart.value,
        val turnId: String,
        val sampleRate: Int = 16000,
        val format: String = "pcm_s16le",
        val ts: Long = System.currentTimeMillis(),
    ) : AIAssistantVoiceModel()

    /**
     * audio is a String, so the caller must encode the binary chunk as text before building this
     * request.
     */
    data class AudioChunkReq(
        val type: String = VoiceReqType.AudioChunk.value,
        val turnId: String,
        val audio: String,
        val ts: Long = System.currentTimeMillis(),
    ) : AIAssistantVoiceModel()

    data class VoiceEndReq(
        val type: String = VoiceReqType.VoiceEnd.value,
        val turnId: String,
        val ts: Long = System.currentTimeMillis(),
    ) : AIAssistantVoiceModel()

    /**
     * The default speech output rate is 24000 Hz, which differs from the 16000 Hz default for
     * recorded input.
     */
    data class TtsRequestReq(
        val type: String = VoiceReqType.TtsRequest.value,
        val turnId: String,
        val text: String,
        val format: String = "pcm_s16le",
        val sampleRate: Int = 24000,
        val ts: Long = System.currentTimeMillis(),
    ) : AIAssistantVoiceModel()

    data class TtsCancelReq(
        val type: String = VoiceReqType.TtsCancel.value,
        val turnId: String,
    ) : AIAssistantVoiceModel()

    /**
     * Gson maps the wire names turnId and ts onto BaseResp's requestId and timestamp.
     */
    data class VoiceSttResp(
        override val type: String,
        @SerializedName("turnId")
        override val requestId: String,
        @SerializedName("ts")
        override val timestamp: Long,
        val transcript: String,
    ) : AIAssistantVoiceModel(), AIAssistantV4Model.BaseResp

    data class VoiceSttChunk(
        override val type: String,
        @SerializedName("turnId")
        override val requestId: String,
        @SerializedName("ts")
        override val timestamp: Long,
        val transcript: String,
    ) : AIAssistantVoiceModel(), AIAssistantV4Model.BaseResp

    data class VoiceTtsChunkResp(
        override val type: String,
        @SerializedName("turnId")
        override val requestId: String,
        @SerializedName("ts")
        override val timestamp: Long,
        val audio: String,
        val seq: Int,
    ) : AIAssistantVoiceModel(), AIAssistantV4Model.BaseResp

    data class VoiceTtsEndResp(
        override val type: String,
        @SerializedName("turnId")
        override val requestId: String,
        @SerializedName("ts")
        override val timestamp: Long,
        val totalChunks: Int,
    ) : AIAssistantVoiceModel(), AIAssistantV4Model.BaseResp

    /**
     * Unlike the other responses, this extends neither AIAssistantVoiceModel nor BaseResp, and it
     * keeps turnId and ts under their wire names.
     */
    data class SttError(
        val type: String = VoiceRespType.Error.value,
        val code: String,
        val message: String,
        val ts: Long,
        val turnId: String,
    )
}
