/*
 * Stands in for SampleRate of the Silero VAD library (com.konovalov.vad.silero), which is not
 * served here: the sample rates the detector takes, in Hz.
 */
package com.konovalov.vad.silero.config

enum class SampleRate(val value: Int) {
    SAMPLE_RATE_8K(8000),
    SAMPLE_RATE_16K(16000),
}
