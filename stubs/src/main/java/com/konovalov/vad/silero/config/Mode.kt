/*
 * Stands in for Mode of the Silero VAD library, which is not served here: how strict the detector
 * is before it calls a frame speech.
 */
package com.konovalov.vad.silero.config

enum class Mode(val value: Int) {
    OFF(0),
    NORMAL(1),
    AGGRESSIVE(2),
    VERY_AGGRESSIVE(3),
}
