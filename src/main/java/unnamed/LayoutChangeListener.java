/*
 * Serves as one View.OnLayoutChangeListener for three unrelated owners: an
 * AIAssistantChatFragment, a CarouselLayoutManager or a PreviewView. It forwards the view and all
 * eight bound values to that owner's static handler.
 */
package unnamed;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int selector;
    /**
     * Typed as Object because its real type depends on the selector; pairing 0 or 1 with the wrong
     * owner throws ClassCastException on the first layout change.
     */
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.selector) {
            case 0:
                AIAssistantChatFragment.onLayoutChangeScroll((AIAssistantChatFragment) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            case 1:
                CarouselLayoutManager.b((CarouselLayoutManager) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
            default:
                PreviewView.b((PreviewView) this.target, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
