/*
 * Dialog-cancel listener whose kind value picks which AiAutobiographyListFragment handler runs.
 * Alongside it are static helpers that cast to ad-selection types, return fixed BlendMode and
 * camera key constants, or throw IllegalArgumentException with a built message.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.graphics.BlendMode;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;

import dorvovia.app1111.view.newResume.AiAutobiographyListFragment;

public final class CancelDispatch implements CustomDialogCancelCallBack {
    public final int kind;

    public CancelDispatch(int kind) {
        this.kind = kind;
    }

    /**
     * Plain casts: an object of the wrong type throws ClassCastException, and null passes through
     * unchanged.
     */
    public static AdSelectionManager toAdSelectionManager(Object o) {
        return (AdSelectionManager) o;
    }

    public static AdSelectionOutcome toAdSelectionOutcome(Object o) {
        return (AdSelectionOutcome) o;
    }

    public static BlendMode blendModeClear() {
        return BlendMode.CLEAR;
    }

    public static CaptureRequest.Key extensionStrengthKey() {
        return CaptureRequest.EXTENSION_STRENGTH;
    }

    /**
     * The int is cast to a char and appended to the prefix, so ch 65 with prefix "bad: " gives the
     * message "bad: A".
     */
    public static void throwWithChar(int ch, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append((char) ch).toString());
    }

    /**
     * Appends to the caller's builder before throwing, so the caller's builder still holds the
     * number afterwards.
     */
    public static void throwWithLong(StringBuilder builder, long value) {
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }

    public static BlendMode blendModeColorBurn() {
        return BlendMode.COLOR_BURN;
    }

    public static CaptureResult.Key extensionCurrentTypeKey() {
        return CaptureResult.EXTENSION_CURRENT_TYPE;
    }

    public static BlendMode blendModeSrc() {
        return BlendMode.SRC;
    }

    @Override
    public final void cancelCallBack() {
        // Only kind 24 reaches the alternate handler; every other kind value falls through to
        // onDialogCancelled.
        switch (kind) {
            case 24:
                AiAutobiographyListFragment.onAlternateDialogCancelled();
                return;
            default:
                AiAutobiographyListFragment.onDialogCancelled();
                return;
        }
    }
}
