/*
 * Stands in for the hub proxy of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served: it invokes hub methods on the server
 * and subscribes handlers to the methods the server calls on the client. Arguments of an incoming
 * call are converted with Gson to the classes given at subscription.
 */
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HubProxy {
    private final HubConnection mConnection;
    private final String mHubName;
    private final Map<String, List<Subscription>> mSubscriptions = new ConcurrentHashMap<>();
    private final Gson mGson = new Gson();

    HubProxy(HubConnection connection, String hubName) {
        mConnection = connection;
        mHubName = hubName;
    }

    String getHubName() {
        return mHubName;
    }

    /**
     * Sends the call to the server at once; throws WebsocketNotConnectedException when the
     * connection is not open. The server's reply is not waited for.
     */
    public void invoke(String method, Object... args) {
        mConnection.send(mHubName, method, args);
    }

    public <E1> void on(String eventName, SubscriptionHandler1<E1> handler, Class<E1> parameter1) {
        subscribe(eventName, new Class<?>[]{parameter1}, a -> handler.run(parameter1.cast(a[0])));
    }

    public <E1, E2> void on(String eventName, SubscriptionHandler2<E1, E2> handler,
                            Class<E1> parameter1, Class<E2> parameter2) {
        subscribe(eventName, new Class<?>[]{parameter1, parameter2},
                a -> handler.run(parameter1.cast(a[0]), parameter2.cast(a[1])));
    }

    public <E1, E2, E3> void on(String eventName, SubscriptionHandler3<E1, E2, E3> handler,
                                Class<E1> parameter1, Class<E2> parameter2, Class<E3> parameter3) {
        subscribe(eventName, new Class<?>[]{parameter1, parameter2, parameter3},
                a -> handler.run(parameter1.cast(a[0]), parameter2.cast(a[1]), parameter3.cast(a[2])));
    }

    private void subscribe(String eventName, Class<?>[] types, Action action) {
        mSubscriptions.computeIfAbsent(eventName.toLowerCase(Locale.ROOT), k -> new CopyOnWriteArrayList<>())
                .add(new Subscription(types, action));
    }

    /**
     * Runs the handlers subscribed to method with the arguments of the call; a call with fewer
     * arguments than a handler takes is not given to that handler.
     */
    void dispatch(String method, JsonArray args) {
        List<Subscription> subscriptions = mSubscriptions.get(method.toLowerCase(Locale.ROOT));
        if (subscriptions == null) {
            return;
        }
        for (Subscription subscription : subscriptions) {
            if (args.size() < subscription.types.length) {
                continue;
            }
            List<Object> values = new ArrayList<>();
            for (int i = 0; i < subscription.types.length; i++) {
                values.add(convert(args.get(i), subscription.types[i]));
            }
            subscription.action.run(values.toArray());
        }
    }

    private Object convert(JsonElement element, Class<?> type) {
        if (type == JsonElement.class) {
            return element;
        }
        if (type == String.class && element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return mGson.fromJson(element, type);
    }

    private interface Action {
        void run(Object[] args);
    }

    private static final class Subscription {
        final Class<?>[] types;
        final Action action;

        Subscription(Class<?>[] types, Action action) {
            this.types = types;
            this.action = action;
        }
    }
}
