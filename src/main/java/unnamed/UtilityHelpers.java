/*
 * Stateless static helpers read Insets edges, set a window's cutout mode and return input-gesture
 * classes. Others build and throw exceptions whose message joins a prefix and values. The class
 * also implements three no-argument callbacks, each forwarding to a static method. Since nothing
 * is stored, the helpers can be called in any order. Every throw helper always throws, so code
 * after a call to one never runs.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;

import dorvovia.app1111.view.newResume.resumeOptions.EditAutobiographyFragment;

import java.io.EOFException;

import org.scilab.forge.jlatexmath.XMLResourceParseException;
import org.spongycastle.eac.EACIOException;

public final class UtilityHelpers implements TrackSelector.InvalidationListener, DrmSessionManager.DrmSessionReference,
        CustomDialogCancelCallBack {
    /**
     * Reads the field directly, so a null insets throws NullPointerException. The top, right and
     * bottom readers below behave the same way.
     */
    public static int getInsetsLeft(Insets insets) {
        return insets.left;
    }

    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    /**
     * For example, length 10 and tagNo 3 give "DEF length 10 object truncated by 3".
     */
    public static void throwDefLengthTruncated(int length, int tagNo) throws EOFException {
        throw new EOFException("DEF length " + length + " object truncated by " + tagNo);
    }

    /**
     * Mutates the given params in place and returns nothing.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int value) {
        params.layoutInDisplayCutoutMode = value;
    }

    /**
     * Values are appended after the prefix with no separator: prefix "x=" with 1, 2, 3, 4 gives
     * "x=1234". The two- and three-value helpers work the same way.
     */
    public static void throwIllegalStateFour(Object first, Object second, Object third, Object fourth, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Only a closing quote is added, so any opening quote must already end the prefix. For
     * example, "bad '" with abc gives "bad 'abc'".
     */
    public static void throwIllegalStateQuoted(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append('\'').toString());
    }

    /**
     * The cause is kept, so its stack trace stays attached. Null data prints as "malformed data:
     * null".
     */
    public static void throwMalformedData(Object data, Throwable cause) throws EACIOException {
        throw new EACIOException("malformed data: " + data, cause);
    }

    /**
     * Throws an Error rather than an Exception, so catch (Exception) blocks do not intercept it.
     */
    public static void throwAssertionError(String prefix, Object first, Object second) {
        throw new AssertionError(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalStateThree(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwXmlResourceParseException(String resource, String element, String attribute, String message) {
        throw new XMLResourceParseException(resource, element, attribute, message);
    }

    public static int getInsetsTop(Insets insets) {
        return insets.top;
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * Calls toString explicitly, so a null value throws NullPointerException instead of appending
     * "null" as the other helpers do.
     */
    public static void throwIllegalArgument(Object value, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append((Object) value.toString()).toString());
    }

    public static void throwIllegalStateTwo(String prefix, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static int getInsetsRight(Insets insets) {
        return insets.right;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static int getInsetsBottom(Insets insets) {
        return insets.bottom;
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    @Override
    public void cancelCallBack() {
        // Uses no instance state; the cancel is forwarded to a static handler.
        EditAutobiographyFragment.onDialogCancelled();
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Forwards to a static no-argument method, as release does below.
        DownloadHelper.b();
    }

    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.a();
    }
}
