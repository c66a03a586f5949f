/*
 * Defers a lookup on a SimpleBasePlayer.State behind a Guava Supplier: get passes the stored state
 * and index to one of three static SimpleBasePlayer methods chosen by variant.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class PlayerStateSupplier implements Supplier {
    public final int variant;
    public final SimpleBasePlayer.State state;
    public final int index;

    /**
     * The argument order is state, index, variant, so the index is the middle int and the variant
     * is the last.
     */
    public PlayerStateSupplier(SimpleBasePlayer.State state, int i, int i1) {
        this.variant = i1;
        this.state = state;
        this.index = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return SimpleBasePlayer.w(this.state, this.index);
            case 1:
                return SimpleBasePlayer.M(this.state, this.index);
            default:
                return SimpleBasePlayer.u(this.state, this.index);
        }
    }
}
