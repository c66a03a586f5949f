/*
 * Applies one of two tests to an AIChatMessage during content appending. Case 0 calls
 * isLastKeyEnd, and any other case calls isLastKeyEndEnd.
 */
package dorvovia.app1111.view.aichat;

import kotlin.jvm.functions.Function1;

public final class MessageFilter implements Function1 {
    // selects which check is run
    public final int caseId;

    public MessageFilter(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isLastKeyEndEnd;
        switch (this.caseId) {
            case 0:
                isLastKeyEndEnd = AIChatViewModel$appendContent$1.isLastKeyEnd((AIChatMessage) obj);
                break;
            default:
                isLastKeyEndEnd = AIChatViewModel$appendContent$1.isLastKeyEndEnd((AIChatMessage) obj);
                break;
        }
        // The result is boxed into a Boolean so it can be returned through the Object-typed
        // Function1 signature.
        return Boolean.valueOf(isLastKeyEndEnd);
    }
}
