/*
 * Holds three stored values and serves as either a Tasks success continuation or a plain
 * continuation, depending on which constructor filled it. After the ConfigCacheClient constructor,
 * then(Object) passes the client, flag, container and the Void result to ConfigCacheClient.a.
 * After the Context constructor, then(Task) passes context, intent, flag and the finished task to
 * FcmBroadcastProcessor.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ConfigFetchContinuation implements SuccessContinuation, Continuation {
    public final Object context;
    public final Object intent;
    public final boolean flag;

    /**
     * The client goes into context and the container into intent, and then(Object) casts them back
     * from those fields.
     */
    public ConfigFetchContinuation(ConfigCacheClient configCacheClient, boolean flag, ConfigContainer configContainer) {
        this.context = configCacheClient;
        this.flag = flag;
        this.intent = configContainer;
    }

    public ConfigFetchContinuation(Context context, Intent intent, boolean flag) {
        this.context = context;
        this.intent = intent;
        this.flag = flag;
    }

    /**
     * Works only on an instance built with the ConfigCacheClient constructor; on the Context form
     * the casts fail.
     */
    @Override
    public Task then(Object result) {
        ConfigCacheClient configCacheClient = (ConfigCacheClient) this.context;
        ConfigContainer configContainer = (ConfigContainer) this.intent;
        boolean flag = this.flag;
        Void voidResult = (Void) result;
        return ConfigCacheClient.a(configCacheClient, flag, configContainer, voidResult);
    }

    // in firebase-messaging
    @Override
    public Object then(Task task) {
        // Needs the Context constructor; the task is passed on here without being inspected.
        return FcmBroadcastProcessor.a((Context) this.context, (Intent) this.intent, this.flag, task);
    }
}
