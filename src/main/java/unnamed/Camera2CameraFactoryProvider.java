/*
 * Supplies CameraX with its Camera2-based camera factory. Each call to newInstance builds a new
 * Camera2CameraFactory from the context, thread configuration, available-camera selector and
 * open-retry timeout it receives, and caches nothing between calls.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;
import androidx.camera.core.internal.StreamSpecsCalculator;

public final class Camera2CameraFactoryProvider implements androidx.camera.core.impl.CameraFactory.Provider {
    @Override
    public final CameraFactory newInstance(Context context, CameraThreadConfig threadConfig,
                                           CameraSelector availableCamerasSelector,
                                           long cameraOpenRetryMaxTimeoutInMillis,
                                           CameraXConfig cameraXConfig, StreamSpecsCalculator streamSpecsCalculator)
            throws androidx.camera.core.InitializationException {
        // An InitializationException thrown while building the factory propagates to the caller,
        // as the throws clause declares.
        return new Camera2CameraFactory(context, threadConfig, availableCamerasSelector,
                cameraOpenRetryMaxTimeoutInMillis, cameraXConfig, streamSpecsCalculator);
    }
}
