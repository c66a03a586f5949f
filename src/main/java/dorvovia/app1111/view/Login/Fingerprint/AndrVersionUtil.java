/*
 * Android version checks used around the fingerprint login.
 */
package dorvovia.app1111.view.Login.Fingerprint;

import android.os.Build;

public class AndrVersionUtil {
    /** Fingerprint APIs exist from Android 6.0 (M). */
    public static boolean isAboveAndrM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** The system biometric prompt exists from Android 9 (P). */
    public static boolean isAboveAndrP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
