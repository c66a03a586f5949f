/*
 * Implements CameraFilter by handing the camera list to one of two static helpers chosen by kind.
 * For kind 0, target is treated as a String and passed to Camera2CameraCoordinator.a; for any
 * other kind, it is treated as a CameraInfoInternal.
 */
package unnamed;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class CameraInfoFilter implements CameraFilter {
    public final Object target;

    public final int kind;


    public CameraInfoFilter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final List filter(List list) {
        int kind = this.kind;
        return switch (kind) {
            // The cast happens at filter time, so a target of the wrong type fails with
            // ClassCastException only when filtering runs.
            case 0 -> Camera2CameraCoordinator.a((String) target, list);
            default -> CameraInfoInternal.a((CameraInfoInternal) target, list);
        };
    }
}
