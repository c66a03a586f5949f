/*
 * Wraps one stored object in a Callable so it can be run as a task. caseIndex chooses which
 * Firebase, Guava, Crashlytics or Coil call is made on the object, and that call's result is
 * returned.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import coil3.decode.StaticImageDecoderKt;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableDispatcher implements Callable {
    // selects which task the call is forwarded to
    public final int caseIndex;
    /**
     * Its runtime type must match the cast in the chosen case. For instance, case 2 needs a
     * ConfigStorageClient, case 4 a TaskCompletionSource, and any index outside 0 to 6 an
     * AssetFileDescriptor.
     */
    public final java.lang.Object target;

    public CallableDispatcher(java.lang.Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final java.lang.Object call() throws IOException {
        switch (this.caseIndex) {
            case 0: {
                return Callables.d(this.target);
            }
            case 1: {
                return CampaignCacheClient.a((CampaignCacheClient)this.target);
            }
            case 2: {
                return ((ConfigStorageClient)this.target).read();
            }
            case 3: {
                return CrashlyticsCore.b((CrashlyticsCore)this.target);
            }
            case 4: {
                return DisplayCallbacksImpl.e((TaskCompletionSource)this.target);
            }
            case 5: {
                return FirebaseInstallations.a((FirebaseInstallations)this.target);
            }
            case 6: {
                return ((RemoteConfigComponent)this.target).getDefault();
            }
            default: 
        }
        return StaticImageDecoderKt.a((AssetFileDescriptor)this.target);
    }
}
