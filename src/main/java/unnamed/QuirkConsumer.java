/*
 * Accepts a value and passes it to one of eight static methods chosen by kind. Kinds 0 to 4 treat
 * it as QuirkSettings for the DeviceQuirks classes of the camera core, extensions, video, view and
 * camera2 packages. Kinds 5 and 6 treat it as a String for IntentSanitizer, and every other kind
 * treats it as a VideoSpec.Builder for Recorder.n.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class QuirkConsumer implements Consumer {
    public final int kind;

    public QuirkConsumer(int n) {
        this.kind = n;
    }

    @Override
    public final void accept(Object object) {
        // The cast happens inside the chosen branch, so an instance accepts only the one type its
        // kind expects.
        switch (this.kind) {
            case 0: {
                DeviceQuirks.a((QuirkSettings)object);
                return;
            }
            case 1: {
                // Same method name as in case 0, but on a different DeviceQuirks class, so the
                // full package name picks the target.
                androidx.camera.extensions.internal.compat.quirk.DeviceQuirks.a((QuirkSettings)object);
                return;
            }
            case 2: {
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings)object);
                return;
            }
            case 3: {
                androidx.camera.view.internal.compat.quirk.DeviceQuirks.a((QuirkSettings)object);
                return;
            }
            case 4: {
                androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.a((QuirkSettings)object);
                return;
            }
            case 5: {
                IntentSanitizer.a((String)object);
                return;
            }
            case 6: {
                IntentSanitizer.b((String)object);
                return;
            }
        }
        // The default target, reached for kind 7 and any value outside 0 to 6.
        Recorder.n((VideoSpec.Builder)object);
    }
}
