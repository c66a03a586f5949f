/*
 * Implements coil's ExifOrientationStrategy by fixing one of three static checks at construction.
 * supports() passes the string and BufferedSource straight to that check and returns its answer.
 */
package unnamed;

import coil3.decode.ExifOrientationStrategy;

import okio.BufferedSource;

public final class ExifSupportCheck implements ExifOrientationStrategy {
    // Selects which strategy check supports() applies.
    public final int kind;

    public ExifSupportCheck(int i) {
        this.kind = i;
    }

    @Override
    public final boolean supports(String str, BufferedSource bufferedSource) {
        // Kind 0 uses b, kind 1 uses c, and anything else uses a.
        switch (this.kind) {
            case 0:
                return ExifOrientationStrategy.b(str, bufferedSource);
            case 1:
                return ExifOrientationStrategy.c(str, bufferedSource);
            default:
                return ExifOrientationStrategy.a(str, bufferedSource);
        }
    }
}
