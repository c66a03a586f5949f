/*
 * Runs one of two boolean checks from DeflaterKt on a stored Deflater as a zero-argument function
 * and returns the outcome boxed.
 */
package unnamed;

import io.ktor.util.DeflaterKt;

import java.util.zip.Deflater;

import kotlin.jvm.functions.Function0;

public final class DeflaterCheck implements Function0 {
    public final Deflater deflater;
    // Selects which deflater check is run
    public final int variant;

    public DeflaterCheck(Deflater deflater, int i) {
        this.variant = i;
        this.deflater = deflater;
    }

    @Override
    public final Object invoke() {
        boolean result;
        // Variant 0 calls DeflaterKt.b; every other value calls DeflaterKt.a.
        switch (this.variant) {
            case 0:
                result = DeflaterKt.b(this.deflater);
                break;
            default:
                result = DeflaterKt.a(this.deflater);
                break;
        }
        // Boxed because Function0 returns an Object.
        return Boolean.valueOf(result);
    }
}
