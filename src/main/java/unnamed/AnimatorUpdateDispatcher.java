/*
 * Routes each ValueAnimator frame to one of four static handlers chosen by the kind given at
 * construction, so one listener class serves several animations. On every frame the two stored
 * objects are cast to the types the chosen handler expects and passed along with the animator.
 * Nothing is kept between frames.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

import dorvovia.app1111.view.NoticeMessage.IM.CallHistoryDetailFragment;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixed at construction; 0, 1 and 2 select their own handler, and every other value, such as 3
     * or -1, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Cast only inside the chosen branch, so a value of the wrong type throws ClassCastException
     * on the first frame, not at construction.
     */
    public final Object argument;

    public AnimatorUpdateDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) target, (MaterialShapeDrawable) argument, animator);
                break;
            case 1:
                CallHistoryDetailFragment.onSnapAnimationUpdate((LinearLayoutManager) target, (CallHistoryDetailFragment) argument, animator);
                break;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) target, (Rect) argument, animator);
                break;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) target, (View) argument, animator);
                break;
        }
    }
}
