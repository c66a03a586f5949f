/*
 * Adapts two static StringValuesBuilderImpl methods to Kotlin's two-argument function interface,
 * passing the builder captured at construction plus the String and List received, with the stored
 * kind choosing the method.
 */
package unnamed;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StringValuesBuilderInvoker implements Function2 {
    public final int kind;
    public final StringValuesBuilderImpl builder;

    public StringValuesBuilderInvoker(StringValuesBuilderImpl impl, int i) {
        this.kind = i;
        this.builder = impl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        StringValuesBuilderImpl impl = this.builder;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the kind.
        String str = (String) obj;
        List list = (List) obj2;
        switch (i) {
            case 0:
                return StringValuesBuilderImpl.b(impl, str, list);
            default:
                return StringValuesBuilderImpl.a(impl, str, list);
        }
    }
}
