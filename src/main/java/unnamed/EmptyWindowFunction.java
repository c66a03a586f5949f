/*
 * An identity function: apply returns its argument unchanged, null included.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class EmptyWindowFunction implements Function {
    @Override 
    public Object apply(Object obj) {
        return obj;
    }
}
