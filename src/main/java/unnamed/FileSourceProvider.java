/*
 * Defers work on a captured File until invoked. Mode 0 passes the file to the Ktor
 * FileChannelsKt.b and any other mode to the DataStore FileStorage.a. Nothing is cached, so each
 * invoke calls the target again.
 */
package unnamed;

import androidx.datastore.core.FileStorage;

import io.ktor.util.cio.FileChannelsKt;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class FileSourceProvider implements Function0 {
    public final int mode;
    public final File file;

    public FileSourceProvider(File file, int i) {
        this.mode = i;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return FileChannelsKt.b(this.file);
            default:
                return FileStorage.a(this.file);
        }
    }
}
