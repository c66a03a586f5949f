/*
 * The one recorder and player shared by the voice-resume pages. Each answer is recorded as its own
 * AAC segment file in the app's cache; the segments can be played back, deleted one by one, and at
 * the end merged in recording order into a single file for upload. Elapsed seconds of recording
 * and playback are reported once a second on the main thread.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class VoiceResumeAudioRecordUtil {

    private val handler = Handler(Looper.getMainLooper())
    private val segments = mutableListOf<File>()
    private var outputDir: File? = null

    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    private var recordingSecond = 0
    private var recordingTicker: Runnable? = null

    private var player: MediaPlayer? = null
    private var playbackTicker: Runnable? = null

    fun hasRecordAudioPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    fun requestRecordAudioPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO)
    }

    /**
     * Starts a new segment and returns its file. onRecordingTimeChange gets the elapsed seconds;
     * onRecordStopped runs when the recorder stops by itself, not when stopSegment is called.
     */
    fun startNewSegment(
        activity: Activity,
        onRecordingTimeChange: (Int) -> Unit,
        onRecordStopped: () -> Unit
    ): File {
        stopAudio()
        stopRecorder()
        val dir = segmentDir(activity.applicationContext)
        val file = File(dir, "segment_${System.currentTimeMillis()}.aac")
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(activity) else MediaRecorder()
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setOutputFile(file.absolutePath)
        mediaRecorder.setOnErrorListener { _, _, _ ->
            handler.post {
                stopSegment()
                onRecordStopped()
            }
        }
        try {
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (ex: Exception) {
            mediaRecorder.release()
            throw ex
        }
        recorder = mediaRecorder
        recordingFile = file
        segments.add(file)

        recordingSecond = 0
        onRecordingTimeChange(recordingSecond)
        val ticker = object : Runnable {
            override fun run() {
                recordingSecond++
                onRecordingTimeChange(recordingSecond)
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
        recordingTicker = ticker
        handler.postDelayed(ticker, TICK_MILLIS)
        return file
    }

    /**
     * Stops the running segment and returns its file, or null when nothing was recording.
     */
    fun stopSegment(): File? {
        val file = recordingFile
        stopRecorder()
        return file
    }

    fun deleteSegment(file: File) {
        if (recordingFile == file) stopRecorder()
        segments.remove(file)
        file.delete()
    }

    fun checkAnySegment(): Boolean = segments.any { it.exists() && it.length() > 0 }

    fun clearAllSegment(context: Context) {
        stopAudio()
        stopRecorder()
        segments.forEach { it.delete() }
        segments.clear()
        segmentDir(context.applicationContext).listFiles()?.forEach { it.delete() }
    }

    /**
     * Whole seconds of the file, or 0 when its length can't be read.
     */
    fun getAudioDurationSec(file: File): Int {
        if (!file.exists() || file.length() == 0L) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            if (millis != null) (millis / 1000).toInt() else durationFromPlayer(file)
        } catch (ex: Exception) {
            durationFromPlayer(file)
        } finally {
            runCatching { retriever.release() }
        }
    }

    fun playAudio(audioFile: File, onPlaybackTimeChange: (Int) -> Unit, onPlaybackComplete: () -> Unit) {
        stopAudio()
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setDataSource(audioFile.absolutePath)
        mediaPlayer.setOnCompletionListener {
            stopAudio()
            onPlaybackComplete()
        }
        try {
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (ex: Exception) {
            mediaPlayer.release()
            throw ex
        }
        player = mediaPlayer
        onPlaybackTimeChange(0)
        val ticker = object : Runnable {
            override fun run() {
                val current = player ?: return
                onPlaybackTimeChange(current.currentPosition / 1000)
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
        playbackTicker = ticker
        handler.postDelayed(ticker, TICK_MILLIS)
    }

    fun stopAudio() {
        playbackTicker?.let { handler.removeCallbacks(it) }
        playbackTicker = null
        player?.let {
            runCatching { if (it.isPlaying) it.stop() }
            it.release()
        }
        player = null
    }

    /**
     * Joins the segments, in the order they were recorded, into one AAC file named after uuid.
     * ADTS frames stand alone, so the segments are appended byte for byte.
     */
    suspend fun mergeAndCompress(uuid: String): File = withContext(Dispatchers.IO) {
        stopRecorder()
        val parts = segments.filter { it.exists() && it.length() > 0 }
        check(parts.isNotEmpty()) { "no recorded segment" }
        val dir = outputDir ?: parts.first().parentFile!!
        val merged = File(dir.parentFile ?: dir, "$uuid.aac")
        merged.outputStream().use { out ->
            parts.forEach { part -> part.inputStream().use { it.copyTo(out) } }
        }
        merged
    }

    /**
     * Stops any recording and playback and forgets the recorded segments, deleting their files.
     */
    fun release(context: Context) {
        clearAllSegment(context)
    }

    private fun stopRecorder() {
        recordingTicker?.let { handler.removeCallbacks(it) }
        recordingTicker = null
        recorder?.let {
            runCatching { it.stop() }.onFailure {
                // A stop right after start leaves no usable audio.
                recordingFile?.let { file -> segments.remove(file); file.delete() }
            }
            it.release()
        }
        recorder = null
        recordingFile = null
    }

    private fun segmentDir(context: Context): File {
        val dir = File(context.cacheDir, SEGMENT_DIR)
        if (!dir.exists()) dir.mkdirs()
        outputDir = dir
        return dir
    }

    private fun durationFromPlayer(file: File): Int {
        val mediaPlayer = MediaPlayer()
        return try {
            mediaPlayer.setDataSource(file.absolutePath)
            mediaPlayer.prepare()
            mediaPlayer.duration / 1000
        } catch (ex: Exception) {
            0
        } finally {
            mediaPlayer.release()
        }
    }

    companion object {
        private const val SEGMENT_DIR = "voice_resume"
        private const val TICK_MILLIS = 1000L
        private const val REQUEST_RECORD_AUDIO = 1001

        val INSTANCE: VoiceResumeAudioRecordUtil by lazy { VoiceResumeAudioRecordUtil() }
    }
}
