/*
 * A Runnable that passes the captured core, key and value to CrashlyticsCore.g for kind 0 or to
 * CrashlyticsCore.k for any other kind, whenever the receiving executor runs it.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final String key;
    public final String value;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.kind = i;
        this.core = crashlyticsCore;
        this.key = str;
        this.value = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.value;
        String str2 = this.key;
        CrashlyticsCore crashlyticsCore = this.core;
        // Both helpers take the core, then the key, then the value, matching the constructor's
        // order. The strings are fixed at construction, not read at run time.
        switch (i) {
            case 0:
                CrashlyticsCore.g(crashlyticsCore, str2, str);
                return;
            default:
                CrashlyticsCore.k(crashlyticsCore, str2, str);
                return;
        }
    }
}
