/*
 * Wraps a start or a stop of a HubChannelClient connection as a Runnable so it can run later. Kind
 * 0 starts the connection and every other value stops it. Each run repeats the same action on the
 * same client.
 */
package unnamed;

import tw.com.torrovik.IMAndroidSdk.utility.HubChannelClient;

public final class HubClientRunnable implements Runnable {
    // Selects which client task run() performs.
    public final int kind;
    public final HubChannelClient client;

    public HubClientRunnable(HubChannelClient hubChannelClient, int i) {
        this.kind = i;
        this.client = hubChannelClient;
    }

    @Override
    public final void run() {
        int i = this.kind;
        HubChannelClient hubChannelClient = this.client;
        switch (i) {
            case 0:
                HubChannelClient.startConnection(hubChannelClient);
                return;
            default:
                HubChannelClient.stopConnection(hubChannelClient);
                return;
        }
    }
}
