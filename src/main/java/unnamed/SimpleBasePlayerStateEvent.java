/*
 * Delivers a SimpleBasePlayer.State to a Player.Listener as a ListenerSet.Event, with variant
 * choosing which of 27 static SimpleBasePlayer methods to run. Each instance holds one state and
 * one variant, and invoke receives one listener per call, so every listener it is applied to gets
 * the same state through the same method.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class SimpleBasePlayerStateEvent implements ListenerSet.Event {
    public final int variant;
    /**
     * The state is final and shared by every listener this event reaches, so all of them observe
     * the same object.
     */
    public final SimpleBasePlayer.State state;

    public SimpleBasePlayerStateEvent(SimpleBasePlayer.State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Variants 0 through 25 each map to their own method; any other value, including 26 or a
        // negative code, runs N. The argument must be a Player.Listener, or the cast throws before
        // any method runs.
        switch (this.variant) {
            case 0:
                // Every branch passes the stored state first and the cast listener second, so
                // adding a case means adding a method with that signature.
                SimpleBasePlayer.J(this.state, (Player.Listener) obj);
                break;
            case 1:
                SimpleBasePlayer.E(this.state, (Player.Listener) obj);
                break;
            case 2:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                break;
            case 3:
                SimpleBasePlayer.b(this.state, (Player.Listener) obj);
                break;
            case 4:
                SimpleBasePlayer.U(this.state, (Player.Listener) obj);
                break;
            case 5:
                SimpleBasePlayer.e0(this.state, (Player.Listener) obj);
                break;
            case 6:
                SimpleBasePlayer.O(this.state, (Player.Listener) obj);
                break;
            case 7:
                SimpleBasePlayer.v(this.state, (Player.Listener) obj);
                break;
            case 8:
                SimpleBasePlayer.W(this.state, (Player.Listener) obj);
                break;
            case 9:
                SimpleBasePlayer.i(this.state, (Player.Listener) obj);
                break;
            case 10:
                SimpleBasePlayer.X(this.state, (Player.Listener) obj);
                break;
            case 11:
                SimpleBasePlayer.R(this.state, (Player.Listener) obj);
                break;
            case 12:
                SimpleBasePlayer.f0(this.state, (Player.Listener) obj);
                break;
            case 13:
                SimpleBasePlayer.d(this.state, (Player.Listener) obj);
                break;
            case 14:
                SimpleBasePlayer.x(this.state, (Player.Listener) obj);
                break;
            case 15:
                SimpleBasePlayer.k0(this.state, (Player.Listener) obj);
                break;
            case 16:
                SimpleBasePlayer.C(this.state, (Player.Listener) obj);
                break;
            case 17:
                SimpleBasePlayer.g0(this.state, (Player.Listener) obj);
                break;
            case 18:
                SimpleBasePlayer.T(this.state, (Player.Listener) obj);
                break;
            case 19:
                SimpleBasePlayer.B(this.state, (Player.Listener) obj);
                break;
            case 20:
                SimpleBasePlayer.d0(this.state, (Player.Listener) obj);
                break;
            case 21:
                SimpleBasePlayer.h0(this.state, (Player.Listener) obj);
                break;
            case 22:
                SimpleBasePlayer.P(this.state, (Player.Listener) obj);
                break;
            case 23:
                SimpleBasePlayer.h(this.state, (Player.Listener) obj);
                break;
            case 24:
                SimpleBasePlayer.k(this.state, (Player.Listener) obj);
                break;
            case 25:
                SimpleBasePlayer.q(this.state, (Player.Listener) obj);
                break;
            default:
                // Because default absorbs all unmatched codes, giving a new case a number of 26 or
                // more would take that code away from N, so existing creators of that code must be
                // checked.
                SimpleBasePlayer.N(this.state, (Player.Listener) obj);
                break;
        }
    }
}
