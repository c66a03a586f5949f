/*
 * Binds an OkioStorage to one of two of its static methods and runs it on each invoke. Selector 0
 * calls a and any other value calls b, each with the stored storage as the only argument.
 */
package unnamed;

import androidx.datastore.core.okio.OkioStorage;

import kotlin.jvm.functions.Function0;

public final class OkioStorageAccessor implements Function0 {
    public final OkioStorage storage;
    public final int selector;

    public OkioStorageAccessor(OkioStorage okioStorage, int n) {
        this.selector = n;
        this.storage = okioStorage;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return OkioStorage.a(this.storage);
            }
        }
        return OkioStorage.b(this.storage);
    }
}
