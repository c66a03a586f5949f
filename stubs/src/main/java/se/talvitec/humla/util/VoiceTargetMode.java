/*
 * Stands in for the voice target mode of the Humla Mumble client library (se.talvitec.humla),
 * which is not served: whether speech goes to the channel or is whispered to chosen targets.
 */
package se.talvitec.humla.util;

public enum VoiceTargetMode {
    RADIO,
    WHISPER
}
