/*
 * Runs one of four static helpers against a captured Context when executed as a Runnable, two on
 * AppCompatDelegate and two on ProfileInstallerInitializer. The context is fixed at construction,
 * and classId alone picks the helper.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallRunnable implements Runnable {
    // Selects which context callback run() invokes.
    public final int classId;
    public final Context context;

    public ProfileInstallRunnable(Context context, int classId) {
        this.classId = classId;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 and 1 go to AppCompatDelegate and id 2 to ProfileInstallerInitializer.b. Every
        // other id, such as 3 or -1, goes to ProfileInstallerInitializer.a.
        switch (this.classId) {
            case 0:
                AppCompatDelegate.a(this.context);
                return;
            case 1:
                AppCompatDelegate.b(this.context);
                return;
            case 2:
                ProfileInstallerInitializer.b(this.context);
                return;
            default:
                ProfileInstallerInitializer.a(this.context);
                return;
        }
    }
}
