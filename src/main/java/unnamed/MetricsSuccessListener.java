/*
 * Reports a successful task result for one InAppMessage through MetricsLoggerClient. onSuccess
 * casts the result to String and passes the client, the message and that string to
 * MetricsLoggerClient.d for kind 0, or to MetricsLoggerClient.c otherwise.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsSuccessListener implements OnSuccessListener {
    public final int kind;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public MetricsSuccessListener(MetricsLoggerClient client, InAppMessage message, int kind) {
        this.kind = kind;
        this.client = client;
        this.message = message;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // The task result must be a String or null; any other type throws
                // ClassCastException here.
                MetricsLoggerClient.d(this.client, this.message, (String) obj);
                return;
            default:
                MetricsLoggerClient.c(this.client, this.message, (String) obj);
                return;
        }
    }
}
