/*
 * Guava Supplier that binds a SimpleBasePlayer.State and a boolean, and on get() passes both to
 * one of four SimpleBasePlayer statics chosen by id.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

public final class SimpleBasePlayerStateSupplier implements Supplier {
    // Selects which value this supplier produces.
    public final int caseId;
    public final boolean flag;
    public final SimpleBasePlayer.State state;

    /**
     * The state and flag are stored as given and passed through unchanged on every get().
     */
    public SimpleBasePlayerStateSupplier(SimpleBasePlayer.State state, boolean z, int i) {
        this.caseId = i;
        this.state = state;
        this.flag = z;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Ids 0 to 2 map to c0, b0 and j0; 3 and any other value fall to y.
        switch (this.caseId) {
            case 0:
                return SimpleBasePlayer.c0(this.state, this.flag);
            case 1:
                return SimpleBasePlayer.b0(this.state, this.flag);
            case 2:
                return SimpleBasePlayer.j0(this.state, this.flag);
            default:
                return SimpleBasePlayer.y(this.state, this.flag);
        }
    }
}
