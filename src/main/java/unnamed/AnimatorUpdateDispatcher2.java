/*
 * A single ValueAnimator update listener applies each animation frame to a view whose type is
 * chosen by kind. Kinds 0 to 3 target the app's progress bar, carousel and indicator widgets.
 * Kinds 4 to 6 target DrawerLayout, the rounded-corner container and ScreenFlashView, and any
 * other kind targets SwitchView. The listener keeps no state beyond view and kind; every frame
 * casts the view again and hands it with the animator to the matching static helper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.view.ScreenFlashView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.designsystem.widget.carousel.CarouselIndicatorView;
import com.android.designsystem.widget.carousel.CarouselStepView;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;

import dorvovia.app1111.Utils.AnimatedGradientProgressBar;
import dorvovia.app1111.UtilsView.widget.CircleIndicatorView;
import dorvovia.app1111.core_lib.widget.switch_.SwitchView;

public final class AnimatorUpdateDispatcher2 implements ValueAnimator.AnimatorUpdateListener {

    /** Selects which view type the animated value is applied to. */
    public final int kind;

    /**
     * Must be an instance of the class that kind selects, or every frame throws
     * ClassCastException.
     */
    public final View view;

    public AnimatorUpdateDispatcher2(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        View view = this.view;
        // The switch runs on every frame, but kind is final, so the same branch runs for the
        // listener's whole life.
        switch (kind) {
            case 0:
                AnimatedGradientProgressBar.applyAnimatedValue((AnimatedGradientProgressBar) view, animator);
                return;
            case 1:
                CarouselIndicatorView.applyAnimatedValue((CarouselIndicatorView) view, animator);
                return;
            case 2:
                CarouselStepView.applyAnimatedValue((CarouselStepView) view, animator);
                return;
            case 3:
                CircleIndicatorView.applyAnimatedValue((CircleIndicatorView) view, animator);
                return;
            case 4:
                DrawerLayoutUtils.a((DrawerLayout) view, animator);
                return;
            case 5:
                MaterialMainContainerBackHelper.a((ClippableRoundedCornerLayout) view, animator);
                return;
            case 6:
                ScreenFlashView.a((ScreenFlashView) view, animator);
                return;
            default:
                // Fallback for any kind outside 0 to 6, so kind 7 and kind -1 both animate a
                // SwitchView.
                SwitchView.applyAnimatedValue((SwitchView) view, animator);
                return;
        }
    }
}
