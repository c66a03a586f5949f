/*
 * Runnable bound to a LogoVideoView that calls one of two of the view's static methods, chosen by
 * kind, whenever it is run.
 */
package unnamed;

import dorvovia.app1111.core_lib.widget.LogoVideoView;

public final class LogoVideoRunnable implements Runnable {
    public final int kind;
    public final LogoVideoView parent;

    public LogoVideoRunnable(LogoVideoView parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        LogoVideoView logoVideoView = this.parent;
        // Kind 0 calls runOnFrameUpdated; every other value calls hideCoverAfterFade.
        switch (i) {
            case 0:
                LogoVideoView.runOnFrameUpdated(logoVideoView);
                return;
            default:
                LogoVideoView.hideCoverAfterFade(logoVideoView);
                return;
        }
    }
}
