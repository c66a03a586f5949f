/*
 * Forwards each HTTP result from ConnectListener.onResult to handleTemplateData, together with the
 * fragment and the coroutine scope captured at construction. The handler therefore always works
 * with that same scope and fragment, and the listener keeps no other state.
 */
package dorvovia.app1111.view.newResume.ai_import;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import kotlinx.coroutines.CoroutineScope;

public final class VoiceResumeResultListener implements ConnectListener {

    public final VoiceResumeResultFragment fragment;
    public final CoroutineScope scope;

    public VoiceResumeResultListener(VoiceResumeResultFragment fragment, CoroutineScope scope) {
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public void onResult(ResultHttpData result) {
        GenerateAutobiographyKt.handleTemplateData(result, scope, fragment);
    }
}
