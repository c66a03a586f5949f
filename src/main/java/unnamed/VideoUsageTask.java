/*
 * Runs one of three static VideoUsageControl calls as a Runnable, bound to a control instance and
 * a selector chosen by the caller. Selectors 0 and 1 pick the first two calls, and any other value
 * picks the third.
 */
package unnamed;

import androidx.camera.camera2.internal.VideoUsageControl;

public final class VideoUsageTask implements Runnable {
    public final int selector;
    public final VideoUsageControl target;

    public VideoUsageTask(VideoUsageControl videoUsageControl, int selector) {
        this.selector = selector;
        this.target = videoUsageControl;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        VideoUsageControl videoUsageControl = this.target;
        switch (selector) {
            case 0:
                VideoUsageControl.a(videoUsageControl);
                return;
            case 1:
                VideoUsageControl.b(videoUsageControl);
                return;
            default:
                VideoUsageControl.c(videoUsageControl);
                return;
        }
    }
}
