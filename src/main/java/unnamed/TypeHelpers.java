/*
 * Collects stateless static helpers for platform types: unchecked casts, instanceof checks and
 * one-line throw helpers that never return normally. The only instance methods fulfil Glide's
 * supplier interface and a SignalR Logger, and each simply forwards to another class.
 */
package unnamed;

import android.adservices.topics.Topic;
import android.net.http.HttpEngine;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapFactory;
import com.bumptech.glide.util.GlideSuppliers;

import java.io.IOException;
import java.security.spec.InvalidParameterSpecException;

import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;

import tw.com.torrovik.IMAndroidSdk.utility.HubChannelClient;

public final class TypeHelpers implements GlideSuppliers.GlideSupplier, Logger {
    /**
     * Each as-method casts without checking, so a wrong type throws ClassCastException, while null
     * is returned as null.
     */
    public static Topic asTopic(Object o) {
        return (Topic)o;
    }

    public static HttpEngine asHttpEngine(Object o) {
        return (HttpEngine)o;
    }

    public static DeleteGesture asDeleteGesture(Object o) {
        return (DeleteGesture)o;
    }

    public static DeleteRangeGesture asDeleteRangeGesture(Object o) {
        return (DeleteRangeGesture)o;
    }

    public static InsertGesture asInsertGesture(Object o) {
        return (InsertGesture)o;
    }

    public static JoinOrSplitGesture asJoinOrSplitGesture(Object o) {
        return (JoinOrSplitGesture)o;
    }

    public static RemoveSpaceGesture asRemoveSpaceGesture(Object o) {
        return (RemoveSpaceGesture)o;
    }

    public static SelectGesture asSelectGesture(Object o) {
        return (SelectGesture)o;
    }

    public static SelectRangeGesture asSelectRangeGesture(Object o) {
        return (SelectRangeGesture)o;
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    /**
     * The number is appended after the text, so an s of "size " and an i of 3 give the message
     * "size 3".
     */
    public static void throwIllegalState(int i, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(i).toString());
    }

    /**
     * The message is s, then the string form of o, then i converted to a char; for example, s "bad
     * ", o 5 and i 33 yield "bad 5!".
     */
    public static void throwIllegalArgument(int i, String s, Object o) {
        throw new IllegalArgumentException(new StringBuilder(s).append(o).append((char)i).toString());
    }

    public static void throwInvalidParameterSpec(String s) throws InvalidParameterSpecException {
        throw new InvalidParameterSpecException(s);
    }

    /**
     * The double is appended with Java's default formatting, so 2.0 appears as "2.0".
     */
    public static void throwIllegalArgumentWithValue(String s, double v) {
        throw new IllegalArgumentException(new StringBuilder(s).append(v).toString());
    }

    public static void throwRuntime(Throwable t) {
        throw new RuntimeException(t);
    }

    /**
     * These checks return false for null, because instanceof never matches null.
     */
    public static boolean isSelectGesture(Object o) {
        return o instanceof SelectGesture;
    }

    /**
     * The IOException is caught at once and rethrown through rethrowUnchecked, so callers receive
     * the checked IOException itself even though this method declares no throws clause. The throw
     * of the returned value is never reached.
     */
    public static void throwIOException(String s) {
        try {
            throw new IOException(s);
        } catch (Throwable t) {
            RuntimeException unchecked = rethrowUnchecked(t);
            throw unchecked;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static<T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // Erasure turns the cast to T into no check at all, so any Throwable passes through
        // unchanged.
        throw (T)t;
    }

    public static boolean isDeleteRangeGesture(Object o) {
        return o instanceof DeleteRangeGesture;
    }

    public static boolean isJoinOrSplitGesture(Object o) {
        return o instanceof JoinOrSplitGesture;
    }

    public static boolean isInsertGesture(Object o) {
        return o instanceof InsertGesture;
    }

    public static boolean isRemoveSpaceGesture(Object o) {
        return o instanceof RemoveSpaceGesture;
    }

    public static boolean isDeleteGesture(Object o) {
        return o instanceof DeleteGesture;
    }

    public static boolean isSelectRangeGesture(Object o) {
        return o instanceof SelectRangeGesture;
    }

    /**
     * On every call, returns the result of the static a method of
     * GainmapDecoderWorkaroundStateCalculator; nothing is cached here.
     */
    @Override
    public Object get() {
        return GlideBitmapFactory.GainmapDecoderWorkaroundStateCalculator.a();
    }

    /**
     * Forwards each SignalR log message and level to HubChannelClient.logHubConnection.
     */
    @Override
    public void log(String message, LogLevel level) {
        HubChannelClient.logHubConnection(message, level);
    }
}
