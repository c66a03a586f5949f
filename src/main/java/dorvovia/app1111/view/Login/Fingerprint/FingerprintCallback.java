/*
 * Outcome of a fingerprint check started by FingerprintVerifyManager.
 */
package dorvovia.app1111.view.Login.Fingerprint;

public interface FingerprintCallback {
    /** The device has no fingerprint hardware. */
    void onHwUnavailable();

    /** The device has the hardware but no fingerprint is enrolled. */
    void onNoneEnrolled();

    void onSucceeded();

    /** The check ended with an error, such as too many attempts. */
    void onFailed();

    /** The user closed the prompt. */
    void onCancel();
}
