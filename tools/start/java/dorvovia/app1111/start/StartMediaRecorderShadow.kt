/*
 * A phone's microphone and media framework behind android.media.MediaRecorder, for the start
 * environment: Robolectric's recorder keeps its settings but writes no file. Here stop() writes what
 * the recorder heard for as long as it ran (app time) to the output path: silent AAC frames in ADTS
 * (44.1 kHz, mono, 1024 samples a frame), and tells the host's media framework the file's duration,
 * as MediaMetadataRetriever and MediaPlayer read it from the file on a phone. A stop before the
 * first frame was encoded fails as a phone's does ("stop failed"), leaving no usable file.
 */
package dorvovia.app1111.start

import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.SystemClock
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource

@Implements(MediaRecorder::class)
class StartMediaRecorderShadow : ShadowMediaRecorder() {

    private var startedAt = 0L

    @Implementation
    override fun start() {
        super.start()
        startedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun stop() {
        val millis = SystemClock.uptimeMillis() - startedAt
        super.stop()
        val path = outputPath ?: return
        val frames = (millis * SAMPLE_RATE / 1000 / SAMPLES_PER_FRAME).toInt()
        if (frames == 0) throw RuntimeException("stop failed.")
        File(path).outputStream().use { out -> repeat(frames) { out.write(SILENT_FRAME) } }
        val duration = (frames.toLong() * SAMPLES_PER_FRAME * 1000 / SAMPLE_RATE).toInt()
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, duration.toString())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(duration, 0))
    }

    companion object {
        private const val SAMPLE_RATE = 44_100L
        private const val SAMPLES_PER_FRAME = 1024L

        /**
         * One ADTS frame (header without CRC: AAC LC, 44.1 kHz, one channel, 11 bytes long) whose
         * raw data block is a single channel element with no scale-factor bands, then END: silence.
         */
        private val SILENT_FRAME = byteArrayOf(
            0xFF.toByte(), 0xF1.toByte(), 0x50, 0x40, 0x01, 0x7F, 0xFC.toByte(),
            0x00, 0x00, 0x00, 0x07,
        )
    }
}
