/*
 * Stands in for the 3-argument hub event handler of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served.
 */
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler3<E1, E2, E3> {
    void run(E1 p1, E2 p2, E3 p3);
}
