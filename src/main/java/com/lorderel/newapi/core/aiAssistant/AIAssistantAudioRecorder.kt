/*
 * Captures 16 kHz mono 16-bit PCM from the microphone with AudioRecord on an IO coroutine,
 * optionally gates each frame through Silero VAD, and writes the kept frames into a fresh
 * TTSAudioStream. A second coroutine, started by readStream, reads that stream back and hands
 * Base64 chunks to a callback. The two coroutines share currentStream and the VAD StateFlow, and
 * both are started in a shared IO scope. startRecording must run before readStream, because
 * readStream needs the stream it creates. startRecording first calls stopRecording, so a second
 * start tears down the previous session, and stopRecording cancels both jobs, releases the effects
 * and recorder, abandons focus and closes the stream.
 */
package com.lorderel.newapi.core.aiAssistant

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import android.util.Base64

import com.lorderel.randString
import com.konovalov.vad.silero.VadSilero
import com.konovalov.vad.silero.config.FrameSize
import com.konovalov.vad.silero.config.Mode
import com.konovalov.vad.silero.config.SampleRate

import java.io.IOException
import java.time.Instant
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

/**
 * # AI 助手語音錄製器
 *
 * 負責從麥克風擷取音訊、處理音訊焦點、透過 VAD 偵測語音活動，
 * 並將音訊寫入 [TTSAudioStream] 供下游處理。
 *
 * ## VAD（語音活動偵測）
 * [vadEnabled] 參數控制是否啟用 Silero VAD。
 * 啟用時：
 * - [detectVad] 對每個音訊緩衝區執行 VAD 推論（512 樣本 / 16kHz，約 32ms）
 * - 只有當狀態為 Active 時，音訊才會寫入 [TTSAudioStream]
 * - 狀態僅在類型變化時更新（避免不必要的 StateFlow 發射）
 *
 * ## 狀態轉換
 * - 偵測到語音 → **Active**
 * - 未偵測到語音且目前 Active/Stopped → **Stopped**
 * - 未偵測到語音且目前 Idle → **Idle**
 *
 * ## 音訊擷取詳細資訊
 * - 來源：[MediaRecorder.AudioSource.VOICE_COMMUNICATION]，並在可用時啟用 AEC/NS 音效
 * - 緩衝區：10240 位元組（[bufferSize]）
 * - 讀取大小：1024 位元組/次迭代（[readBufferSize]）= ~32ms @ 16kHz 16-bit mono
 * - 靜音：為 true 時，音訊緩衝區會被清零
 */
class AIAssistantAudioRecorder(
    private val context: Context,
    private val vadEnabled: Boolean = false,  // 是否啟用 VAD
) {

    /**
     * IDLE until startRecording has started capture and requested focus; stopRecording always puts
     * it back to IDLE in its finally block.
     */
    enum class State {
        IDLE,
        RECORDING
    }

    /**
     * Each state records the instant it was built. detectVad publishes only on a change of
     * subclass, so the startTime seen by collectors is the moment of the transition, not the
     * latest frame.
     */
    sealed class VadState(
        val startTime: Instant,
        val text: String
    ) {
        data class Idle(private val _startTime: Instant = Instant.now()) : VadState(_startTime, "等待中")
        data class Active(private val _startTime: Instant = Instant.now()) : VadState(_startTime, "錄音中")
        data class Stopped(private val _startTime: Instant = Instant.now()) : VadState(_startTime, "已停止")
    }

    private val _recorderState = MutableStateFlow(State.IDLE)
    val recorderStateFlow = _recorderState.asStateFlow()

    /**
     * Reset to Idle at every successful start and set to Stopped by stopRecording; the writer and
     * the reader both read it to decide whether audio passes.
     */
    private val _vadActiveFlow = MutableStateFlow<VadState>(VadState.Idle())
    val vadActiveFlow = _vadActiveFlow.asStateFlow()

    /**
     * Never reset by startRecording or stopRecording, so a mute set during one session carries
     * into the next.
     */
    private val _muteStateFlow = MutableStateFlow(false)
    val muteStateFlow = _muteStateFlow.asStateFlow()

    // 音量指標（0.0 ~ 1.0），由錄音迴圈更新
    private val _volumeFlow = MutableStateFlow(0f)
    /**
     * Between frames this holds the last computed RMS. Frames skipped as all-zero leave it
     * unchanged, and stopRecording sets it to 0.
     */
    val volumeFlow = _volumeFlow.asStateFlow()

    // 音訊相關參數
    private val sampleRate = 16000
    private val channelConfig =
            AudioFormat.CHANNEL_IN_MONO // 單聲道錄音
    private val audioFormat =
            AudioFormat.ENCODING_PCM_16BIT // 此為原始 PCM 資料 (無 WAV header)
    /**
     * 10240 bytes is 5120 samples, about 320 ms at 16 kHz, which is ten reads of readBufferSize.
     */
    private val bufferSize = 10240 // AudioRecord 緩衝區大小（位元組）
    /**
     * This must stay at twice the 512-sample VAD frame, because detectVad skips inference on any
     * buffer of another length.
     */
    private val readBufferSize =
            1024 // 每次讀取 1024 位元組 = 512 個 16-bit 樣本 ≈ 32 ms 音訊 (16kHz 取樣率)

    // VAD – Silero 模型，只在 vadEnabled=true 時使用
    private val vad by lazy {
        // Being lazy, the model is built on the first detectVad call, which is the first recorded
        // frame. It is never built when vadEnabled is false.
        VadSilero(
            context,
            SampleRate.SAMPLE_RATE_16K,
            FrameSize.FRAME_SIZE_512,
            Mode.AGGRESSIVE,
            50,
            500
        )
    }

    init {
        Timber.d("Recorder ${hashCode()} created (vadEnabled=$vadEnabled)")
    }

    /**
     * recordingJob writes microphone frames into the stream, and readingJob drains it into the
     * readStream callback; stopRecording cancels both.
     */
    private var recordingJob: Job? = null
    private var readingJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * These attributes are used only to build the audio focus request, not the AudioRecord.
     */
    private val audioAttributes =
            AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .apply {
                        // setAllowedCapturePolicy exists only from API 29, so older devices get
                        // the attributes without it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
                        }
                    }
                    .build()

    // 焦點變化不做任何處理
    private val focusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                    .setAudioAttributes(audioAttributes)
                    .setOnAudioFocusChangeListener { }
                    .build()

    /**
     * Both effects are bound to the current AudioRecord's session id and are released and nulled
     * in stopRecording.
     */
    private var acousticEchoCanceler: AcousticEchoCanceler? = null
    private var noiseSuppressor: NoiseSuppressor? = null

    private var audioRecord: AudioRecord? = null
    /**
     * This is set by startRecording before the initialization check and read by readStream. It
     * becomes null after stopRecording, so a later readStream returns without launching anything.
     */
    private var currentStream: TTSAudioStream? = null

    /**
     * 對 [audioBuffer] 執行 Silero VAD 推論，並依據結果更新 [_vadActiveFlow]。
     *
     * 依據目前 VadState 與推論結果決定下一個狀態，只在狀態類型變化時才寫入 StateFlow。
     *
     * @param audioBuffer 原始 PCM 位元組陣列（16kHz、單聲道、16-bit）。
     *   長度不等於 [readBufferSize] 時略過推論。
     */
    private fun detectVad(audioBuffer: ByteArray) {
        // A short read from AudioRecord gives a smaller copy, so inference is skipped and the
        // previous state stands.
        if (audioBuffer.size != readBufferSize) return
        val isSpeech = vad.isSpeech(audioBuffer)
        // VAD 狀態機
        val newState = if (isSpeech) {
            when (_vadActiveFlow.value) {
                is VadState.Idle -> VadState.Active(Objects.requireNonNull(Instant.now()))
                is VadState.Active -> VadState.Active(Objects.requireNonNull(Instant.now()))
                is VadState.Stopped -> VadState.Active(Objects.requireNonNull(Instant.now()))
            }
        } else {
            when (_vadActiveFlow.value) {
                is VadState.Idle -> VadState.Idle(Objects.requireNonNull(Instant.now()))
                is VadState.Active -> VadState.Stopped(Objects.requireNonNull(Instant.now()))
                is VadState.Stopped -> VadState.Stopped(Objects.requireNonNull(Instant.now()))
            }
        }

        // Classes are compared instead of using equals, because the data-class equality includes
        // the fresh timestamp and would emit on every 32 ms frame.
        if (newState::class != _vadActiveFlow.value::class) {
            Timber.d("VAD: new state ${newState.text}")
            _vadActiveFlow.value = newState
        }
    }

    /**
     * 由消費者呼叫此函式以開始從目前的 [TTSAudioStream] 讀取音訊。
     *
     * 每段讀到的音訊以 Base64（NO_WRAP）編碼後交給 [action]；
     * 啟用 VAD 時，只在狀態為 [VadState.Active] 時才傳遞。
     *
     * @param action Base64 音訊區塊的消費者函式。
     */
    fun readStream(action: ((String) -> Unit)) {
        // Without a current stream this returns silently, so it has no effect before
        // startRecording or after stopRecording.
        val stream = currentStream ?: return
        stream.isClosed

        // Cancelling the previous reader keeps one consumer per stream, so chunks are not split
        // between two callbacks.
        readingJob?.cancel()

        readingJob = scope.launch(Dispatchers.IO) {
            // Each chunk given to action encodes at most this buffer's 12288 bytes, which is
            // twelve 1024-byte recorder frames.
            val buffer = ByteArray(12*1024)
            try {
                while (isActive) {
                    val bytesRead = stream.read(buffer)
                    // A return of -1 means the stream has ended, and the loop exits normally.
                    if (bytesRead == -1) break
                    // The yield gives cancellation a point to take effect between reads, before
                    // the chunk is delivered.
                    yield()
                    when {
                        vadEnabled -> {
                            // The state is checked again at read time, so chunks read after the
                            // state leaves Active are dropped even if the writer had already
                            // written them.
                            if (bytesRead > 0 && _vadActiveFlow.value is VadState.Active) {
                                action(
                                        Base64.encodeToString(
                                                buffer,
                                                0,
                                                bytesRead,
                                                Base64.NO_WRAP
                                        )
                                )
                            }
                        }
                        else -> {
                            if (bytesRead > 0) {
                                action(
                                        Base64.encodeToString(
                                                buffer,
                                                0,
                                                bytesRead,
                                                Base64.NO_WRAP
                                        )
                                )
                            }
                        }
                    }
                }
            } catch (e: CancellationException) {
                Timber.d("Cancelled successfully")
            } catch (e: Exception) {
                // A failure after cancellation, or one whose message contains "Pipe closed", ends
                // the reader without an error log.
                if (isActive && e.message?.contains("Pipe closed") != true) {
                    Timber.e(e, "Error reading from audio stream")
                }
            }
        }
    }

    /**
     * 設定靜音狀態。靜音時，錄音協程會在寫入 stream 前將音訊緩衝區清零。
     */
    fun setMute(muted: Boolean) {
        // The recording loop checks this once per frame, so a change applies from the next
        // 1024-byte read.
        _muteStateFlow.value = muted
    }

    /**
     * The caller must already hold the RECORD_AUDIO permission, since the lint check for it is
     * suppressed here.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(): TTSAudioStream? {
        // Stopping first ensures the old jobs, effects, recorder and stream are released before
        // new ones replace them.
        stopRecording()

        Timber.d("Recorder ${hashCode()} start recording")
        @Suppress("DEPRECATION") val audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION

        val record =
                AudioRecord.Builder()
                        .setAudioSource(audioSource)
                        .setAudioFormat(
                                AudioFormat.Builder()
                                        .setEncoding(
                                                audioFormat
                                        ) // setEncoding(): 設定 PCM 16-bit 音訊編碼
                                        .setSampleRate(
                                                sampleRate
                                        ) // setSampleRate(): 設定 16kHz 取樣率
                                        .setChannelMask(
                                                channelConfig
                                        ) // setChannelMask(): 設定單聲道
                                        .build()
                        )
                        .setBufferSizeInBytes(bufferSize) // setBufferSizeInBytes(): 設定錄音緩衝區大小
                        .build()

        // Every recording session gets its own stream with a new 12-character id.
        val streamId = Random.randString(12)
        val stream = TTSAudioStream(streamId)
        currentStream = stream

        if (record.state == AudioRecord.STATE_INITIALIZED) {
            audioRecord = record
            // The effects attach to this session id, so they process only this recorder's input.
            val sessionId = record.audioSessionId
            if (AcousticEchoCanceler.isAvailable()) {
                acousticEchoCanceler = AcousticEchoCanceler.create(sessionId)?.apply {
                    enabled = true
                    Timber.d("AcousticEchoCanceler enabled")
                }
            }
            if (NoiseSuppressor.isAvailable()) {
                noiseSuppressor = NoiseSuppressor.create(sessionId)?.apply {
                    enabled = true
                    Timber.d("NoiseSuppressor enabled")
                }
            }

            // Capture starts before focus is requested, and a denied request is only logged;
            // recording continues either way.
            record.startRecording()

            if (audioManager.requestAudioFocus(focusRequest) !=
                            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) {
                Timber.w("Audio focus request failed")
            }

            _recorderState.value = State.RECORDING
            // Resetting to Idle means that, with VAD on, nothing is forwarded in a new session
            // until fresh speech is detected.
            _vadActiveFlow.value = VadState.Idle()

            // 開始錄音並處理音訊資料
            recordingJob =
                    scope.launch {
                        // One buffer is reused for every read, so each frame overwrites the last.
                        val audioData = ByteArray(readBufferSize)
                        try {
                            Timber.d(
                                    "Recorder coroutine ${this.isActive}, state: ${record.recordingState == AudioRecord.RECORDSTATE_RECORDING}"
                            )
                            // The loop ends on cancellation, when the recorder leaves the
                            // recording state, or on a negative read result below.
                            while (this.isActive &&
                                            record.recordingState ==
                                                    AudioRecord.RECORDSTATE_RECORDING
                            ) {
                                val size = record.read(audioData, 0, readBufferSize)
                                // 讀到的資料全為 0 時略過此幀
                                if (size > 0 && (0 until readBufferSize).all {
                                            audioData[it] == 0.toByte()
                                        }
                                ) {
                                    Timber.e("別人在錄音 $size")
                                    continue
                                }
                                if (muteStateFlow.value) {
                                    // A zeroed frame gives a volume of 0, and with VAD on it reads
                                    // as silence, so Active moves to Stopped and writing stops.
                                    audioData.fill(0)
                                }
                                // RMS 音量計算（16-bit PCM，little-endian）
                                if (size > 0) {
                                    // This is an RMS over size/2 samples; a full 1024-byte read
                                    // gives 512 samples. A steady amplitude of 16384 gives an rms
                                    // of 16384 and a volume of about 0.5.
                                    var sumSq = 0L
                                    for (si in 0 until size - 1 step 2) {
                                        // The low byte is masked to unsigned and the high byte
                                        // keeps its sign, so bytes 0x00,0x80 decode to -32768 and
                                        // 0xFF,0xFF to -1.
                                        val sample = (audioData[si].toInt() and 0xFF) or
                                                (audioData[si + 1].toInt() shl 8)
                                        sumSq += sample.toLong() * sample
                                    }
                                    val rms = kotlin.math.sqrt(sumSq.toDouble() / (size / 2))
                                    _volumeFlow.value = (rms / Short.MAX_VALUE.toDouble())
                                        .coerceIn(0.0, 1.0)
                                        .toFloat()
                                }
                                when {
                                    vadEnabled -> {
                                        // The state is updated from this frame before the gate
                                        // below, so the first speech frame is itself written.
                                        detectVad(audioData.copyOfRange(0, size))
                                        if (size > 0 && _vadActiveFlow.value is VadState.Active) {
                                            Timber.d("AudioRecord: read $size bytes, expect $readBufferSize")
                                            stream.write(audioData, 0, size)
                                            stream.flush()
                                        }
                                    }
                                    else -> {
                                        if (size > 0) {
                                            Timber.d("AudioRecord: read $size bytes, expect $readBufferSize")
                                            stream.write(audioData, 0, size)
                                            stream.flush()
                                        }
                                    }
                                }

                                // An error code is checked only after the frame has been
                                // processed; a negative size skips the volume and write steps and
                                // then ends the loop.
                                if (size < 0) {
                                    Timber.e("AudioRecord read error: $size")
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            // A "Pipe closed" IOException is logged without the generic message;
                            // every failure still falls through to markAsFinished.
                            if (e is IOException && e.message?.contains("Pipe closed") == true) {
                                Timber.e(e)
                            } else {
                                Timber.e(e, "Error writing audio data to stream")
                            }
                        } finally {
                            // once cancelled or finished, mark stream as finished (write side)
                            stream.markAsFinished()
                        }
                    }
            return stream
        } else {
            Timber.e("AudioRecord initialization failed")
            stream.close() // 初始化失敗，關閉串流
            // error() throws IllegalStateException, so a failed initialization surfaces as an
            // exception after the new stream is closed.
            error("AudioRecord initialization failed")
        }
    }

    fun stopRecording() {
        // The fields are cleared before cancelling, so a re-entrant start sees no old jobs.
        val tempRecordingJob = recordingJob
        val tempReadingJob = readingJob
        recordingJob = null
        readingJob = null
        // 取消協程
        tempRecordingJob?.cancel()
        tempReadingJob?.cancel()
        try {
            acousticEchoCanceler?.release()
        } catch (e: Exception) {
            Timber.w(e, "Error releasing AcousticEchoCanceler")
        }
        try {
            noiseSuppressor?.release()
        } catch (e: Exception) {
            Timber.w(e, "Error releasing NoiseSuppressor")
        }
        try {
            // stop() is called only while recording, but release() always runs on an existing
            // recorder.
            audioRecord?.apply {
                if (recordingState == AudioRecord.RECORDSTATE_RECORDING) {
                    stop()
                }
                release()
            }
            // audioRecord is nulled only when stop and release succeed, while the effects and
            // stream are cleared in finally regardless.
            audioRecord = null
        } catch (e: Exception) {
            Timber.e(e, "Error stopping AudioRecord")
        } finally {
            // 釋放音訊焦點並關閉串流
            audioManager.abandonAudioFocusRequest(focusRequest)
            currentStream?.close()

            acousticEchoCanceler = null
            noiseSuppressor = null
            currentStream = null

            _recorderState.value = State.IDLE
        }
        // These run after the finally block, so collectors see Stopped and zero volume once
        // teardown is done.
        _vadActiveFlow.value = VadState.Stopped()
        _volumeFlow.value = 0f
    }

    /** 切換麥克風靜音狀態
     *
     * @return true 表示已靜音，false 表示未靜音
     */
    fun toggleMute(): Boolean {
        // The new value is written and returned, so this has the same effect as setMute with the
        // opposite of the current value.
        val muted = !muteStateFlow.value
        _muteStateFlow.value = muted
        return muted
    }
}
