/*
 * Stands in for the voice service of the Humla Mumble client library (se.talvitec.humla), which
 * is not served. The Mumble protocol and audio are not rebuilt here: the service keeps, in memory,
 * what a Mumble server would tell its client, and reports it through the observers, on the main
 * thread, as the real service does. A connect request (ACTION_CONNECT with the server in
 * EXTRAS_SERVER, or connect()) reports onConnecting, then onConnected with a session: the user
 * named in the Server, in the root channel, which has the subchannel "openchannel". Through the
 * session (HumlaSession(), null while not connected) the user creates channels (onChannelAdded;
 * a temporary one takes its creator in, onUserJoinedChannel, and goes when the last user leaves,
 * onChannelRemoved), joins channels and sets its mute and deaf state (onUserStateUpdated).
 * disconnect() ends the session with onDisconnected. The other users of the server (the other
 * side of a call) come and go through otherUser, which a test or the start environment calls.
 */
package se.talvitec.humla;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import se.talvitec.humla.model.IChannel;
import se.talvitec.humla.model.IUser;
import se.talvitec.humla.model.Server;
import se.talvitec.humla.protobuf.Mumble;
import se.talvitec.humla.util.HumlaException;
import se.talvitec.humla.util.IHumlaObserver;

public class HumlaService extends Service {
    public static final String ACTION_CONNECT = "se.talvitec.humla.CONNECT";
    public static final String EXTRAS_SERVER = "server";
    public static final String EXTRAS_CERTIFICATE = "certificate";

    /** The services created in this process, so that otherUser reaches their sessions. */
    private static final List<HumlaService> sServices = new CopyOnWriteArrayList<>();
    /** Session ids of the users, as the server numbers them. */
    private static final AtomicInteger sSessionIds = new AtomicInteger();

    private final List<IHumlaObserver> mObservers = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Session mSession;

    /**
     * Another user of the voice server enters the channel of that name, as the server reports it
     * to each connected client (onUserConnected when new to the server, then
     * onUserJoinedChannel), or leaves the server when channelName is null (onUserRemoved).
     */
    public static void otherUser(final String name, final String channelName) {
        for (final HumlaService service : sServices) {
            service.mHandler.post(() -> {
                Session session = service.mSession;
                if (session != null) {
                    session.other(name, channelName);
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sServices.add(this);
    }

    @Override
    public void onDestroy() {
        sServices.remove(this);
        super.onDestroy();
    }

    public void registerObserver(IHumlaObserver observer) {
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void unregisterObserver(IHumlaObserver observer) {
        mObservers.remove(observer);
    }

    public boolean isConnected() {
        return mSession != null;
    }

    /**
     * The session of the current connection, or null while not connected.
     */
    public IHumlaSession HumlaSession() {
        return mSession;
    }

    public void connect(final Server server) {
        mHandler.post(() -> {
            for (IHumlaObserver observer : mObservers) {
                observer.onConnecting();
            }
            if (server == null) {
                HumlaException e = new HumlaException("No voice server to connect to");
                for (IHumlaObserver observer : mObservers) {
                    observer.onDisconnected(e);
                }
                return;
            }
            mSession = new Session(server.getUsername());
            Mumble.ServerSync sync = new Mumble.ServerSync(mSession.mSelf.mSession, "");
            for (IHumlaObserver observer : mObservers) {
                observer.onConnected(sync);
            }
        });
    }

    public void disconnect() {
        mHandler.post(() -> {
            if (mSession == null) {
                return;
            }
            mSession = null;
            for (IHumlaObserver observer : mObservers) {
                observer.onDisconnected(null);
            }
        });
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

    /** A channel of the server. */
    private static final class Channel implements IChannel {
        final int mId;
        final String mName;
        final Channel mParent;
        final boolean mTemporary;
        final List<Channel> mSubchannels = new CopyOnWriteArrayList<>();
        final List<User> mUsers = new CopyOnWriteArrayList<>();

        Channel(int id, String name, Channel parent, boolean temporary) {
            mId = id;
            mName = name;
            mParent = parent;
            mTemporary = temporary;
        }

        @Override
        public int getId() {
            return mId;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public List<Channel> getSubchannels() {
            return mSubchannels;
        }

        @Override
        public List<User> getUsers() {
            return mUsers;
        }

        @Override
        public String toString() {
            return "Channel{" + mId + ", " + mName + "}";
        }
    }

    /** A user connected to the server. */
    private static final class User implements IUser {
        final int mSession = sSessionIds.incrementAndGet();
        final String mName;
        Channel mChannel;
        boolean mRegistered;
        boolean mMuted;
        boolean mDeafened;

        User(String name) {
            mName = name;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public String toString() {
            return "User{" + mSession + ", " + mName + "}";
        }
    }

    /** The connection to the server: its channels and users, as the server keeps them. */
    private final class Session implements IHumlaSession {
        final Channel mRoot = new Channel(0, "Root", null, false);
        final List<User> mOthers = new ArrayList<>();
        final User mSelf;
        int mLastChannelId;

        Session(String username) {
            mRoot.mSubchannels.add(new Channel(++mLastChannelId, "openchannel", mRoot, false));
            mSelf = new User(username);
            mSelf.mChannel = mRoot;
            mRoot.mUsers.add(mSelf);
        }

        @Override
        public int getSessionId() {
            return mSelf.mSession;
        }

        @Override
        public IChannel getSessionChannel() {
            return mSelf.mChannel;
        }

        @Override
        public void joinChannel(int channel) {
            Channel target = find(mRoot, channel);
            if (target != null) {
                move(mSelf, target);
            }
        }

        @Override
        public void registerUser(int session) {
            if (session == mSelf.mSession) {
                mSelf.mRegistered = true;
                for (IHumlaObserver observer : mObservers) {
                    observer.onUserStateUpdated(mSelf);
                }
            }
        }

        @Override
        public void setSelfMuteDeafState(boolean mute, boolean deaf) {
            mSelf.mMuted = mute;
            mSelf.mDeafened = deaf;
            for (IHumlaObserver observer : mObservers) {
                observer.onUserStateUpdated(mSelf);
            }
        }

        @Override
        public void createChannel(int parent, String name, String description, int position, boolean temporary, int maxUsers) {
            Channel parentChannel = find(mRoot, parent);
            if (parentChannel == null) {
                for (IHumlaObserver observer : mObservers) {
                    observer.onPermissionDenied("No channel " + parent);
                }
                return;
            }
            Channel channel = new Channel(++mLastChannelId, name, parentChannel, temporary);
            parentChannel.mSubchannels.add(channel);
            for (IHumlaObserver observer : mObservers) {
                observer.onChannelAdded(channel);
            }
            // The server moves the creator of a temporary channel into it.
            if (temporary) {
                move(mSelf, channel);
            }
        }

        /** Another user enters the channel of that name, or leaves the server (channelName null). */
        void other(String name, String channelName) {
            User user = null;
            for (User u : mOthers) {
                if (u.mName.equals(name)) {
                    user = u;
                }
            }
            if (channelName == null) {
                if (user != null) {
                    mOthers.remove(user);
                    leave(user);
                    for (IHumlaObserver observer : mObservers) {
                        observer.onUserRemoved(user, "disconnected");
                    }
                }
                return;
            }
            Channel target = find(mRoot, channelName);
            if (target == null) {
                return;
            }
            if (user == null) {
                user = new User(name);
                user.mChannel = mRoot;
                mRoot.mUsers.add(user);
                mOthers.add(user);
                for (IHumlaObserver observer : mObservers) {
                    observer.onUserConnected(user);
                }
            }
            move(user, target);
        }

        private void move(User user, Channel target) {
            Channel old = user.mChannel;
            if (old == target) {
                return;
            }
            leave(user);
            user.mChannel = target;
            target.mUsers.add(user);
            for (IHumlaObserver observer : mObservers) {
                observer.onUserJoinedChannel(user, target, old);
            }
        }

        /** Takes the user out of its channel; a temporary channel left empty is removed. */
        private void leave(User user) {
            Channel old = user.mChannel;
            old.mUsers.remove(user);
            if (old.mTemporary && old.mUsers.isEmpty()) {
                old.mParent.mSubchannels.remove(old);
                for (IHumlaObserver observer : mObservers) {
                    observer.onChannelRemoved(old);
                }
            }
        }

        private Channel find(Channel channel, int id) {
            if (channel.mId == id) {
                return channel;
            }
            for (Channel sub : channel.mSubchannels) {
                Channel found = find(sub, id);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private Channel find(Channel channel, String name) {
            if (channel.mName.equals(name)) {
                return channel;
            }
            for (Channel sub : channel.mSubchannels) {
                Channel found = find(sub, name);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }
}
