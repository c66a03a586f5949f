/*
 * Stands in for the logger interface of the old ASP.NET SignalR Java client
 * (microsoft.aspnet.signalr.client), which is not served: where a connection writes its log.
 */
package microsoft.aspnet.signalr.client;

public interface Logger {
    void log(String message, LogLevel level);
}
