/*
 * Receives a network result for the home screen. When the request completes, onResult passes the
 * ResultHttpData and the HomeBaseFragment stored at construction to a static member-info handler.
 */
package dorvovia.app1111.view.home;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class HomeResultListener implements ConnectListener {

    public final HomeBaseFragment fragment;

    public HomeResultListener(HomeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData resultHttpData) {
        ApplicationBoxCountUpdater.Companion.handleMemberInfo(resultHttpData, fragment);
    }
}
