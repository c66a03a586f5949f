/*
 * Groups static helpers that build a message from their arguments and throw, plus one object that
 * implements five single-method interfaces from different libraries. Each helper concatenates its
 * arguments in parameter order and then throws, so none returns normally despite the void type.
 * Each instance method delegates to one static target. Only test consults kind, so one class
 * serves as an ExecutorService consumer, an installation-result combiner, an ID3 frame filter, a
 * pause check and a stream predicate.
 */
package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.operator.OperatorStreamException;

public final class ExceptionThrowers implements Id3Decoder.FramePredicate, BiFunction, Predicate, ShouldPauseCallback, Consumer {
    /**
     * Used only by test. accept, apply, evaluate and shouldPause ignore it.
     */
    public final int kind;

    public ExceptionThrowers(int i) {
        this.kind = i;
    }

    public static void throwClassCast(Object obj, Object obj2) {
        // Unlike the other helpers, this one calls obj.toString() directly, so a null obj raises
        // NullPointerException instead of the intended ClassCastException. A null obj2 is still
        // allowed and prints as "null".
        throw new ClassCastException(obj.toString() + obj2);
    }

    public static void throwReflectionError(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    public static void throwContentSignerError(Object obj, Throwable th) throws OperatorStreamException {
        throw new OperatorStreamException("exception in content signer: " + obj, th);
    }

    public static void throwInvalidCipherText(String str) throws InvalidCipherTextException {
        throw new InvalidCipherTextException(str);
    }

    public static void throwIllegalArgumentFloat(String str, float f) {
        throw new IllegalArgumentException(str + f);
    }

    public static void throwIllegalArgumentPair(String str, Object obj, Object obj2) {
        throw new IllegalArgumentException(str + obj + obj2);
    }

    public static void throwIllegalArgumentTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    public static void throwRuntimeWithParts(String str, Object obj, Object obj2, Object obj3, Object obj4, Throwable th) {
        throw new RuntimeException(str + obj + obj2 + obj3 + obj4, th);
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }

    public static void throwIllegalArgumentFormatted(String str, Object[] objArr) {
        throw new IllegalArgumentException(String.format(str, objArr));
    }

    /**
     * Appends to the caller's builder, so that builder still holds the three values after the
     * throw. For example, a builder holding "bad " with 1, 2 and 3 gives the message "bad 123".
     */
    public static void throwIllegalArgumentBuilt(StringBuilder sb, Object obj, Object obj2, Object obj3) {
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIOException(Object obj, Object obj2) throws IOException {
        throw new IOException("" + obj + obj2);
    }

    public static void raiseReflectionError(Object obj, String str) {
        throw new KotlinReflectionInternalError(str + obj);
    }

    public static void throwReflectionErrorClosed(String str, Object obj, Object obj2, Object obj3) {
        // Same as throwReflectionErrorTriple except that a closing ')' is appended. For example,
        // "f(", 1, ", " and 2 give "f(1, 2)".
        throw new KotlinReflectionInternalError(str + obj + obj2 + obj3 + ')');
    }

    public static void throwReflectionErrorTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new KotlinReflectionInternalError(str + obj + obj2 + obj3);
    }

    public static void throwIllegalStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        return InstallationIdResult.create((String) obj, (InstallationTokenResult) obj2);
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Id3Decoder.a(i, i2, i3, i4, i5);
    }

    @Override
    public boolean shouldPause() {
        return LayoutNodeSubcompositionsState.a();
    }

    // The kind selects which stream filter this predicate applies.
    @Override
    public boolean test(Object obj) {
        // Kinds 6 and 7 have their own branches. Every other kind, including 0 to 5, uses A. The
        // argument must match the cast in its branch, or ClassCastException is thrown.
        switch (this.kind) {
            case 6:
                return InAppMessageStreamManager.q((InstallationIdResult) obj);
            case 7:
                return InAppMessageStreamManager.g((Boolean) obj);
            default:
                return InAppMessageStreamManager.A((Boolean) obj);
        }
    }
}
