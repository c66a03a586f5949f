/*
 * Runs one of two IMConnection static tasks for a given connection, so the work can be posted to a
 * thread or scheduler as a plain Runnable.
 */
package unnamed;

import tw.com.torrovik.IMAndroidSdk.utility.IMConnection;

public final  class IMConnectionRunnable2 implements Runnable {
    public final int classId;
    public final IMConnection connection;
    public IMConnectionRunnable2(IMConnection iMConnection, int i){
        classId = i;
        connection = iMConnection;
    }
    @Override
    public final void run() {
        switch (classId) {
            case 0:
                IMConnection.runDisconnectFromRoom(connection);
                return;
            // Every id other than 0 disconnects.
            default:
                IMConnection.runDisconnect(connection);
                return;
        }
    }
}
