/*
 * Casts each argument to a Map.Entry and returns whatever formatEntry builds from it. An argument
 * of any other type throws ClassCastException.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConditionEntryMapper implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        Map.Entry entry = (Map.Entry) p1;
        return JobSearchResultFragment$changeConditionToSendEvent$1.formatEntry(entry);
    }
}
