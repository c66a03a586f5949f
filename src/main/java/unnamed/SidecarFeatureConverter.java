/*
 * Converts a sidecar display feature through the sidecar adapter, so the conversion can be passed
 * wherever a one-argument function is expected.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.d((SidecarDisplayFeature) obj);
    }
}
