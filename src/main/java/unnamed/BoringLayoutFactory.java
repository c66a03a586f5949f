/*
 * Builds a BoringLayout from the given text, paint, width, alignment, spacing, metrics, padding,
 * ellipsizing and fallback line spacing settings. Each value goes unchanged to the constructor,
 * and every call returns a new instance.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Abstract and holding only a static method, so it is used without an instance.
 */
public abstract class BoringLayoutFactory {
    // Argument order differs from the constructor: the fallback-spacing flag goes last.
    public static BoringLayout create(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}
