/*
 * Packages one IMData item and its IMConnection as a Runnable, so the hand-off can run later on
 * whatever executes the Runnable. mode selects one of six IMConnection static methods: 0 connect
 * to room, 1 read, 2 enter chat, 3 connect, 4 send, or, for 5 and any other value, push user
 * notify. Each receives the connection first and the data second.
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
                IMConnection.runConnectToRoom(connection, data);
                break;
            case 1:
                IMConnection.runReadMsg(connection, data);
                break;
            case 2:
                IMConnection.runEnterChat(connection, data);
                break;
            case 3:
                IMConnection.runConnect(connection, data);
                break;
            case 4:
                IMConnection.runSendMsg(connection, data);
                break;
            default:
                IMConnection.runDoPushUserNotify(connection, data);
                break;
        }
    }
}
