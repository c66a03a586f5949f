/*
 * Stands in for VadSilero of the Silero VAD library (com.konovalov.vad.silero), which is not served
 * here and runs an ONNX model. This replacement measures the loudness (RMS) of each frame of 16-bit
 * little-endian PCM against a threshold that rises with the mode. isSpeech turns true once loud
 * frames have lasted speechDurationMs, and false again once quiet frames have lasted
 * silenceDurationMs.
 */
package com.konovalov.vad.silero

import android.content.Context
import com.konovalov.vad.silero.config.FrameSize
import com.konovalov.vad.silero.config.Mode
import com.konovalov.vad.silero.config.SampleRate
import kotlin.math.sqrt

class VadSilero(
    context: Context,
    private val sampleRate: SampleRate,
    private val frameSize: FrameSize,
    private val mode: Mode,
    private val speechDurationMs: Int = 0,
    private val silenceDurationMs: Int = 0,
) {
    private var speaking = false
    private var loudMs = 0
    private var quietMs = 0

    private val frameMs: Int get() = frameSize.value * 1000 / sampleRate.value

    /**
     * RMS levels, out of 32767, above which a frame counts as speech for each mode.
     */
    private val threshold: Double
        get() = when (mode) {
            Mode.OFF -> 0.0
            Mode.NORMAL -> 500.0
            Mode.AGGRESSIVE -> 1000.0
            Mode.VERY_AGGRESSIVE -> 2000.0
        }

    fun isSpeech(audioData: ByteArray): Boolean {
        val samples = audioData.size / 2
        if (samples == 0) return speaking
        var sum = 0.0
        for (i in 0 until samples) {
            val sample = (audioData[2 * i].toInt() and 0xFF) or (audioData[2 * i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
        }
        val loud = sqrt(sum / samples) > threshold
        if (loud) {
            loudMs += frameMs
            quietMs = 0
            if (loudMs >= speechDurationMs) speaking = true
        } else {
            quietMs += frameMs
            loudMs = 0
            if (quietMs >= silenceDurationMs) speaking = false
        }
        return speaking
    }
}
