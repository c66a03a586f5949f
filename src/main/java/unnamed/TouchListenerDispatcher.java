/*
 * Touch listener that routes touches to one of four handlers over an untyped target: a
 * DragStartHelper, the home guide fragment, the part-time home fragment or a Material SearchView.
 * The handler's own boolean is returned, which tells the view whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

import dorvovia.app1111.view.home.HomeGuideFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    /**
     * Selects the branch and with it the type target is cast to; a mismatched target throws
     * ClassCastException on the first touch.
     */
    public final int caseIndex;

    public final Object target;

    public TouchListenerDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((DragStartHelper) obj).onTouch(view, motionEvent);
            case 1:
                return HomeGuideFragment.onGuideTouch((HomeGuideFragment) obj, view, motionEvent);
            case 2:
                return PartTimeHomeFragment.onContentTouch((PartTimeHomeFragment) obj, view, motionEvent);
            default:
                return SearchView.c((SearchView) obj, view, motionEvent);
        }
    }
}
