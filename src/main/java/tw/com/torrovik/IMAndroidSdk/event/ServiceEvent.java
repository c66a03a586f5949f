/*
 * The EventBus events InstantMessageService posts to the chat screens: the state of the hub
 * connection, the outcome of sending a message, and a message received in a room. Status values
 * are InstantMessageService's CONNECTION_STATUS_* and MSG_STATUS_* constants.
 */
package tw.com.torrovik.IMAndroidSdk.event;

import tw.com.torrovik.IMAndroidSdk.data.IMData;

public class ServiceEvent {

    /**
     * Hub connection state: 1 connected, -1 disconnected, with the status name as msg.
     */
    public static class ConnectionStatusEvent {
        private final int status;
        private final String msg;

        public ConnectionStatusEvent(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public String toString() {
            return "ConnectionStatusEvent{status=" + status + ", msg=" + msg + "}";
        }
    }

    /**
     * Outcome of a send: 1 sent, -1 not connected, -2 send error, with the reason as msg.
     */
    public static class MessageStatusEvent {
        private final int status;
        private final String msg;

        public MessageStatusEvent(int status, String msg) {
            this.status = status;
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public String toString() {
            return "MessageStatusEvent{status=" + status + ", msg=" + msg + "}";
        }
    }

    /**
     * A text message received from the hub, with the room it belongs to and its text in data.
     */
    public static class MessageEvent {
        private final IMData data;

        public MessageEvent(IMData data) {
            this.data = data;
        }

        public IMData getData() {
            return data;
        }

        @Override
        public String toString() {
            return "MessageEvent{data=" + data + "}";
        }
    }
}
