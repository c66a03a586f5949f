/*
 * Turns a MessageFilter into a java.util.function.Predicate so it can be used with standard
 * collection and stream operations. The case number (0 for isLastKeyEnd, else isLastKeyEndEnd)
 * only names which filter it wraps; the test is the filter's own answer.
 */
package dorvovia.app1111.view.aichat;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class MessagePredicate implements Predicate {
    // names which filter is wrapped; the test itself does not read it
    public final int caseId;
    public final Function1 filter;

    public MessagePredicate(Function1 function1, int i) {
        this.caseId = i;
        this.filter = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Any Function1 that is not a MessageFilter throws ClassCastException on the first test,
        // whichever case is chosen.
        MessageFilter messageFilter = (MessageFilter) this.filter;
        // Both cases test the element with the filter itself, as removeIf does with a Kotlin
        // function in AIChatViewModel.appendContent.
        return ((Boolean) messageFilter.invoke(obj)).booleanValue();
    }
}
