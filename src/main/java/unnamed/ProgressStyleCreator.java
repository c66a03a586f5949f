/*
 * Exposes a static factory that returns a new Notification.ProgressStyle on each call.
 */
package unnamed;

import android.app.Notification;

public abstract class ProgressStyleCreator {
    public static Notification.ProgressStyle createProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
