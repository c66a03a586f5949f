/*
 * Turns a MessageFilter into a java.util.function.Predicate so it can be used with standard
 * collection and stream operations. The case number picks which static test combines the filter
 * with the element being tested.
 */
package dorvovia.app1111.view.aichat;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class MessagePredicate implements Predicate {
    // selects which test is run
    public final int caseId;
    public final Function1 filter;

    public MessagePredicate(Function1 function1, int i) {
        this.caseId = i;
        this.filter = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // The cast happens before the switch. Any Function1 that is not a MessageFilter therefore
        // throws ClassCastException on the first test, whichever case is chosen.
        MessageFilter messageFilter = (MessageFilter) this.filter;
        boolean testSecond;
        switch (this.caseId) {
            case 0:
                testSecond = AIChatViewModel$appendContent$1.testFirst(messageFilter, obj);
                break;
            default:
                testSecond = AIChatViewModel$appendContent$1.testSecond(messageFilter, obj);
                break;
        }
        return testSecond;
    }
}
