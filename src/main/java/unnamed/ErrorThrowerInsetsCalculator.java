/*
 * Serves three callback interfaces at once: a width calculator, a height calculator and a tab
 * configuration strategy. The kind given at construction decides which static routine each
 * callback reaches. All three methods read the same kind, so an instance built for a tab kind
 * still answers width and height calls through their default branches. The static members are
 * standalone helpers that always throw. Each raises a fixed exception type with a message built
 * from its arguments, so none of them ever returns normally.
 */
package unnamed;

import android.os.RemoteException;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHeightCalculator;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsetsWidthCalculator;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.gtm.zzacp;
import com.google.android.gms.internal.gtm.zzacq;
import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage;
import dorvovia.app1111.view.home.workInformation.WorkInformationFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.spec.InvalidKeySpecException;

// Tab configuration and window-insets size calculations selected by kind, plus shared throw helpers.
public final class ErrorThrowerInsetsCalculator implements WindowInsetsWidthCalculator, TabLayoutMediator.TabConfigurationStrategy, WindowInsetsHeightCalculator {
    /**
     * Shared selector for all three callbacks: width checks for 8, height for 10 and tabs for 2,
     * and any other value takes each method's default branch.
     */
    public final int $kind;

    @Override // androidx.compose.foundation.layout.WindowInsetsWidthCalculator
    public int calculate(WindowInsets windowInsets, LayoutDirection layoutDirection, Density density) {
        // Kind 8 takes the first width routine; any other kind, including 10 or 2, takes the
        // second.
        switch (this.$kind) {
            case 8:
                return WindowInsetsSizeKt.c(windowInsets, layoutDirection, density);
            default:
                return WindowInsetsSizeKt.d(windowInsets, layoutDirection, density);
        }
    }

    public ErrorThrowerInsetsCalculator(int i) {
        this.$kind = i;
    }

    /**
     * Returns the platform's shared consumed-insets constant rather than building a new object.
     */
    public static android.view.WindowInsets consumedWindowInsets() {
        return android.view.WindowInsets.CONSUMED;
    }

    /**
     * Always throws, but the return type is void, so the compiler still needs the caller to return
     * or throw after calling it.
     */
    public static void throwInvalidWireType() throws zzacp {
        throw new zzacp("Protocol message tag had invalid wire type.");
    }

    /**
     * Always throws IllegalArgumentException; the message is the prefix followed by the decimal
     * text of i and then of i2.
     */
    public static void throwLengthTooLarge(int i, int i2) {
        throw new IllegalArgumentException("Length too large: ".concat(String.valueOf(i)).concat(String.valueOf(i2)));
    }

    /**
     * The int is cast to char and appended after the three objects, so c = 41 ends the message
     * with a closing parenthesis.
     */
    public static void throwIllegalStateWithChar(int c, String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) c).toString().toString());
    }

    public static void throwRuntimeRemoteException(RemoteException remoteException) {
        throw new RuntimeRemoteException(remoteException);
    }

    /**
     * Calls obj.toString(), so a null obj raises NullPointerException instead of the
     * RuntimeException.
     */
    public static void throwRuntimeException(Object obj) {
        throw new RuntimeException(obj.toString());
    }

    /**
     * For index 3 the message reads "Source subfield 3 is present but null:" followed by obj's
     * text; a null obj throws NullPointerException first.
     */
    public static void throwNullSubfield(Object obj, int i) {
        throw new IllegalStateException("Source subfield " + i + " is present but null: " + obj.toString());
    }

    /**
     * The message is the prefix, then obj, then a trailing period.
     */
    public static void throwInvalidKeySpec(Object obj, String str) throws InvalidKeySpecException {
        throw new InvalidKeySpecException(new StringBuilder(str).append(obj).append('.').toString());
    }

    public static void throwFileNotFound(String str) throws FileNotFoundException {
        throw new FileNotFoundException(str);
    }

    public static void throwAssertionError(String str, Object obj, Object obj2, Object obj3) {
        throw new AssertionError(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    /**
     * Appends obj to the caller's own builder before throwing, so a caller that catches the
     * exception sees the builder already changed.
     */
    public static void throwIllegalArgument(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwIllegalStateCause(Throwable th) {
        throw new IllegalStateException(th);
    }

    public static void throwIOFailure(Object obj, String str) throws IOException {
        throw new IOException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwMessageParseError(String str) throws zzmm {
        throw new zzmm(str);
    }

    public static void throwEncodingError(String str) throws zzacq {
        throw new zzacq(str);
    }

    @Override // androidx.compose.foundation.layout.WindowInsetsHeightCalculator
    public int calculate(WindowInsets windowInsets, Density density) {
        // Kind 10 takes the first height routine; all other kinds take the second.
        switch (this.$kind) {
            case 10:
                return WindowInsetsSizeKt.b(windowInsets, density);
            default:
                return WindowInsetsSizeKt.a(windowInsets, density);
        }
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        // Only kind 2 reaches WelcomeMainPage; any other kind, including 8 and 10, reaches
        // WorkInformationFragment.
        switch (this.$kind) {
            case 2:
                WelcomeMainPage.configureTab(tab, i);
                return;
            default:
                WorkInformationFragment.configureTab(tab, i);
                return;
        }
    }
}
