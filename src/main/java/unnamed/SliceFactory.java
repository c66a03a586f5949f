/*
 * Static helpers that construct platform objects for slices, biometric prompts and media sessions,
 * plus two methods with empty bodies.
 */
package unnamed;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.hardware.biometrics.BiometricPrompt;
import android.media.session.MediaSessionManager;
import android.net.Uri;

import javax.crypto.Cipher;

public abstract class SliceFactory {
    public static Slice.Builder newSliceBuilder(Uri uri, SliceSpec spec) {
        return new Slice.Builder(uri, spec);
    }

    public static SliceSpec newSliceSpec(String type) {
        // The spec revision passed is always 1.
        return new SliceSpec(type, 1);
    }

    public static BiometricPrompt.CryptoObject newCryptoObject(Cipher cipher) {
        return new BiometricPrompt.CryptoObject(cipher);
    }

    /**
     * Parameters arrive as pid, uid, package name, while RemoteUserInfo takes the package name
     * first. The reordering here keeps pid and uid in their constructor positions.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static void noOp() {}

    public static void doNothing() {}
}
