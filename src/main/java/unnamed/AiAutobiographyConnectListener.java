/*
 * Receives the HTTP result of an AiAutobiographyListFragment request and passes it to one of two
 * static handlers, with the result first and the fragment second. Mode 0 goes to the
 * delete-autobiography connection handler and any other value to the delete listener's handler.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.newResume.AiAutobiographyListFragment;

public final class AiAutobiographyConnectListener implements ConnectListener {
    public final int mode;
    public final AiAutobiographyListFragment fragment;

    public AiAutobiographyConnectListener(AiAutobiographyListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        switch (this.mode) {
            case 0:
                AiAutobiographyListFragment.connectDeleteAiAutobiography$lambda$10(resultHttpData, this.fragment);
                break;
            default:
                AiAutobiographyListFragment.deleteListener$lambda$15(resultHttpData, this.fragment);
                break;
        }
    }
}
