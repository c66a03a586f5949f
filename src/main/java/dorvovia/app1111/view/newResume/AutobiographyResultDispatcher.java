/*
 * Forwards each network result to one of two handlers chosen by kind: 0 goes to the AI
 * autobiography list handler, and any other value goes to the template handler.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;
import dorvovia.app1111.extension.ResultHttpDataExtensionKt;

public final class AutobiographyResultDispatcher implements ConnectListener {
    public final int kind;
    public final JobBaseFragment fragment;

    public AutobiographyResultDispatcher(JobBaseFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData data) {
        // The stored fragment is cast to the type the chosen handler needs: kind 0 requires an
        // AiAutobiographyListFragment, and any other kind an AutobiographyTemplateFragment. A
        // mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                ResultHttpDataExtensionKt.handler(data, ((AiAutobiographyListFragment)this.fragment).getBaseActivity(), null, null);
                return;
            default:
                ((AutobiographyTemplateFragment)this.fragment).onApiResponse(data);
                return;
        }
    }
}
