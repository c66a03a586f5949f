/*
 * Plays a TTSAudioStream as 16-bit mono PCM at 24000 Hz through one reused AudioTrack, on an IO
 * coroutine. play cancels any earlier job, then copies chunks from the stream to the track until
 * the stream returns -1, the job is cancelled or a write fails. status reports the phase as a
 * StateFlow. stop pauses and flushes the track. release also cancels the scope and frees the
 * track, so any later play launches nothing.
 */
package com.lorderel.newapi.core.aiAssistant

import android.media.AudioFormat
import android.media.AudioTrack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * 負責讀取 TTSAudioStream 並通過 AudioTrack 進行播放。
 */
class AIAssistantVoicePlayer {

    enum class Status {
        IDLE,
        IS_PLAYING,
        STOPPED
    }

    /**
     * Set to IS_PLAYING when a playback job starts, IDLE when that job ends for any reason, and
     * STOPPED by stop().
     */
    private val _status = MutableStateFlow(Status.IDLE)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * SupervisorJob keeps one failed playback job from cancelling the scope, and IO suits the
     * blocking read and write calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var playbackJob: Job? = null

    private var audioTrack: AudioTrack? = null
    private val sampleRate = 24000
    /**
     * The minimum buffer for this format sizes both the AudioTrack and each read chunk, so one
     * read never holds more than the track buffer.
     */
    private val bufferSize = AudioTrack.getMinBufferSize(
        sampleRate,
        AudioFormat.CHANNEL_OUT_MONO,
        AudioFormat.ENCODING_PCM_16BIT
    )

    private fun getOrCreateAudioTrack(): AudioTrack {
        val currentTrack = audioTrack
        // Reuse happens only while the track is still initialized; a released or broken track is
        // replaced with a newly built one.
        if (currentTrack != null && currentTrack.state == AudioTrack.STATE_INITIALIZED) {
            return currentTrack
        }

        val newTrack = AudioTrack.Builder()
            .setAudioAttributes(
                android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            .setAudioFormat(
                AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setSampleRate(sampleRate)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
            )
            .setBufferSizeInBytes(bufferSize)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()

        audioTrack = newTrack
        return newTrack
    }

    /**
     * 取消前一次播放，並啟動一個新的協程來播放音訊數據。
     * @param ttsStream 要播放的音訊數據流。
     */
    fun play(ttsStream: TTSAudioStream) {
        val previousJob = playbackJob
        previousJob?.cancel()
        playbackJob = scope.launch {
            // Wait for the earlier job to finish its finally block before using the track.
            try {
                previousJob?.join()
            } catch (e: CancellationException) {
                ttsStream.close()
                throw e
            }
            _status.value = Status.IS_PLAYING

            val track = getOrCreateAudioTrack()
            try {
                // 清空舊的緩衝區
                if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
                    track.pause()
                    track.flush()
                }
                track.play()

                val buffer = ByteArray(bufferSize)

                // isActive lets stop() or a newer play() end the loop between chunks once the job
                // is cancelled.
                while (isActive) {
                    val bytesRead = ttsStream.read(buffer)
                    // -1 marks the end of the stream; a read of 0 writes nothing and loops to read
                    // again.
                    if (bytesRead == -1) {
                        break
                    } else if (bytesRead > 0) {
                        val bytesWritten = track.write(buffer, 0, bytesRead)
                        Timber.d("AudioTrack read $bytesRead, write $bytesWritten")
                        // A negative write result is an AudioTrack error code, not a byte count,
                        // so playback ends.
                        if (bytesWritten < 0) {
                            Timber.e("AudioTrack write error: $bytesWritten")
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error during TTS playback for turnId: ${ttsStream.turnId}")
            } finally {
                // Runs on every exit, including cancellation, so the stream is always closed and
                // the status leaves IS_PLAYING.
                ttsStream.close()
                _status.value = Status.IDLE
            }
        }
    }

    fun release() {
        // stop runs first to cancel the job and silence the track, then the scope is cancelled so
        // no new job can start before the track is released.
        stop()
        scope.cancel()
        runCatching {
            audioTrack?.apply {
                stop()
                release()
            }
            audioTrack = null
        }
    }

    fun stop() {
        playbackJob?.cancel()
        _status.value = Status.STOPPED
        // runCatching absorbs the IllegalStateException that pause or flush can throw on a track
        // that is not initialized.
        runCatching {
            audioTrack?.apply {
                pause()
                flush()
            }
        }
    }

}
