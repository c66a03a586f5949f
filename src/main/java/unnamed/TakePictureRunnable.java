/*
 * Defers one of two TakePictureManager actions, chosen by kind at construction, to whatever runs
 * this Runnable.
 */
package unnamed;

import androidx.camera.core.imagecapture.TakePictureManager;

public final class TakePictureRunnable implements Runnable {
    public final TakePictureManager manager;
    public final int kind;
    public TakePictureRunnable(TakePictureManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }
    @Override
    public final void run() {
        TakePictureManager manager = this.manager;
        int kind = this.kind;
        switch (kind) {
            // Kind 0 calls the static TakePictureManager.a with the manager; every other kind
            // calls issueNextRequest on it.
            case 0: {
                TakePictureManager.a(manager);
                return;
            }
            default: {
                manager.issueNextRequest();
                return;
            }
        }
    }
}
