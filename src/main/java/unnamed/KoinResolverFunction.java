/*
 * Captures a class, a Koin qualifier and a Function0 so that one of two KoinJavaComponent static
 * calls can be run later with those values as a no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;
import org.koin.java.KoinJavaComponent;

public final  class KoinResolverFunction implements Function0 {
    public final Function0 defaultFunction;
    public final Qualifier qualifier;
    public final Class type;
    public final int classId;
    public KoinResolverFunction(Class cls, Qualifier qualifier, Function0 function0, int i){
        classId = i;
        type = cls;
        this.qualifier = qualifier;
        defaultFunction = function0;
    }
    @Override
    public final Object invoke() {
        // Both branches receive the same three values; only id 0 picks b, all others a.
        switch (classId) {
            case 0:
                return KoinJavaComponent.b(type, qualifier, defaultFunction);
            default:
                return KoinJavaComponent.a(type, qualifier, defaultFunction);
        }
    }
}
