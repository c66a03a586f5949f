/*
 * Wraps a SimpleBasePlayer.State in a Guava Supplier, so a value derived from it is computed only
 * when get is called. The state is fixed at construction. kind picks which of eight static
 * SimpleBasePlayer methods receives it. Each get call runs that method again, because nothing here
 * stores the result.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final /* synthetic */ class PlayerStateSupplier2 implements Supplier {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SimpleBasePlayer.State state;

    public /* synthetic */ PlayerStateSupplier2(SimpleBasePlayer.State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kinds 0 to 6 each have their own target. Kind 7 and any other value use g.
        switch (this.kind) {
            case 0:
                return SimpleBasePlayer.L(this.state);
            case 1:
                return SimpleBasePlayer.S(this.state);
            case 2:
                return SimpleBasePlayer.H(this.state);
            case 3:
                return SimpleBasePlayer.l0(this.state);
            case 4:
                return SimpleBasePlayer.G(this.state);
            case 5:
                return SimpleBasePlayer.f(this.state);
            case 6:
                return SimpleBasePlayer.n(this.state);
            default:
                return SimpleBasePlayer.g(this.state);
        }
    }
}
