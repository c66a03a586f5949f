/*
 * Delays one of two calls that take a Context and a String name. Kind 0 returns
 * DataStoreFactory.a(context, name), and every other kind returns
 * SharedPreferencesMigration.a(context, name).
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.migrations.SharedPreferencesMigration;

import kotlin.jvm.functions.Function0;

public final class DataStoreMigrationFactory implements Function0 {
    public final Context context;
    public final String name;
    public final int kind;

    public DataStoreMigrationFactory(Context context, String string, int n) {
        this.kind = n;
        this.context = context;
        this.name = string;
    }

    @Override
    public final Object invoke() {
        // Nothing runs until invoke, and each invoke makes the call again rather than reusing an
        // earlier result.
        switch (this.kind) {
            case 0: {
                return DataStoreFactory.a(this.context, this.name);
            }
        }
        return SharedPreferencesMigration.a(this.context, this.name);
    }
}
