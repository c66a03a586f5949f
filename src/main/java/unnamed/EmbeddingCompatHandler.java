/*
 * Reflection invocation handler that forwards the proxy, method and arguments of every proxied
 * call unchanged to EmbeddingCompat.Companion.a and returns its result.
 */
package unnamed;

import androidx.window.embedding.EmbeddingCompat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class EmbeddingCompatHandler implements InvocationHandler {
    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return ((EmbeddingCompat.Companion) null).a(proxy, method, args);
    }
}
