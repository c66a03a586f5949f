/*
 * Wraps one of two Crashlytics core operations that take the settings provider, so it can run as a
 * plain Runnable. Mode 0 runs one operation and any other mode runs the other. Both objects are
 * captured at construction.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsTask implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsProvider provider;

    public CrashlyticsSettingsTask(CrashlyticsCore crashlyticsCore, SettingsProvider settingsProvider, int mode) {
        this.mode = mode;
        this.core = crashlyticsCore;
        this.provider = settingsProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CrashlyticsCore.j(this.core, this.provider);
                return;
            default:
                CrashlyticsCore.f(this.core, this.provider);
                return;
        }
    }
}
