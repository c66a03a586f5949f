/*
 * Stands in for the voice service of the Humla Mumble client library (se.talvitec.humla), which
 * is not served. A Mumble voice server and its client protocol are not rebuilt here, so this
 * service never connects: a connect request (ACTION_CONNECT with the server in EXTRAS_SERVER, or
 * connect()) reports onConnecting and then onDisconnected with a HumlaException to every
 * registered observer, on the main thread, as a failed connection of the real service would. It
 * has no session while not connected, so HumlaSession() returns null.
 */
package se.talvitec.humla;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import se.talvitec.humla.model.Server;
import se.talvitec.humla.util.HumlaException;
import se.talvitec.humla.util.IHumlaObserver;

public class HumlaService extends Service {
    public static final String ACTION_CONNECT = "se.talvitec.humla.CONNECT";
    public static final String EXTRAS_SERVER = "server";
    public static final String EXTRAS_CERTIFICATE = "certificate";

    private final List<IHumlaObserver> mObservers = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void registerObserver(IHumlaObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregisterObserver(IHumlaObserver observer) {
        mObservers.remove(observer);
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * The session of the current connection, or null while not connected, which here is always.
     */
    public IHumlaSession HumlaSession() {
        return null;
    }

    public void connect(final Server server) {
        mHandler.post(() -> {
            for (IHumlaObserver observer : mObservers) {
                observer.onConnecting();
            }
            HumlaException e = new HumlaException("Could not connect to voice server "
                    + (server == null ? "(none)" : server.getHost() + ":" + server.getPort()));
            for (IHumlaObserver observer : mObservers) {
                observer.onDisconnected(e);
            }
        });
    }

    public void disconnect() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CONNECT.equals(intent.getAction())) {
            @SuppressWarnings("deprecation")
            Server server = intent.getParcelableExtra(EXTRAS_SERVER);
            connect(server);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
