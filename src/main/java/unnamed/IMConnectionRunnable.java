/*
 * Packages one IMData item and its IMConnection as a Runnable, so the hand-off can run later on
 * whatever executes the Runnable. mode selects one of six IMConnection static methods: deliver,
 * forward, handle, process, relay, or, for 5 and any other value, dispatch. Each receives the
 * connection first and the data second.
 */
package unnamed;

import tw.com.torrovik.IMAndroidSdk.data.IMData;
import tw.com.torrovik.IMAndroidSdk.utility.IMConnection;

public final class IMConnectionRunnable implements Runnable {
    public final int mode;
    public final IMConnection connection;
    public final IMData data;

    public IMConnectionRunnable(IMConnection connection, IMData data, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        // data and connection are read once into locals. Because the fields are final, the pair
        // handed over is always the one given at construction.
        IMData data = this.data;
        IMConnection connection = this.connection;
        switch (mode) {
            case 0:
                IMConnection.deliverData(connection, data);
                break;
            case 1:
                IMConnection.forwardData(connection, data);
                break;
            case 2:
                IMConnection.handleData(connection, data);
                break;
            case 3:
                IMConnection.processData(connection, data);
                break;
            case 4:
                IMConnection.relayData(connection, data);
                break;
            default:
                IMConnection.dispatchData(connection, data);
                break;
        }
    }
}
