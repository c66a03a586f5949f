/*
 * Hands a reflected Constructor and a Throwable to one of four ExceptionsConstructorKt helpers,
 * chosen by kind: 0 goes to c, 1 to a, 2 to f, and any other value to b. The argument must be a
 * Throwable or null, or the cast fails.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ConstructorMapper implements Function1 {
    public final Constructor constructor;
    public final int kind;

    public ConstructorMapper(Constructor constructor, int kind) {
        this.kind = kind;
        this.constructor = constructor;
    }

    @Override
    public final Object invoke(Object th) {
        switch (kind) {
            case 0:
                return ExceptionsConstructorKt.c(constructor, (Throwable) th);

            case 1:
                return ExceptionsConstructorKt.a(constructor, (Throwable) th);

            case 2:
                return ExceptionsConstructorKt.f(constructor, (Throwable) th);

            default:
                return ExceptionsConstructorKt.b(constructor, (Throwable) th);
        }
    }
}
