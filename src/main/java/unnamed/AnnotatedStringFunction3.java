/*
 * Presents four AnnotatedStringKt calls as a Function3 over a String and two ints, with the
 * LocaleList captured at construction passed as the first argument. Kinds 0, 1 and 2 map to d, a
 * and b, and every other value maps to c.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function3;

public final class AnnotatedStringFunction3 implements Function3 {
    public final int kind;
    public final LocaleList locales;

    public AnnotatedStringFunction3(int i, LocaleList localeList) {
        this.kind = i;
        this.locales = localeList;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object strObj, Object firstIntObj, Object secondIntObj) {
        int i = this.kind;
        // All three casts and unboxings run before the switch. A wrong type or a null Integer
        // therefore fails for every kind, before any call is made.
        String str = (String) strObj;
        int intValue = ((Integer) firstIntObj).intValue();
        int intValue2 = ((Integer) secondIntObj).intValue();
        LocaleList localeList = this.locales;
        switch (i) {
            case 0:
                return AnnotatedStringKt.d(localeList, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.a(localeList, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.b(localeList, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.c(localeList, str, intValue, intValue2);
        }
    }
}
