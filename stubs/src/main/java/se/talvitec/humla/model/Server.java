/*
 * Stands in for the server model of the Humla Mumble client library (se.talvitec.humla), which is
 * not served: the address and credentials of a voice server, passed to the voice service in an
 * Intent and therefore Parcelable.
 */
package se.talvitec.humla.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Server implements Parcelable {
    private final long mId;
    private final String mName;
    private final String mHost;
    private final int mPort;
    private final String mUsername;
    private final String mPassword;

    public Server(long id, String name, String host, int port, String username, String password) {
        mId = id;
        mName = name;
        mHost = host;
        mPort = port;
        mUsername = username;
        mPassword = password;
    }

    protected Server(Parcel in) {
        this(in.readLong(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString());
    }

    public long getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getPassword() {
        return mPassword;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mHost);
        dest.writeInt(mPort);
        dest.writeString(mUsername);
        dest.writeString(mPassword);
    }

    @Override
    public String toString() {
        return "Server{" + mName + ", " + mHost + ":" + mPort + ", " + mUsername + "}";
    }

    public static final Creator<Server> CREATOR = new Creator<Server>() {
        @Override
        public Server createFromParcel(Parcel in) {
            return new Server(in);
        }

        @Override
        public Server[] newArray(int size) {
            return new Server[size];
        }
    };
}
