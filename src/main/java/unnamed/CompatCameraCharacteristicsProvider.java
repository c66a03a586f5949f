/*
 * Supplies camera characteristics by reading them through a stored CameraCharacteristicsCompat.
 * get passes the requested key to compat.get and returns the value unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;

// Delegates CameraCharacteristics property read to CameraCharacteristicsCompat
public final class CompatCameraCharacteristicsProvider implements CameraCharacteristicsProvider {
    public final int kind;
    public final CameraCharacteristicsCompat compat;

    public CompatCameraCharacteristicsProvider(CameraCharacteristicsCompat compat, int kind) {
        this.kind = kind;
        this.compat = compat;
    }

    @Override
    public final Object get(CameraCharacteristics.Key key) {
        // Every kind takes the single default branch, so the kind value has no effect on the
        // result.
        switch (this.kind) {
            default:
                return this.compat.get(key);
        }
    }
}
