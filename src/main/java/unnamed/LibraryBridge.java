/*
 * Gathers small static helpers that cast an Object to a platform type, return a fixed platform
 * constant, or build and throw an exception with a concatenated message. It also holds one
 * stateless object that answers six unrelated callback interfaces. Each static method either
 * returns at once or always throws, and none keeps state, so they can be called in any order. Each
 * interface method passes its arguments unchanged to a single static method elsewhere and returns
 * that method's result, so the behaviour lives in the target.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Shader;
import android.graphics.drawable.AnimatedImageDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.fragment.app.Fragment;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.room.support.AutoCloser;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.io.BaseEncoding;

import dorvovia.app1111.RemoteConfig.AppConfigClient$1;
import dorvovia.app1111.view.newResume.AutobiographyTemplateFragment;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;

// Static cast and throw helpers, plus one implementation of several callback interfaces that forwards each call.
public final class LibraryBridge implements OnCompleteListener, Arrangement.SpacingAlignmentCalculator, AutoCloser.Watch, CustomDialogCancelCallBack, ListenerSet.IterationFinishedEvent, BitmapFactoryImageDecoder.BitmapDecoder {
    /**
     * This is only a cast: a value of another type throws ClassCastException, and null passes
     * through as null.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object value) { return (ImageDecoder.Source) value; }

    public static Shader.TileMode decalTileMode() { return Shader.TileMode.DECAL; }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object value) { return (AnimatedImageDrawable) value; }

    /**
     * Returns the platform key object itself. Callers use it to look up a value; nothing is read
     * from a camera here.
     */
    public static CameraCharacteristics.Key zoomRatioRangeKey() { return CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE; }

    public static CaptureRequest.Key zoomRatioKey() { return CaptureRequest.CONTROL_ZOOM_RATIO; }

    public static OnBackInvokedDispatcher asBackInvokedDispatcher(Object value) { return (OnBackInvokedDispatcher) value; }

    /**
     * Declared void but never returns normally, so code after a call to it never runs.
     */
    public static void throwConcurrentModification() { throw new ConcurrentModificationException(); }

    /**
     * The message is the string followed by the decimal int. For example, "bad " and 7 give "bad
     * 7".
     */
    public static void throwDecodingException(int value, String string) throws BaseEncoding.DecodingException { throw new BaseEncoding.DecodingException(new StringBuilder(string).append(value).toString()); }

    /**
     * Calls fragment.toString() to build the message, so a null fragment throws
     * NullPointerException instead of the IllegalStateException.
     */
    public static void throwAlreadyAttached(Fragment fragment, String string) { throw new IllegalStateException(new StringBuilder(string).append((Object) fragment.toString()).append(" is already attached to a FragmentManager.").toString()); }

    /**
     * The parts are joined with no separator, and null parts show as the text null. For example,
     * 1, ":", null, "x" give "1:nullx".
     */
    public static void throwIllegalArgument(Object first, Object second, Object third, Object fourth) { throw new IllegalArgumentException("" + first + second + third + fourth); }

    public static void throwInvalidAlgorithmParameter(String message) throws InvalidAlgorithmParameterException { throw new InvalidAlgorithmParameterException(message); }

    /**
     * The message is string, first, middle and value, then a closing parenthesis. For example,
     * "range(", 0.0f, ", ", 1.5f give "range(0.0, 1.5)".
     */
    public static void throwIllegalStateWithFloats(String string, float first, Object middle, float value) { throw new IllegalStateException(new StringBuilder(string).append(first).append(middle).append(value).append((Object) ")").toString()); }

    public static void throwIllegalState(String string, Object first, Object second, Object third) { throw new IllegalStateException(new StringBuilder(string).append(first).append(second).append(third).toString().toString()); }

    public static void throwIllegalArgumentCause(Throwable cause) { throw new IllegalArgumentException(cause); }

    /**
     * Calls parameters.toString(), so a null argument throws NullPointerException before the
     * intended exception.
     */
    public static void throwUnsupportedParameter(AlgorithmParameters parameters) throws InvalidAlgorithmParameterException { throw new InvalidAlgorithmParameterException("can't handle parameter " + parameters.toString()); }

    /**
     * Unlike asAnimatedImageDrawable, this never throws: null or any other type yields false.
     */
    public static boolean isAnimatedImageDrawable(Object value) { return value instanceof AnimatedImageDrawable; }

    public static void throwAssertionError() { throw new AssertionError(); }

    /**
     * Passes both arguments unchanged to Arrangement.e and returns its result; no state of this
     * object is involved.
     */
    @Override public final int align(int i, LayoutDirection layoutDirection) { return Arrangement.e(i, layoutDirection); }

    /**
     * The callback has no arguments, so AutobiographyTemplateFragment.onLeaveDialogShown is called
     * with none.
     */
    @Override public final void cancelCallBack() { AutobiographyTemplateFragment.onLeaveDialogShown(); }

    @Override public final Bitmap decode(byte[] bArr, int i) { return BitmapFactoryImageDecoder.Factory.a(bArr, i); }

    /**
     * Returns whatever AutoCloser.a() gives; this object keeps no time of its own.
     */
    @Override public final long getMillis() { return AutoCloser.a(); }

    /**
     * The untyped listener is cast to BasePreloadManager.Listener, so a listener of any other type
     * throws ClassCastException.
     */
    @Override public final void invoke(Object listener, FlagSet flagSet) { BasePreloadManager.f((BasePreloadManager.Listener) listener, flagSet); }

    /**
     * Every completed task goes to AppConfigClient$1.onUpdateComplete; success and failure are not
     * separated here.
     */
    @Override public final void onComplete(Task task) { AppConfigClient$1.onUpdateComplete(task); }

}
