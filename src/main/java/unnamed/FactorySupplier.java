/*
 * Guava Supplier that passes a stored int, on each get call, to one of four static factories.
 * Selectors 0 and 1 go to AsynchronousMediaCodecAdapter.Factory, selector 2 goes to Striped.a, and
 * every other value goes to Striped.c.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class FactorySupplier implements Supplier {
    public final int selector;
    public final int value;

    /**
     * value comes before selector here, and both are int, so a swapped call still compiles.
     */
    public FactorySupplier(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.value);
            case 1:
                return AsynchronousMediaCodecAdapter.Factory.a(this.value);
            case 2:
                return Striped.a(this.value);
            default:
                return Striped.c(this.value);
        }
    }
}
