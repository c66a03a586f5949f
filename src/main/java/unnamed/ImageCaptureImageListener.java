/*
 * Forwards each image-available event from an ImageReaderProxy to a static ImageCapture method and
 * keeps no state of its own.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageCaptureImageListener implements ImageReaderProxy.OnImageAvailableListener {

    /**
     * Has no fields, so one instance carries nothing specific to a particular reader.
     */
    public ImageCaptureImageListener() {
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.b(imageReaderProxy);
    }
}
