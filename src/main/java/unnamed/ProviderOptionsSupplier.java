/*
 * Bundles a kind-selected ONNX Runtime provider-options supplier with a set of static one-line
 * helpers. The supplier keeps an int fixed at construction, and each time create is called that
 * int picks which provider-options class produces the long it returns. The static helpers either
 * read a single field from an Android object, test for PrecomputedText, or build a message by
 * appending their arguments to a prefix and throw it as a platform, SpongyCastle or general
 * exception. The helpers share no state with the instance and can be called in any order.
 */
package unnamed;

import ai.onnxruntime.OrtProviderOptions;
import ai.onnxruntime.providers.OrtCUDAProviderOptions;
import ai.onnxruntime.providers.OrtTensorRTProviderOptions;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.media.MediaFormat;
import android.media.MediaParser;
import android.text.PrecomputedText;

import java.security.cert.CertPath;

import org.spongycastle.cert.CertIOException;
import org.spongycastle.crypto.OutputLengthException;
import org.spongycastle.jce.exception.ExtCertPathValidatorException;
import org.spongycastle.jce.provider.AnnotatedException;
import org.spongycastle.operator.RuntimeOperatorException;

public final class ProviderOptionsSupplier implements OrtProviderOptions.OrtProviderSupplier {
    /**
     * Chosen once by the caller. create compares it only against 5, so every other value,
     * including 0 or a negative, selects the TensorRT branch.
     */
    public final int kind;

    public ProviderOptionsSupplier(int i) {
        this.kind = i;
    }

    /**
     * These are plain field reads with no null check, so a null argument throws
     * NullPointerException.
     */
    public static SigningInfo getSigningInfo(PackageInfo info) {
        return info.signingInfo;
    }

    public static MediaFormat getMediaFormat(MediaParser.TrackData trackData) {
        return trackData.mediaFormat;
    }

    /**
     * Calls toString on value directly, so a null value ends in a NullPointerException instead of
     * the IllegalArgumentException.
     */
    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(value.toString());
    }

    /**
     * The message is prefix, first, value, second in that order. For example, prefix "range ",
     * first 1, value " to " and second 5 give "range 1 to 5".
     */
    public static void throwIllegalStateWithInts(Object value, int first, int second, String prefix) {
        final String message = new StringBuilder(prefix).append(first).append(value).append(second).toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * String concatenation turns a null argument into the text null, so building the message never
     * fails before the throw.
     */
    public static void throwIllegalStateWithPair(Object first, Object second) {
        final String message = "" + first + second;
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithValues(Object first, Object second, int number) {
        final String message = "" + first + second + number;
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntimeWithMessage(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message);
    }

    /**
     * The order is prefix, number, value, longValue, so prefix "size ", number 3, value "/" and
     * longValue 8 give "size 3/8".
     */
    public static void throwIllegalArgumentWithLong(Object value, String prefix, int number, long longValue) {
        final String message = new StringBuilder(prefix).append(number).append(value).append(longValue).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The ViewBinding classes report a missing root or a missing required view through these; each
     * throws NullPointerException with the message, as throwNullPointer does.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void handleError(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointerException(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalStateWithTwo(String prefix, Object first, Object second) {
        final String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentWithThree(String prefix, Object first, Object second, Object third) {
        final String message = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwCertIOException(String prefix, Object value, Throwable cause) throws CertIOException {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new CertIOException(message, cause);
    }

    public static void throwAnnotatedException(String message, Throwable cause) throws AnnotatedException {
        throw new AnnotatedException(message, cause);
    }

    /**
     * Forwards certPath and index unchanged to the exception constructor, together with message
     * and cause.
     */
    public static void throwExtCertPathValidatorException(String message, Throwable cause, CertPath certPath, int index) throws ExtCertPathValidatorException {
        throw new ExtCertPathValidatorException(message, cause, certPath, index);
    }

    public static boolean isPrecomputedText(Object value) {
        return value instanceof PrecomputedText;
    }

    public static void throwIllegalStateWithPrefix(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwOutputLengthException(String message) {
        throw new OutputLengthException(message);
    }

    public static void throwIllegalArgumentWithPair(String prefix, Object first, Object second) {
        final String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntimeOperatorException(String prefix, Object value, Throwable cause) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeOperatorException(message, cause);
    }

    /**
     * Whatever the parameter order, prefix is still written first and value after it.
     */
    public static void throwIllegalStateWithSuffix(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithToString(Object value, String prefix) {
        final String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override // ai.onnxruntime.OrtProviderOptions.OrtProviderSupplier
    public final long create() {
        // Kind 5 returns the CUDA options' native handle. Any other kind falls to the default and
        // returns the TensorRT options' native handle.
        switch (this.kind) {
            case 5:
                return createNative(OrtCUDAProviderOptions.class);
            default:
                return createNative(OrtTensorRTProviderOptions.class);
        }
    }

    /**
     * The options classes make their native handle in the private static lambda$new$0, which the
     * published library does not expose, so it is reached by reflection.
     */
    private static long createNative(Class<?> optionsClass) {
        try {
            java.lang.reflect.Method method = optionsClass.getDeclaredMethod("lambda$new$0");
            method.setAccessible(true);
            return (long) method.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
