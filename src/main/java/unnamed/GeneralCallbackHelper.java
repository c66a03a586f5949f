/*
 * Gathers many small callbacks in one class that implements nine unrelated interfaces. They cover
 * an image-loading event factory, Firebase task continuations and listeners, a version extractor,
 * a transport transformer, a dialog cancel hook and a pixel converter. All methods share one kind
 * value set at construction. Only then(Task), extract and then(Object) read it, and each uses its
 * own range of numbers. Static helpers build an exception message by appending values to a prefix
 * and then throw, so a caller can raise an error in one call.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.view.WindowMetrics;

import coil3.EventListener;
import coil3.request.ImageRequest;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.facebook.FacebookException;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import dorvovia.app1111.view.Others.FeedbackFragment;
import dorvovia.app1111.view.home.FastOnJobHomeFragment;
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter;

import java.io.IOException;
import java.security.InvalidParameterException;

import org.spongycastle.cms.CMSException;

public final class GeneralCallbackHelper implements EventListener.Factory, HomeJobAdapter.PixelConvertor, Continuation,
        CustomDialogCancelCallBack, LibraryVersionComponent.VersionExtractor, OnFailureListener, OnSuccessListener,
        SuccessContinuation, Transformer {
    /**
     * Only the three switching methods read this. 8 selects d in then(Task), 15 to 17 select
     * extract targets, and 21 and 22 select then(Object) targets. Other values fall to each
     * method's default.
     */
    public final /* synthetic */ int kind;

    public GeneralCallbackHelper(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind and serializes the PerfMetric argument to its protobuf byte array. Any other
     * argument type throws ClassCastException.
     */
    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        return ((PerfMetric) obj).toByteArray();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Only kind 8 reaches d. Every other kind reaches c, including kinds used by the other
        // interfaces.
        switch (this.kind) {
            case 8:
                return FcmBroadcastProcessor.d(task);
            default:
                return FcmBroadcastProcessor.c(task);
        }
    }

    /**
     * LogSessionId is a platform class added in API level 31, so this call needs a device at that
     * level.
     */
    public static LogSessionId logSessionIdNone() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static Class windowMetricsClass() {
        return WindowMetrics.class;
    }

    /**
     * Appends index, first and second directly to message with no separators. For example, message
     * "bad " with index 3, "a" and "b" gives "bad 3ab". The method never returns normally.
     */
    public static void throwIllegalArgumentWithIndex(int index, String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentWithFourValues(Object first, Object second, Object third, Object fourth, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Declares throws CMSException because that exception is checked, unlike most exceptions
     * thrown here.
     */
    public static void throwCmsException(Object value, String message) throws CMSException {
        throw new CMSException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateWithFiveValues(Object first, String message, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth)
                .toString());
    }

    public static void throwFacebookException(String message) {
        throw new FacebookException(message);
    }

    public static void throwIllegalArgumentWithCause(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    public static void throwRuntimeException(Object value, String message) {
        throw new RuntimeException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithFiveValues(Object first, String message, Object second, Object third, Object fourth, Object fifth) {
        // message is the second parameter, yet it comes first in the text. The values follow it in
        // parameter order, first to fifth.
        String text = new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString();
        throw new IllegalArgumentException(text);
    }

    public static void throwInvalidParameter(String message) {
        throw new InvalidParameterException(message);
    }

    /**
     * Declares throws because IOException is checked. The value's toString follows the message,
     * and a null value appears as "null".
     */
    public static void throwIOException(Object value, String message) throws IOException {
        throw new IOException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(Object value, String message) {
        // The second toString runs on a String that is already built, so it returns that String
        // unchanged.
        String text = new StringBuilder(message).append(value).toString().toString();
        throw new IllegalStateException(text);
    }

    @Override // com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
    public void cancelCallBack() {
        // Ignores kind. Cancelling the dialog always calls FeedbackFragment.W.
        FeedbackFragment.W();
    }

    @Override // dorvovia.app1111.view.home.HomeTab.HomeJobAdapter.PixelConvertor
    public int convertDpToPixel(float dp) {
        // Ignores kind and hands the conversion to FastOnJobHomeFragment.q0.
        return FastOnJobHomeFragment.q0(dp);
    }

    @Override // coil3.EventListener.Factory
    public EventListener create(ImageRequest imageRequest) {
        // Calls the Factory interface's static helper a, whatever the kind.
        return EventListener.Factory.a(imageRequest);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        Context context = (Context) obj;
        // The argument is cast to Context before the switch, so every branch receives a Context.
        // Kinds 15, 16 and 17 pick c, b and d, and all other kinds pick a.
        switch (this.kind) {
            case 15:
                return FirebaseCommonRegistrar.c(context);
            case 16:
                return FirebaseCommonRegistrar.b(context);
            case 17:
                return FirebaseCommonRegistrar.d(context);
            default:
                return FirebaseCommonRegistrar.a(context);
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        // Ignores kind and passes the failure to FirebaseCrashlytics.a.
        FirebaseCrashlytics.a(exception);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Expects the success result to be a String. Any other type throws ClassCastException
        // here.
        FirebaseInAppMessaging.b((String) obj);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // Kind 21 and the default both expect a FetchResponse. Only kind 22 expects a
        // ConfigContainer, so the argument type must match the kind.
        switch (this.kind) {
            case 21:
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) obj);
            case 22:
                return FirebaseRemoteConfig.d((ConfigContainer) obj);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) obj);
        }
    }
}
