/*
 * Passes a media player error to LogoVideoView with the player and both error codes. It returns
 * the handler's boolean, which tells the player whether the error was handled.
 */
package unnamed;

import android.media.MediaPlayer;

import dorvovia.app1111.core_lib.widget.LogoVideoView;

// Media player error listener that delegates to LogoVideoView.
public final class LogoVideoErrorListener implements MediaPlayer.OnErrorListener {

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int p, int p1) {
        return LogoVideoView.onPlaybackError(mediaPlayer, p, p1);
    }
}
