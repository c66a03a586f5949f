/*
 * Stands in for the protocol messages of the Humla Mumble client library (se.talvitec.humla),
 * which is not served. Only ServerSync, the message a server sends once the client is connected,
 * is here, with the fields the app reads.
 */
package se.talvitec.humla.protobuf;

public final class Mumble {
    private Mumble() {
    }

    public static final class ServerSync {
        private final int mSession;
        private final String mWelcomeText;

        public ServerSync(int session, String welcomeText) {
            mSession = session;
            mWelcomeText = welcomeText;
        }

        public int getSession() {
            return mSession;
        }

        public String getWelcomeText() {
            return mWelcomeText;
        }
    }
}
