/*
 * Stands in for the message handler of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served: it gets each message the server sends,
 * for a hub message the object {"H": hub, "M": method, "A": [arguments]}.
 */
package microsoft.aspnet.signalr.client;

import com.google.gson.JsonElement;

public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement json);
}
