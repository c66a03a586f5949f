/*
 * Supplies the window recomposer for a view by handing the view straight to the static companion
 * method; the factory itself keeps no state.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final  class ViewRecomposerFactory implements WindowRecomposerFactory {
    public ViewRecomposerFactory() {
    }
    @Override
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.a(view);
    }
}
