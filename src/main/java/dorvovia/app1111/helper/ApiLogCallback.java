/*
 * Adapts one of three static handlers to Kotlin's Function1, choosing by the type fixed at
 * construction. Types 0 and 1 pass the stored LifecycleOwner and the incoming ResultHttpData to
 * the ApiLogHelper$onLastApiFinishListener$1$invoke$1 handlers. Any other type passes the stored
 * JSONObject and the argument, as a String, to addSearchLogField.
 */
package dorvovia.app1111.helper;

import androidx.lifecycle.LifecycleOwner;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ApiLogCallback implements Function1 {
    // Selects which callback body runs in invoke.
    public final int type;
    /**
     * Typed Object because its real type depends on type: a LifecycleOwner for 0 and 1, a
     * JSONObject otherwise. A mismatch throws ClassCastException only when invoke runs.
     */
    public final Object target;

    public ApiLogCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Every value other than 0 or 1, negatives included, falls to the default branch, so its
        // casts must match the stored target.
        switch (type) {
            case 0:
                return ApiLogHelper$onLastApiFinishListener$1$invoke$1.handleLastApiResult((LifecycleOwner) target, (ResultHttpData) argument);
            case 1:
                return ApiLogHelper$onLastApiFinishListener$1$invoke$1.handleLastApiLogResult((LifecycleOwner) target, (ResultHttpData) argument);
            default:
                return SearchResultsLogHelper$callApiSearchResultsLogForFindJob$1.addSearchLogField((JSONObject) target, (String) argument);
        }
    }
}
