/*
 * Packs two captured values and a kind into a one-argument function, so one class stands in for
 * six unrelated callbacks. Depending on kind, the argument is a semantics receiver, a
 * disposable-effect scope or a Ktor HttpRequestBuilder. Each branch casts the two captured values
 * to the types it expects.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.melnero.shared.api.Ip;
import com.melnero.shared.api._SampleApiImpl;
import com.melnero.shared.api.resumecheckup._ResumeCheckupApiImpl;
import com.melnero.shared.dto.ResumeAiCountRequest;
import com.melnero.shared.dto.ResumeCheckRequest;
import com.melnero.shared.dto.ResumeCheckResponse;

import io.ktor.client.request.HttpRequestBuilder;

import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {

    public final int kind;

    public final Object Ip;

    public final Object client;

    /**
     * The first argument is stored as client and the second as Ip. Callers must pass them in the
     * order each branch casts them, because a mismatch only shows up as a ClassCastException at
     * invoke.
     */
    public DispatchLambda(Object obj, Object obj2, int i) {
        this.kind = i;
        this.client = obj;
        this.Ip = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WideNavigationRailKt.a((String) client, (MutableState) Ip, (SemanticsPropertyReceiver) obj);
            case 1:
                return WindowInsetsHolder.Companion.a((WindowInsetsHolder) client, (View) Ip, (DisposableEffectScope) obj);
            case 2:
                // Kinds 2 to 4 configure a request builder from a resume-check DTO in client and
                // the _ResumeCheckupApiImpl in Ip.
                return _ResumeCheckupApiImpl.configurePostNewResumeCheckRequest((ResumeCheckRequest) client, (_ResumeCheckupApiImpl) Ip, (HttpRequestBuilder) obj);
            case 3:
                return _ResumeCheckupApiImpl.configureGetResumeAiCountRequest((ResumeAiCountRequest) client, (_ResumeCheckupApiImpl) Ip, (HttpRequestBuilder) obj);
            case 4:
                return _ResumeCheckupApiImpl.configureWaitForResultRequest((ResumeCheckResponse.ResumeCheckAnalyzing) client, (_ResumeCheckupApiImpl) Ip, (HttpRequestBuilder) obj);
            default:
                // Kind 5 and any higher value reach the _SampleApiImpl branch, which casts client
                // to the Ip type.
                return _SampleApiImpl.configurePostRequest((Ip) client, (_SampleApiImpl) Ip, (HttpRequestBuilder) obj);
        }
    }
}
