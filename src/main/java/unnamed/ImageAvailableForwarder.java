/*
 * Forwards image-available callbacks to a static helper on a reader, passing that reader, the
 * captured listener and the proxy that fired. The reader field is typed as the interface, and each
 * branch casts it to the concrete class its helper expects.
 */
package unnamed;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class ImageAvailableForwarder implements ImageReaderProxy.OnImageAvailableListener {
    // Selects which image reader receives the callback.
    public final int classId;
    public final ImageReaderProxy reader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableForwarder(ImageReaderProxy reader, ImageReaderProxy.OnImageAvailableListener listener, int classId) {
        this.classId = classId;
        this.reader = reader;
        this.listener = listener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Id 0 needs a NoMetadataImageReader and every other id a SafeCloseImageReaderProxy; a
        // reader of the other class throws ClassCastException.
        switch (this.classId) {
            case 0:
                NoMetadataImageReader.a((NoMetadataImageReader) this.reader, this.listener, imageReaderProxy);
                return;
            default:
                SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.reader, this.listener, imageReaderProxy);
                return;
        }
    }
}
