/*
 * Stands in for FrameSize of the Silero VAD library, which is not served here: the number of
 * 16-bit samples in one frame.
 */
package com.konovalov.vad.silero.config

enum class FrameSize(val value: Int) {
    FRAME_SIZE_256(256),
    FRAME_SIZE_512(512),
    FRAME_SIZE_768(768),
    FRAME_SIZE_1024(1024),
    FRAME_SIZE_1536(1536),
}
