/*
 * Asks the user for a fingerprint and reports the outcome to a FingerprintCallback. On Android 9
 * and later it can use the system biometric prompt; otherwise it shows its own dialog
 * (layout_fingerprint_dialog) while FingerprintManagerCompat listens for a finger.
 */
package dorvovia.app1111.view.Login.Fingerprint;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import dorvovia.app1111.core_lib.helper.LanguageHelper;
import dorvovia.app1111.databinding.LayoutFingerprintDialogBinding;

/**
 * A manager is built only through Builder, and its activity, callback and both flags are fixed
 * from then on. showFingerprint does not run checkFingerprint, so a caller that needs the hardware
 * and enrollment checks runs it first.
 */
public class FingerprintVerifyManager {
    private final Activity activity;
    private final FingerprintCallback callback;
    private final boolean useSystemPrompt;
    private final boolean cancelable;

    private FingerprintVerifyManager(Builder builder, boolean useSystemPrompt, boolean cancelable) {
        this.activity = builder.activity;
        this.callback = builder.callback;
        this.useSystemPrompt = useSystemPrompt;
        this.cancelable = cancelable;
    }

    /**
     * True when the device can check a fingerprint now. Otherwise the builder's callback hears
     * onHwUnavailable or onNoneEnrolled, and false is returned.
     */
    public boolean checkFingerprint(Builder builder) {
        // A builder passed here can stand in for this manager's activity and callback. A null
        // builder, or a builder field left null, falls back to the manager's own value, so
        // checkFingerprint(null) checks with the values the manager was built with.
        Activity context = builder != null && builder.activity != null ? builder.activity : activity;
        FingerprintCallback listener = builder != null && builder.callback != null ? builder.callback : callback;
        // Below Android M there is no fingerprint API, so the outcome is reported as
        // onHwUnavailable, the same as a device with no sensor.
        if (context == null || !AndrVersionUtil.isAboveAndrM()) {
            if (listener != null) listener.onHwUnavailable();
            return false;
        }
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        if (!manager.isHardwareDetected()) {
            if (listener != null) listener.onHwUnavailable();
            return false;
        }
        if (!manager.hasEnrolledFingerprints()) {
            if (listener != null) listener.onNoneEnrolled();
            return false;
        }
        return true;
    }

    public void showFingerprint() {
        // A finishing activity cannot host a dialog or prompt, so nothing is shown and no callback
        // fires.
        if (activity == null || activity.isFinishing()) return;
        // Asking for the system prompt on a device below Android 9 falls through to the own
        // dialog.
        if (useSystemPrompt && AndrVersionUtil.isAboveAndrP()) {
            showSystemPrompt();
        } else {
            showDialog();
        }
    }

    private String text(int resId) {
        return LanguageHelper.getINSTANCE().getTranslatedText(resId);
    }

    private void showSystemPrompt() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        // BiometricPrompt takes the framework CancellationSignal, not the androidx one the own
        // dialog uses.
        android.os.CancellationSignal signal = new android.os.CancellationSignal();
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle(text(core_lib.R.string.setting_fingerprintQuickLogin))
                .setDescription(text(core_lib.R.string.login_useFingerprintLogin))
                .setNegativeButton(text(core_lib.R.string.g_cancel), ContextCompat.getMainExecutor(activity),
                        (dialog, which) -> {
                            // Cancelling the signal stops the sensor before the caller hears
                            // onCancel.
                            signal.cancel();
                            if (callback != null) callback.onCancel();
                        })
                .build();
        prompt.authenticate(signal, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                if (callback != null) callback.onSucceeded();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (callback == null) return;
                // Both a cancel by the user and one by the system count as onCancel. Any other
                // error code, such as a lockout after too many tries, is reported as onFailed.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onFailed();
                }
            }
        });
    }

    private void showDialog() {
        LayoutFingerprintDialogBinding binding = LayoutFingerprintDialogBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // With cancelable false, the back key and an outside tap leave the dialog open. It then
        // closes only through the cancel button, a match or an error.
        dialog.setCancelable(cancelable);
        CancellationSignal signal = new CancellationSignal();
        binding.txtTitle.setText(text(core_lib.R.string.setting_fingerprintQuickLogin));
        binding.txtMsg.setText(text(core_lib.R.string.login_useFingerprintLogin));
        binding.tvCancel.setText(text(core_lib.R.string.g_cancel));
        binding.tvCancel.setOnClickListener(v -> {
            signal.cancel();
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
        // Runs for the back key or an outside tap. The cancel button closes the dialog with
        // dismiss(), which does not run this listener, so that path reports onCancel only once.
        dialog.setOnCancelListener(d -> {
            signal.cancel();
            if (callback != null) callback.onCancel();
        });
        // No crypto object is bound, so a success only tells that an enrolled finger matched.
        FingerprintManagerCompat.from(activity).authenticate(null, 0, signal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dialog.dismiss();
                if (callback != null) callback.onSucceeded();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // Every path that cancels the signal has already reported onCancel. The error the
                // sensor sends after a cancel is skipped here, so that one close does not also
                // report onFailed.
                if (signal.isCanceled()) return;
                dialog.dismiss();
                if (callback != null) callback.onFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                // Hints from the sensor, such as a partial read, take the place of the message
                // while the sensor keeps listening.
                binding.txtMsg.setText(helpString);
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match: the sensor keeps listening.
            }
        }, null);
        // The dialog is shown after listening has started, so it is on screen while the sensor
        // waits for a finger.
        dialog.show();
    }

    public static class Builder {
        /**
         * The activity given to the Builder is required by the manager. Its callback may stay
         * null, and every report then goes nowhere.
         */
        private final Activity activity;
        private FingerprintCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * useSystemPrompt: on Android 9 and later, ask through the system biometric prompt.
         * cancelable: whether the own dialog closes on back or an outside tap.
         */
        public FingerprintVerifyManager build(boolean useSystemPrompt, boolean cancelable) {
            return new FingerprintVerifyManager(this, useSystemPrompt, cancelable);
        }
    }
}
