/*
 * Stands in for the 1-argument hub event handler of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served.
 */
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler1<E1> {
    void run(E1 p1);
}
