/*
 * Defers a call to one of three Asserter helpers until invoke() runs, passing the captured value
 * and message. The constructor takes message before value, but every helper receives value first.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.test.Asserter;

public final class AsserterFunction implements Function0 {
    // Selects which assertion message builder invoke() calls.
    public final int classId;
    public final Object value;
    public final String message;

    public AsserterFunction(int classId, String message, Object value) {
        this.classId = classId;
        this.message = message;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 pick e and g; any other id, such as 2, uses f.
        switch (this.classId) {
            case 0:
                return Asserter.e(this.value, this.message);
            case 1:
                return Asserter.g(this.value, this.message);
            default:
                return Asserter.f(this.value, this.message);
        }
    }
}
