/*
 * Reports connectivity for coil by returning the result of ConnectivityChecker.a.
 */
package unnamed;

import coil3.network.ConnectivityChecker;

public final class OnlineChecker implements ConnectivityChecker {
    @Override
    public final boolean isOnline() {
        return ConnectivityChecker.a();
    }
}
