/*
 * Collects several unrelated single-method callbacks into one class whose behaviour is chosen by
 * the int passed at construction. Each interface method reads the shared variant field only for
 * its own case values and sends every other value to its default branch, so one instance can serve
 * as a listener of several kinds at once. The static helpers either cast a platform object to a
 * concrete view type or build a message and throw an exception.
 */
package unnamed;

import android.content.Context;
import android.view.ContentInfo;
import android.view.ScrollCaptureSession;
import android.view.SurfaceView;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.JsonIOException;

import dorvovia.app1111.UtilsView.CropImageActivity;
import dorvovia.app1111.view.aichat.ComposeActivity;

import java.lang.reflect.Constructor;
import java.security.InvalidKeyException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import kotlinx.serialization.UnknownFieldException;

import org.intellij.markdown.MarkdownParsingException;

/**
 * Most interface methods ignore variant entirely: apply, createTrackSelector,
 * getDebugPreviewSurfaceView, invoke, onTrackSelectionsInvalidated and processRegistrar behave the
 * same for every instance.
 */
public final class DispatchAdapter implements ComponentRegistrarProcessor, OnApplyWindowInsetsListener, Transformer, DebugViewProvider, ListenerSet.IterationFinishedEvent, Consumer, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, TrackSelector.InvalidationListener, TrackSelector.Factory {
    // Selects which behaviour the shared interface methods dispatch to
    public final int variant;

    /**
     * Any int is accepted; values that no switch names simply reach each method's default branch.
     */
    public DispatchAdapter(int i) {
        this.variant = i;
    }

    /**
     * Unchecked cast: an object of another type throws ClassCastException, and null comes back as
     * null.
     */
    public static ContentInfo asContentInfo(Object nativeSpec) {
        return (ContentInfo) nativeSpec;
    }

    public static ScrollCaptureSession asScrollCaptureSession(Object nativeSpec) {
        return (ScrollCaptureSession) nativeSpec;
    }

    public static ContentCaptureSession asContentCaptureSession(Object nativeSpec) {
        return (ContentCaptureSession) nativeSpec;
    }

    /**
     * Every throw helper has a void return type but never returns normally, so a caller must not
     * rely on code after the call running.
     */
    public static void throwUnknownField(int i) {
        throw new UnknownFieldException(i);
    }

    public static void throwIllegalState(Object obj) {
        // A null obj makes toString throw NullPointerException instead of the intended
        // IllegalStateException.
        throw new IllegalStateException(obj.toString());
    }

    public static void throwJsonIOException(Object obj, String str) {
        // The message puts str first, followed by the text of obj.
        throw new JsonIOException(str + obj.toString());
    }

    public static void throwMarkdownParsing(String str) {
        throw new MarkdownParsingException(str);
    }

    public static void throwIllegalStateWithArgs(String str, Object obj, Object obj2) {
        // Plain string concatenation, so null arguments appear as the text "null" rather than
        // failing.
        throw new IllegalStateException((str + obj + obj2).toString());
    }

    public static void throwKotlinReflectionError(String str, Object obj, Object obj2, Object obj3) {
        // The closing parenthesis is appended after the three objects, so str is expected to carry
        // the matching opening one.
        throw new KotlinReflectionInternalError(str + obj + obj2 + obj3 + ')');
    }

    public static void throwAssertion(StringBuilder sb, Object obj, Object name, Object message) {
        // Appends to the caller's builder, so the builder's earlier contents lead the message and
        // the builder remains modified after the throw.
        sb.append(obj);
        sb.append(name);
        sb.append(message);
        throw new AssertionError(sb.toString());
    }

    public static void throwInvalidKeySpec(Object obj) throws InvalidKeySpecException {
        throw new InvalidKeySpecException(obj.toString());
    }

    public static void throwQuotedIllegalState(Object obj, String str) {
        // A single quote is appended after obj, so str is expected to end with the opening quote.
        throw new IllegalStateException((str + obj + '\'').toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwSignatureException(Object obj) throws SignatureException {
        throw new SignatureException(obj.toString());
    }

    public static void throwInvalidKey(String str) throws InvalidKeyException {
        throw new InvalidKeyException(str);
    }

    @Override
    public final void accept(Object obj) {
        // Variant 23 reports keys removed and 24 keys loaded; any other value, including 26 or 2,
        // reports keys restored.
        int i = this.variant;
        // The cast happens before the switch, so a non-EventDispatcher argument fails whatever the
        // variant.
        DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) obj;
        switch (i) {
            case 23:
                eventDispatcher.drmKeysRemoved();
                return;
            case 24:
                eventDispatcher.drmKeysLoaded();
                return;
            default:
                eventDispatcher.drmKeysRestored();
                return;
        }
    }

    @Override
    public final Object apply(Object crashlyticsReport) {
        // The argument must be a CrashlyticsReport; the result comes straight from
        // DataTransportCrashlyticsReportSender.a.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) crashlyticsReport);
    }

    @Override
    public final TrackSelector createTrackSelector(Context context) {
        // Builds a new DefaultTrackSelector on every call; nothing is cached here.
        return new DefaultTrackSelector(context);
    }

    @Override
    public final Constructor getConstructor() {
        // Only variant 26 takes DefaultExtractorsFactory.b; every other value, including 23 and
        // 24, takes DefaultExtractorsFactory.c.
        switch (this.variant) {
            case 26:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override
    public final SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.a(i, i2);
    }

    @Override
    public final void invoke(Object analyticsListener, FlagSet flagSet) {
        DefaultAnalyticsCollector.o0((AnalyticsListener) analyticsListener, flagSet);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Only variant 2 routes to ComposeActivity; every other value falls to
        // CropImageActivity.k.
        switch (this.variant) {
            case 2:
                return ComposeActivity.applyWindowInsets(v, insets);
            default:
                return CropImageActivity.k(v, insets);
        }
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DefaultPreloadManager.g();
    }

    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's own component list, with nothing filtered or copied.
        return componentRegistrar.getComponents();
    }
}
