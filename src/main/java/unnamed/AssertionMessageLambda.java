/*
 * Defers building an assertion message: invoke passes the stored message and two values to
 * Asserter.b or Asserter.d and returns the result. Nothing is computed until invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.test.Asserter;

public final class AssertionMessageLambda implements Function0 {
    // Selects which Asserter message builder is used.
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final String message;

    /**
     * Parameter order (kind, message, first, second) differs from field order, so callers must
     * pass the message before the two values.
     */
    public AssertionMessageLambda(int kind, String message, Object firstValue, Object secondValue) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects Asserter.b; every other kind, not only 1, selects Asserter.d.
        switch (this.kind) {
            case 0:
                return Asserter.b(this.message, this.firstValue, this.secondValue);
            default:
                return Asserter.d(this.message, this.firstValue, this.secondValue);
        }
    }
}
