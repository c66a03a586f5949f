/*
 * One class implements five unrelated callback interfaces, and the constructor's int matters only
 * where a method has variants: interpolation kinds 24 to 28 and inclusion kinds 13 and 14. The
 * dialog-cancel, length-counter and listener-event methods ignore kind. The static helpers expose
 * platform types or throw exceptions whose messages are built by plain string concatenation.
 */
package unnamed;

import android.adservices.topics.TopicsManager;
import android.hardware.camera2.CameraCharacteristics;
import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.google.android.material.textfield.TextInputLayout;

import dorvovia.app1111.view.CStar.TestFragment;

import java.io.IOException;

import org.scilab.forge.jlatexmath.ParseException;
import org.spongycastle.crypto.tls.TlsFatalAlert;
import org.spongycastle.tsp.TSPException;

public final class MultiInterfaceAdapter implements ListenerSet.Event, CustomDialogCancelCallBack, TextInclusionStrategy, TextInputLayout.LengthCounter, Interpolator {
    public final int kind;

    public MultiInterfaceAdapter(int i) {
        this.kind = i;
    }

    /**
     * Unchecked cast: an object that is not a TopicsManager throws ClassCastException, while null
     * passes through as null.
     */
    public static TopicsManager toTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    public static CameraCharacteristics.Key getStreamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    public static Class topicsManagerClass() {
        return TopicsManager.class;
    }

    /**
     * The int is narrowed to short, so only its low 16 bits survive; for example, 80 stays 80, and
     * 65616 also becomes 80.
     */
    public static void throwFatalAlert(int i) throws TlsFatalAlert {
        throw new TlsFatalAlert((short) i);
    }

    /**
     * The number is appended after the text with no separator: str "code " and i 5 give the
     * message "code 5".
     */
    public static void throwIoException(int i, String str) throws IOException {
        throw new IOException(str + i);
    }

    /**
     * Parts join as text, number, object, with nothing between them; str "bad ", i 3 and obj "x"
     * give "bad 3x", and a null object contributes "null".
     */
    public static void throwIllegalState(int i, String str, Object obj) {
        throw new IllegalStateException(str + i + obj);
    }

    public static void throwIllegalStateWithValues(int i, String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + i + obj + obj2);
    }

    public static void throwFatalAlertWithCause(int i, Throwable th) throws TlsFatalAlert {
        throw new TlsFatalAlert((short) i, th);
    }

    public static void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    public static void throwIllegalStateFormatted(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(str + obj + obj2 + obj3);
    }

    /**
     * The cause appears twice: its toString is appended to the message, and it is also attached as
     * the exception's cause.
     */
    public static void throwTspException(String str, Throwable th) throws TSPException {
        throw new TSPException(str + th, th);
    }

    /**
     * The appends modify the given builder itself before the throw, so a caller that reuses the
     * builder afterwards sees the extra text.
     */
    public static void throwIllegalArgumentBuilt(StringBuilder builder, Object obj, Object obj2) {
        throw new IllegalArgumentException(builder.append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWith(int i, String str, Object obj) {
        throw new IllegalArgumentException(str + i + obj);
    }

    public static void throwRuntime(String str) {
        throw new RuntimeException(str);
    }

    public static void throwParseException(String str) {
        throw new ParseException(str);
    }

    @Override
    public final void cancelCallBack() {
        TestFragment.noOpClick();
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Only kinds 24 to 28 have their own curve; any other kind, including the inclusion kinds
        // 13 and 14, falls through to Transition.g.
        switch (this.kind) {
            case 24:
                return Transition.a(f);
            case 25:
                return Transition.h(f);
            case 26:
                return Transition.f(f);
            case 27:
                return Transition.e(f);
            case 28:
                return Transition.c(f);
            default:
                return Transition.g(f);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // Kinds 13 and 14 pick their own rule; every other kind, including the interpolation
        // kinds, uses Companion.b.
        switch (this.kind) {
            case 13:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 14:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }
}
