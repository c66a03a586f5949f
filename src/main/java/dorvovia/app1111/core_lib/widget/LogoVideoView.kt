/*
 * Shows a video on a TextureView underneath a still cover image taken from the video's first
 * frame, then fades the cover out once the first decoded frame reaches the texture. Playback needs
 * both a surface from onSurfaceTextureAvailable and a URI from setVideoURIWhenReady, which can
 * arrive in either order. Each of those calls maybeStartPlayback, which builds a fresh MediaPlayer
 * only when both are present. release tears down the player and surface and restores the cover,
 * and a LifecycleOwner can drive start, pause and release.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

class LogoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    TextureView.SurfaceTextureListener,
    DefaultLifecycleObserver {

    /**
     * Starts fully transparent so the cover image, not an empty texture, is what shows until the
     * first frame arrives.
     */
    private val textureView = TextureView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        alpha = 0f
    }

    /**
     * Added after the TextureView in init, so it draws on top and hides the video until
     * fadeInVideo runs.
     */
    private val coverView = AppCompatImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(Color.TRANSPARENT)
    }

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null

    private var videoUri: Uri? = null
    private var loop: Boolean = true
    private var onPrepared: (() -> Unit)? = null

    /**
     * surfaceReady and uriReady are the two preconditions for maybeStartPlayback; firstFrameDrawn
     * makes the fade run once per URI.
     */
    private var surfaceReady = false
    private var uriReady = false
    private var firstFrameDrawn = false
    private var playerPrepared = false

    init {
        addView(textureView)
        addView(coverView)
        textureView.surfaceTextureListener = this
    }

    /**
     * Fades the cover over 300 ms, then hides it and restores alpha 1 so release only has to make
     * it VISIBLE again; the texture is made opaque at once beneath it.
     */
    private fun fadeInVideo() {
        coverView.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction(Runnable {
                coverView.visibility = GONE
                coverView.alpha = 1f
            })
            .start()

        textureView.alpha = 1f
    }

    /**
     * Decodes on the calling thread; any failure is only logged, leaving the cover unchanged.
     */
    private fun generatePlaceholderFromFirstFrame(uri: Uri) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            coverView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Timber.e(e, "擷取影片第一幀失敗")
        } finally {
            retriever.release()
        }
    }

    /**
     * Only the call that finds both surface and URI ready creates a player; any earlier player is
     * released first so one surface never feeds two players.
     */
    private fun maybeStartPlayback() {
        val surface = this.surface
        val uri = this.videoUri
        if (surfaceReady && uriReady && surface != null && uri != null) {
            mediaPlayer?.release()
            playerPrepared = false
            mediaPlayer = MediaPlayer().apply {
                setSurface(surface)
                try {
                    setDataSource(context, uri)
                } catch (e: Exception) {
                    Timber.e(e, "設定影片來源失敗")
                    release()
                    mediaPlayer = null
                    return
                }
                isLooping = loop

                // Playback begins as soon as async preparation finishes, while the cover stays up
                // until onSurfaceTextureUpdated reports a frame.
                setOnPreparedListener {
                    playerPrepared = true
                    start()
                }
                setOnErrorListener { _, what, extra ->
                    Timber.e("播放失敗\nwhat=$what\nextra=$extra")
                    true
                }

                prepareAsync()
            }
        }
    }

    /**
     * Resets firstFrameDrawn so the next frame fades in again, sets the cover, then tries to play;
     * without a surface yet, playback waits for onSurfaceTextureAvailable.
     */
    fun setVideoURIWhenReady(uri: Uri, loop: Boolean = true, onPrepared: (() -> Unit)? = null) {
        videoUri = uri
        this.loop = loop
        this.onPrepared = onPrepared
        uriReady = true
        firstFrameDrawn = false

        generatePlaceholderFromFirstFrame(uri)
        maybeStartPlayback()
    }

    // Lifecycle 綁定
    fun bindToLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    fun detachFromLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Does nothing when no player exists.
        if (playerPrepared && !isPlaying()) start()
    }

    override fun onPause(owner: LifecycleOwner) {
        pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
        detachFromLifecycle(owner)
    }

    // SurfaceTextureListener

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // This Surface is owned by the view and freed in release.
        surface = Surface(surfaceTexture)
        surfaceReady = true
        maybeStartPlayback()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    /**
     * Returning true lets the TextureView release the SurfaceTexture after the player and Surface
     * are freed here.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        release()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Called for every frame; the flag limits the fade and onPrepared to the first one, and
        // post defers them to the view's message queue.
        if (!firstFrameDrawn) {
            firstFrameDrawn = true
            post {
                fadeInVideo()
                onPrepared?.invoke()
            }
        }
    }

    // 控制方法

    fun start() = mediaPlayer?.start()
    fun pause() = mediaPlayer?.pause()
    fun stop() = mediaPlayer?.stop()
    fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true

    /**
     * Restores the starting look: texture hidden, cover visible and opaque. uriReady is cleared
     * too, so playing again needs another setVideoURIWhenReady even when a new surface arrives.
     */
    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        surface?.release()
        surface = null

        surfaceReady = false
        uriReady = false
        firstFrameDrawn = false

        textureView.alpha = 0f
        coverView.visibility = VISIBLE
        coverView.alpha = 1f
    }
}
