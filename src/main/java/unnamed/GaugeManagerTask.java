/*
 * Packages a GaugeManager call with its string and ApplicationProcessState so it can be handed to
 * anything that runs a Runnable, with the mode choosing the target.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerTask implements Runnable {
    public final int mode;
    public final GaugeManager manager;
    public final String tag;
    public final ApplicationProcessState state;

    public GaugeManagerTask(GaugeManager gaugeManager, String s, ApplicationProcessState state, int i) {
        this.mode = i;
        this.manager = gaugeManager;
        this.tag = s;
        this.state = state;
    }

    @Override
    public final void run() {
      switch (mode) {
         // Every mode except 0 runs GaugeManager.a, while mode 0 runs GaugeManager.d; both get the
         // same three stored values.
         default:
            GaugeManager.a(this.manager, this.tag, this.state);
            break;
          case 0:
            GaugeManager.d(this.manager, this.tag, this.state);
      }

    }
}
