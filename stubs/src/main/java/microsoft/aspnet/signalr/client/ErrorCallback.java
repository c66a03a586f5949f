/*
 * Stands in for the error callback of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served.
 */
package microsoft.aspnet.signalr.client;

public interface ErrorCallback {
    void onError(Throwable error);
}
