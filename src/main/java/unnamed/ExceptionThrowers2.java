/*
 * Collects static helpers that each build a message and then throw without condition, so callers
 * can keep the throw out of their own code. Every helper is declared void but never returns
 * normally. The same class also implements four small interfaces by forwarding to static library
 * or app functions. Only onApplyWindowInsets reads which; apply, filter and getInterpolation
 * behave the same for every instance.
 */
package unnamed;

import android.database.SQLException;
import android.view.View;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.database.DatabaseIOException;

import com.google.android.datatransport.Transformer;
import com.google.common.base.VerifyException;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import dorvovia.app1111.UtilsView.TutorialFragment;
import dorvovia.app1111.view.home.setting.voipSetting.VoIPSettingActivity;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import org.spongycastle.crypto.DataLengthException;

public final class ExceptionThrowers2 implements Interpolator, Transformer, OnApplyWindowInsetsListener, VisualTransformation {
    /**
     * Read only by onApplyWindowInsets; 2 selects one handler and any other value selects the
     * other.
     */
    public final int which;

    public ExceptionThrowers2(int which) {
        this.which = which;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Casts ch to a char, so ch of 'q' and index 7 give "Failed writing q at index 7".
     */
    public static void throwWriteFailedAtIndex(int ch, int index) {
        StringBuilder sb = new StringBuilder("Failed writing ");
        sb.append((char) ch);
        sb.append(" at index ");
        sb.append(index);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    /**
     * The message order is head, label, value, separator, otherValue; for example "Range", " ", 2,
     * "..", 5 gives "Range 2..5".
     */
    public static void throwInterleavedArgument(int value, int otherValue, Object head, Object label, Object separator) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        sb.append(label);
        sb.append(value);
        sb.append(separator);
        sb.append(otherValue);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Builds the same message as throwWriteFailedAtIndex, but the index is a long, so offsets
     * beyond the int range print in full.
     */
    public static void throwWriteFailedAtLongIndex(int ch, long index) {
        StringBuilder sb = new StringBuilder("Failed writing ");
        sb.append((char) ch);
        sb.append(" at index ");
        sb.append(index);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    /**
     * The int goes last, after prefix, first and second; a null object is appended as "null".
     */
    public static void throwPrefixedArgumentWithInt(int value, String prefix, Object first, Object second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * Appends to the caller's builder, so that builder is left changed even though the method
     * throws.
     */
    public static void throwArgumentAppendingInt(int value, StringBuilder sb) {
        sb.append(value);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    /**
     * A length of 3000000000 gives "UTF-8 length does not fit in int: 3000000000".
     */
    public static void throwUtf8LengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }

    /**
     * Wraps the SQLException as the cause instead of rethrowing it directly.
     */
    public static void throwDatabaseIOException(SQLException sQLException) throws DatabaseIOException {
        throw new DatabaseIOException(sQLException);
    }

    /**
     * The leading empty string forces string concatenation, so three numbers are joined as text
     * rather than added together.
     */
    public static void throwConcatenatedArgument(Object first, Object second, Object third) {
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwUnsupportedOperation(Object value, String prefix) {
        throw new UnsupportedOperationException(prefix + value);
    }

    public static void throwPrefixedArgumentOfFive(Object first, String prefix, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(prefix + first + second + third + fourth + fifth);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwPrefixedArgumentOfTwo(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void throwPrefixedArgumentOfThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    /**
     * String.format runs first, so a bad format throws IllegalFormatException instead of the index
     * exception.
     */
    public static void throwFormattedIndexOutOfBounds(String format, Object[] args) {
        String message = String.format(format, args);

        throw new ArrayIndexOutOfBoundsException(message);
    }

    /**
     * Appends the int and then ch as a char to the caller's builder; a builder holding "index "
     * with 4 and ']' yields "index 4]".
     */
    public static void throwIndexOutOfBoundsWithChar(StringBuilder sb, int value, int ch) {
        sb.append(value);
        sb.append((char) ch);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * A builder holding "3" with minimum 5 produces "3 is less than minimum 5.".
     */
    public static void throwLessThanMinimum(StringBuilder sb, Object minimum) {
        sb.append((Object) " is less than minimum ");
        sb.append(minimum);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwArgumentAppendingTwo(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwWriteIndexFailure(int ch, int index) {
        StringBuilder sb = new StringBuilder("Failed writing ");
        sb.append((char) ch);
        sb.append(" at index ");
        sb.append(index);
        throw new ArrayIndexOutOfBoundsException(sb.toString());
    }

    /**
     * Works like throwArgumentAppendingInt but raises IllegalStateException instead.
     */
    public static void throwStateAppendingInt(int value, StringBuilder sb) {
        sb.append(value);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwDataLength(String message) {
        throw new DataLengthException(message);
    }

    public static void throwStateAppendingObject(StringBuilder sb, Object value) {
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwVerifyFailure(String message) {
        throw new VerifyException(message);
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object bytes) {
        // Casts to byte[], so input of any other type throws ClassCastException.
        return TransportClientModule.b((byte[]) bytes);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        // Delegates to a static helper on the Companion; the instance's which plays no part.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        return Transition.b(fraction);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // A value of 2 selects the tutorial handler; every other which uses the VoIP settings
        // handler.
        int i = this.which;

        switch (i) {
            case 2:
                return TutorialFragment.applySystemBarsPadding(view, windowInsetsCompat);
            default:
                return VoIPSettingActivity.onApplyWindowInsets(view, windowInsetsCompat);
        }
    }
}
