/*
 * Reacts to a camera image being closed by handing the two captured image proxies, together with
 * the proxy that was closed, to an ImageProcessingUtil helper. The index chooses between two
 * helpers.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

/**
 * A dispatcher class to implement androidx.camera.core.ForwardingImageProxy.OnImageCloseListener.
 */
public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final int index;
    public final ImageProxy image;
    public final ImageProxy otherImage;

    public ImageCloseListener(ImageProxy image, ImageProxy otherImage, int index) {
        this.index = index;
        this.image = image;
        this.otherImage = otherImage;
    }

    @Override
    public final void onImageClose(ImageProxy closedImage) {
        switch (this.index) {
            case 0: {
                ImageProcessingUtil.b(this.image, this.otherImage, closedImage);
                return;
            }
            default: {
                ImageProcessingUtil.a(this.image, this.otherImage, closedImage);
                return;
            }
        }
    }
}
