/*
 * Applies one of two CameraFilters functions, CameraFilters.a or CameraFilters.b, to a list of
 * camera candidates, chosen by kind.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterLambda implements CameraFilter {
    // Selects which camera filter is applied.
    public final int kind;

    public CameraFilterLambda(int kind) {
        this.kind = kind;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        // Kind 0 delegates to CameraFilters.a; any other kind delegates to CameraFilters.b.
        switch (this.kind) {
            case 0:
                return CameraFilters.a(list);
            default:
                return CameraFilters.b(list);
        }
    }
}
