/*
 * Static helpers that each build one Android platform object by calling its constructor directly
 * and returning it, plus three methods with empty bodies. Nothing is cached, so every call returns
 * a new instance that the caller owns.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.fonts.Font;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.media.MediaRecorder;
import android.view.ContentInfo;
import android.view.RoundedCorner;

public abstract class PlatformApiFactory {
    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static MultiResolutionStreamInfo newMultiResolutionStreamInfo(int width, int height, String cameraId) {
        return new MultiResolutionStreamInfo(width, height, cameraId);
    }

    /**
     * The returned recorder holds native resources until the caller calls release() on it.
     */
    public static MediaRecorder newMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static RoundedCorner newRoundedCorner(int position, int radius, int centerX, int centerY) {
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    /**
     * These three methods return immediately and have no effect.
     */
    public static void doNothing() {
    }

    public static void ignore() {
    }

    public static void skip() {
    }
}
