/*
 * Gathers small static helpers that build an exception message and throw it. The same class also
 * answers several unrelated callback interfaces: encoder creation for camera video, resume dialog
 * confirm and cancel, window-insets handling and a double-to-double colour-space function. Only
 * cancelCallBack and dataCallBack read kind; the other callbacks ignore it and always forward to
 * one fixed target. The throw helpers are declared void but never return normally, so a caller can
 * place them wherever control must stop.
 */
package unnamed;

import android.os.ProfilingManager;
import android.view.View;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.google.firebase.components.DependencyException;

import dorvovia.app1111.UtilsView.ResumeOnlinePrintWebActivity;
import dorvovia.app1111.view.Login.Register.RegisterFragment;
import dorvovia.app1111.view.Match.ResumePairFragmentNew;
import dorvovia.app1111.view.newResume.ResumeBaseFragment;
import dorvovia.app1111.view.newResume.ResumeMainFragment;
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog;

import io.jsonwebtoken.security.SignatureException;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class CallbackAdapter implements EncoderFactory, CustomResumeDialog.ResumeDialogCallBack, CustomDialogCancelCallBack, OnApplyWindowInsetsListener, DoubleFunction {

    /**
     * Read only by cancelCallBack, which tests for 18, and dataCallBack, which tests for 14; every
     * other value takes their default branch.
     */
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * An object that is not a ProfilingManager fails with ClassCastException, while null passes
     * through the cast unchanged.
     */
    public static ProfilingManager castProfilingManager(Object obj) { return (ProfilingManager) obj; }

    public static Class profilingManagerClass() { return ProfilingManager.class; }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }

    public static void throwIllegalState() { throw new IllegalStateException(); }

    /**
     * With maximum 3 and minimum 5, the message ends in "maximum 3 is less than minimum 5.".
     */
    public static void throwInvalidRange(int maximum, int minimum) { throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + "."); }

    /**
     * Appends height, an x and width straight after name with no separator, so name "size " with
     * height 640 and width 480 gives "size 640x480".
     */
    public static void throwInvalidSize(int height, int width, String name) { throw new IllegalArgumentException(new StringBuilder(name).append(height).append('x').append(width).toString()); }

    /**
     * The IOException is caught at once and passed through rethrow, so a checked exception leaves
     * a method with no throws clause. With len 100 and length 80 the message reads "Content-Length
     * (100) and stream length (80) disagree".
     */
    public static void throwLengthMismatch(int length, long len) {
        try { throw new IOException("Content-Length (" + len + ") and stream length (" + length + ") disagree"); } catch (Throwable th) { throw rethrow(th); } }

    public static void throwStateError(int code, String name) { throw new IllegalStateException(new StringBuilder(name).append(code).toString().toString()); }

    public static void throwType(int code, String name, Object obj) {
        // The int code is cast to char and appended last, so code 41 adds a closing parenthesis
        // after obj.
        throw new IllegalArgumentException(new StringBuilder(name).append(obj).append((char) code).toString()); }

    /**
     * Appends limit to a builder the caller has already filled and throws its text, so the
     * caller's builder is left changed.
     */
    public static void throwType(int limit, StringBuilder sb) {
        sb.append(limit);
        String obj = sb.toString();
        throw new IndexOutOfBoundsException(obj); }

    /**
     * String.valueOf turns a null obj into the text "null" instead of failing.
     */
    public static void throwType(Object obj) { throw new IllegalArgumentException(String.valueOf(obj)); }

    /**
     * The four objects are joined straight after name with no separators between them.
     */
    public static void throwType(Object obj, Object obj2, Object obj3, Object obj4, String name) {
        String msg = new StringBuilder(name).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(msg); }

    /**
     * Unlike the other helpers, this one has no leading name, and it keeps cause so the original
     * stack trace stays attached.
     */
    public static void throwType(Object description, Object commitDescription, Object obj3, Throwable cause) {
        String msg = "" + description + commitDescription + obj3;
        throw new IllegalStateException(msg, cause); }

    /**
     * Throws AssertionError, an Error rather than an Exception, so a catch block for Exception
     * does not stop it.
     */
    public static void throwType(Object obj, String name) { throw new AssertionError(new StringBuilder(name).append(obj).toString()); }

    public static void throwType(String msg) { throw new IllegalStateException(msg); }

    /**
     * The float uses Java's default text form, so name "scale " with tx 1.5 and obj "f" gives
     * "scale 1.5f".
     */
    public static void throwType(String name, float tx, Object obj) {
        throw new IllegalArgumentException(new StringBuilder(name).append(tx).append(obj).toString());
    }

    /**
     * Throws NoSuchElementException, with name, obj and obj2 joined without separators.
     */
    public static void throwType(String name, Object obj, Object obj2) {
        throw new NoSuchElementException(new StringBuilder(name).append(obj).append(obj2).toString());
    }

    /**
     * Wraps cause in the JJWT SignatureException, with name and obj joined as the message.
     */
    public static void throwType(String name, Object obj, Throwable cause) {
        String msg = new StringBuilder(name).append(obj).toString(); throw new SignatureException(msg, cause); }

    /**
     * Adds ", " and then obj to the caller's builder before throwing, so the caller supplies the
     * first part of the message.
     */
    public static void throwTypeAfterAppend(StringBuilder sb, Object obj) { sb.append((Object) ", ");
        sb.append(obj);
        String msg = sb.toString().toString();
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalStateFor(int code, String name) {
        String msg = new StringBuilder(name).append(code).toString();
        throw new IllegalStateException(msg.toString());
    }

    /**
     * A builder holding "bad (" with index 4 produces the message "bad (4)".
     */
    public static void throwTypeAt(int index, StringBuilder sb) {
        sb.append(index);
        sb.append(')');
        String msg = sb.toString();
        throw new IllegalArgumentException(msg.toString());
    }

    /**
     * Throws the Firebase components DependencyException, with name, obj and obj2 joined without
     * separators.
     */
    public static void throwTypeFor(String name, Object obj, Object obj2) { throw new DependencyException(new StringBuilder(name).append(obj).append(obj2).toString()); }

    /**
     * Kind 18 runs the ResumeBaseFragment handler; every other kind falls to
     * ResumePairFragmentNew.
     */
    @Override public final void cancelCallBack() {
        switch (kind) {
            case 18: ResumeBaseFragment.noOp(); break;
            default: ResumePairFragmentNew.doNothing(); break;
        }
    }

    /**
     * Ignores kind and always builds a new EncoderImpl from the given executor and config; an
     * InvalidConfigException from the constructor passes to the caller.
     */
    @Override public final Encoder createEncoder(Executor executor, EncoderConfig config) throws InvalidConfigException {
        return new EncoderImpl(executor, config);
    }

    /**
     * Kind 14 confirms through RegisterFragment, and any other kind confirms through
     * ResumeMainFragment.
     */
    @Override public final void dataCallBack() {
        final int kind = this.kind;

        switch (kind) {
            case 14: RegisterFragment.onDialogConfirmed(); break;
            default: ResumeMainFragment.onResultConfirmed(); break;
        }
    }

    /**
     * Forwards value to Rgb.f for every kind and returns that result.
     */
    @Override public final double invoke(double value) { return Rgb.f(value); }

    /**
     * Ignores kind and hands both the view and the insets to ResumeOnlinePrintWebActivity,
     * returning whatever it gives back.
     */
    @Override public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) { return ResumeOnlinePrintWebActivity.applySystemBarsInsets(v, insets); }

}
