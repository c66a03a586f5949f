/*
 * Packs one API result with everything needed to handle it later into a no-argument Kotlin
 * Function0, so the handling runs only when the holder invokes it. Each constructor fixes the kind
 * and what extra holds, and invoke dispatches to the matching static handler with the stored data,
 * fragment and extra.
 */
package dorvovia.app1111.view.Login.Register;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Deferred handling of an API result in CreateSimplifiedResumeFragment.
 */
public final class ResumeDeferredCall implements Function0 {
    public final int kind; // 0 = callApiCreateResume result, 1 = callApiRecommendKey result
    public final ResultHttpData data;

    public final CreateSimplifiedResumeFragment fragment;
    public final Object extra;   // Function1 for kind 0, String for kind 1
    public ResumeDeferredCall(ResultHttpData d, Function1 callback, CreateSimplifiedResumeFragment fragment) {
        this.kind = 0;
        this.data = d;
        this.extra = callback;
        this.fragment = fragment;
    }
    public ResumeDeferredCall(ResultHttpData d, CreateSimplifiedResumeFragment fragment, String key) {
        this.kind = 1;
        this.data = d;
        this.fragment = fragment;
        this.extra = key;
    }
    /**
     * Only the constructors set kind, always to 0 or 1, so the cast of extra always matches its
     * path; any kind other than 0 takes the recommend-key handler.
     */
    @Override public Object invoke() {
        switch (kind) {
            case 0:
                CreateResumeCoroutine.Companion.handleCreateResumeData(data, (Function1) extra, fragment);
                return Unit.INSTANCE;
            default:
                RecommendKeyCoroutine.Companion.handleRecommendKeyResult(data, fragment, (String) extra);
                return Unit.INSTANCE;
        }
    }
}
