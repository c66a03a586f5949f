/*
 * Adapts the ConnectListener callback by forwarding each result, together with the stored fragment
 * and Function1 callback, to
 * CreateResumeCoroutine.Companion.handleCreateResumeFinished; it holds no
 * other state.
 */
package dorvovia.app1111.view.Login.Register;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function1;

public final class ResumeResultListener implements ConnectListener {
    public final CreateSimplifiedResumeFragment fragment;
    public final Function1 callback;
    public ResumeResultListener(CreateSimplifiedResumeFragment f, Function1 callback) {
        this.fragment = f;
        this.callback = callback;
    }
    @Override public void onResult(ResultHttpData data) {
        CreateResumeCoroutine.Companion.handleCreateResumeFinished(data, this.callback, fragment);
    }
}
