/*
 * Lets Crashlytics report persistence filter directory listings by one of two file name rules
 * chosen by kind. Kind 0 delegates accept to a and anything else to b, passing the directory and
 * the name through.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFileFilter implements FilenameFilter {
    public final int kind;

    public CrashReportFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            default:
                return CrashlyticsReportPersistence.b(file, str);
        }
    }
}
