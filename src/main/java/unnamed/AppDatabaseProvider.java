/*
 * Wraps one of four static AppDatabase_Impl factories as a no-argument Kotlin function. Each call
 * invokes the chosen factory with the stored database and returns its result.
 */
package unnamed;

import dorvovia.app1111.core_lib.database.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class AppDatabaseProvider implements Function0 {
    // Selects which database factory runs.
    public final int kind;
    public final AppDatabase_Impl database;

    public AppDatabaseProvider(AppDatabase_Impl appDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = appDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 3 and any value outside 0 to 3 reach createFourthValue, so an unexpected kind never
        // throws here.
        switch (this.kind) {
            case 0:
                return AppDatabase_Impl.createFirstValue(this.database);
            case 1:
                return AppDatabase_Impl.createSecondValue(this.database);
            case 2:
                return AppDatabase_Impl.createThirdValue(this.database);
            default:
                return AppDatabase_Impl.createFourthValue(this.database);
        }
    }
}
