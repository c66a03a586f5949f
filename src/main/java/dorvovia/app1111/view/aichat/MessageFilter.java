/*
 * Applies one of two tests to an AIChatMessage during content appending. Case 0 is
 * isLastKeyEnd (the id is LAST_KEY_END), and any other case is isLastKeyEndEnd (the id is
 * LAST_KEY_END_END).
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
                isLastKeyEndEnd = ((AIChatMessage) obj).getId().equals(AIChatViewModelKt.LAST_KEY_END);
                break;
            default:
                isLastKeyEndEnd = ((AIChatMessage) obj).getId().equals(AIChatViewModelKt.LAST_KEY_END_END);
                break;
        }
        // The result is boxed into a Boolean so it can be returned through the Object-typed
        // Function1 signature.
        return Boolean.valueOf(isLastKeyEndEnd);
    }
}
