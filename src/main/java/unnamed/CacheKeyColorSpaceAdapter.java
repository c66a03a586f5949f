/*
 * Serves as a media cache-key factory, a Compose cancellation handle and a double-to-double
 * colour-space function in one object. An int chosen at construction decides which colour-space
 * transfer invoke runs. buildCacheKey and cancel ignore that int and always delegate to the same
 * static calls. The static helpers return the BT.2020 HLG or PQ named colour space or the device's
 * SoC model, or build a message from their arguments and throw it as an EOF, number-format,
 * assertion, index, CMS or argument exception.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.os.Build;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

import java.io.EOFException;

import kotlin.KotlinNothingValueException;

import org.spongycastle.cms.CMSException;
import org.spongycastle.jce.provider.AnnotatedException;

public final class CacheKeyColorSpaceAdapter implements CacheKeyFactory, CancellationHandle, DoubleFunction {
    public final int kind;

    public CacheKeyColorSpaceAdapter(int i) {
        this.kind = i;
    }

    /**
     * Both colour-space helpers return the enum constant itself; no ColorSpace object is built
     * here.
     */
    public static ColorSpace.Named getHlgColorSpace() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    public static void throwKotlinNothing() {
        throw new KotlinNothingValueException();
    }

    public static void throwIndexOutOfBounds(int capacity, int second, Object value) {
        // The int passed to the StringBuilder constructor only sets its initial capacity, so the
        // message is value followed by second and capacity never appears in it. A negative
        // capacity throws NegativeArraySizeException before the intended exception.
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(value).append(second).toString());
    }

    public static void throwIllegalArgumentWithCode(int code, String prefix) {
        final String message = new StringBuilder(prefix).append(code).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithChar(int character, String prefix, Object value) {
        // character is cast to char, so only its low 16 bits are kept; 65 is appended as A.
        throw new IllegalArgumentException(new StringBuilder(prefix).append((char) character).append(value).toString());
    }

    public static void throwIllegalArgumentWithChars(int character, String prefix, Object first, Object second, Object third) {
        // The char from character goes last, after the three objects, unlike the single-char
        // variant, where it directly follows prefix.
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) character).toString());
    }

    /**
     * Appends to the caller's builder before throwing, so that builder still holds the added
     * digits afterwards.
     */
    public static void throwIllegalStateWithBuilder(int value, StringBuilder builder) {
        builder.append(value);
        final String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwEofNotFound(long limit, Object content) throws EOFException {
        // The message holds the fixed text, then limit and content, and ends with an ellipsis
        // character. With limit 8 and content "abc" it contains "limit=8 content=abc…".
        final String message = "\\n not found: limit=" + limit + " content=" + content + "…";
        throw new EOFException(message);
    }

    public static void throwAssertion(Object detail) {
        throw new AssertionError(detail);
    }

    public static void throwIllegalArgumentWithRange(Object value, int start, int end, String prefix) {
        // The order is prefix, start, value, end, then a closing parenthesis, so prefix "[", start
        // 0, value ", " and end 4 give "[0, 4)".
        final String message = new StringBuilder(prefix).append(start).append(value).append(end).append(')').toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNumberFormat(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new NumberFormatException(message);
    }

    public static void throwAnnotated(String message) throws AnnotatedException {
        throw new AnnotatedException(message);
    }

    public static void throwCmsException(String message, Exception cause) throws CMSException {
        throw new CMSException(message, cause);
    }

    public static ColorSpace.Named getBT2020PqColorSpace() {
        return ColorSpace.Named.BT2020_PQ;
    }

    public static void throwEof() throws EOFException {
        throw new EOFException();
    }

    public static void throwIllegalArgumentWithIndices(Object value, int first, int second, String prefix) {
        final String message = new StringBuilder(prefix).append(first).append(value).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWithMessage(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwAssertionWithMessage(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new AssertionError(message);
    }

    public static void throwIllegalArgumentWithString(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override // androidx.compose.runtime.CancellationHandle
    public final void cancel() {
        CancellationHandle.Companion.a();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Kinds 24 to 28 each pick their own ColorSpaces function. Any other kind, not only 29,
        // uses d.
        switch (this.kind) {
            case 24:
                return ColorSpaces.a(d);
            case 25:
                return ColorSpaces.e(d);
            case 26:
                return ColorSpaces.f(d);
            case 27:
                return ColorSpaces.c(d);
            case 28:
                return ColorSpaces.b(d);
            default:
                return ColorSpaces.d(d);
        }
    }
}
