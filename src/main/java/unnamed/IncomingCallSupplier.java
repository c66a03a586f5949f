/*
 * Supplies resources of one IncomingCallService on demand; the kind set at construction picks
 * which static resolver the service goes to. This class keeps no result, so each invoke calls the
 * resolver again.
 */
package unnamed;

import com.jaldelin.IncomingCallService;

import kotlin.jvm.functions.Function0;

// Suppliers of IncomingCallService resources, selected by kind.
public final class IncomingCallSupplier implements Function0 {
    public final int $kind;
    public final IncomingCallService service;

    public IncomingCallSupplier(IncomingCallService incomingCallService, int i) {
        this.$kind = i;
        this.service = incomingCallService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 are explicit; any other kind resolves the audio manager.
        switch (this.$kind) {
            case 0:
                return IncomingCallService.resolveCustomRingtoneUri(this.service);
            case 1:
                return IncomingCallService.resolveWakeLock(this.service);
            case 2:
                return IncomingCallService.resolveNotificationManager(this.service);
            default:
                return IncomingCallService.resolveAudioManager(this.service);
        }
    }
}
