/*
 * Wraps a server result and an AiAutobiographyListFragment into a no-argument function. When
 * invoked, it hands both to one of two static fragment handlers, chosen by classId. Both fields
 * are final, so every call passes the same data and fragment.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.newResume.AiAutobiographyListFragment;

import kotlin.jvm.functions.Function0;

public final class AutobiographyListFunction implements Function0 {
    // Selects which fragment callback invoke() runs.
    public final int classId;
    public final AiAutobiographyListFragment fragment;
    public final ResultHttpData data;

    public AutobiographyListFunction(ResultHttpData data, AiAutobiographyListFragment fragment, int classId) {
        this.classId = classId;
        this.data = data;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 runs showResultData; any other id, such as 1 or -3, falls to applyResultData.
        // Whatever the handler returns becomes the result of invoke().
        switch (this.classId) {
            case 0:
                return AiAutobiographyListFragment.showResultData(this.data, this.fragment);
            default:
                return AiAutobiographyListFragment.applyResultData(this.data, this.fragment);
        }
    }
}
