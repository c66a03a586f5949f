/*
 * Provides a stateless androidx Function that maps its input to a value using one of six unrelated
 * constructors or static helpers, chosen by variant.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

import com.linecorp.linesdk.openchat.ui.OpenChatInfoViewModel;

import java.util.List;

public final class StaticFunctionMapper implements Function {
    public final int variant;

    public StaticFunctionMapper(int variant) {
        this.variant = variant;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Case 0 constructs a new DefaultSurfaceProcessor from a DynamicRange on each call; cases
        // 1 and 4 need a List, 2 and 3 a String, and any other value a VideoEncoderConfig. The
        // instance holds nothing but variant, so its result depends only on the input.
        switch (this.variant) {
            case 0:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            case 1:
                return ImageCapture.a((List) obj);
            case 2:
                return OpenChatInfoViewModel.b((String) obj);
            case 3:
                return OpenChatInfoViewModel.a((String) obj);
            case 4:
                return RequestMonitor.b((List) obj);
            default:
                return VideoEncoderInfoImpl.a((VideoEncoderConfig) obj);
        }
    }
}
