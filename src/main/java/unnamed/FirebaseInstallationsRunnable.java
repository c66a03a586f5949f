/*
 * Binds a FirebaseInstallations instance and a boolean so either of two static tasks can run
 * later, for example on an executor. The id picks c or b, and both receive the same captured
 * values.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRunnable implements Runnable {
    // Selects which installations task this runnable runs.
    public final int caseId;
    public final FirebaseInstallations installations;
    /**
     * Fixed at construction; each run passes the same value.
     */
    public final boolean forceRefresh;

    public FirebaseInstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.caseId = i;
        this.installations = firebaseInstallations;
        this.forceRefresh = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 runs c, and every other id runs b; the code adds no threading of its own, so the
        // task runs on whatever thread calls run.
        switch (this.caseId) {
            case 0:
                FirebaseInstallations.c(this.installations, this.forceRefresh);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.forceRefresh);
                return;
        }
    }
}
