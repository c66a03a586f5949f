/*
 * View binding for the activity_loading layout. The FrameLayout root is exposed both as rootView
 * and as content. Five children must all be found for bind to succeed: the logo image, progress
 * bar, slogan text, remote image and FitXYVideoView. The lookups run in that fixed order, and the
 * first one that returns null ends the chain with its ID reported.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.FitXYVideoView;

import unnamed.ProviderOptionsSupplier;

public final class ActivityLoadingBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Not a looked-up child: bind fills it with the root FrameLayout.
     */
    public final FrameLayout content;
    public final ImageView logoImage;
    public final ProgressBar progress;
    public final TextView randomSlogan;
    public final ImageView remoteImageView;
    /**
     * The cast in bind requires the remote_video_view element to be a FitXYVideoView or a subclass
     * of it.
     */
    public final FitXYVideoView remoteVideoView;

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private ActivityLoadingBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ProgressBar progressBar, TextView textView, ImageView imageView2, FitXYVideoView fitXYVideoView) {
        this.rootView = frameLayout;
        this.content = frameLayout2;
        this.logoImage = imageView;
        this.progress = progressBar;
        this.randomSlogan = textView;
        this.remoteImageView = imageView2;
        this.remoteVideoView = fitXYVideoView;
    }

    public static ActivityLoadingBinding bind(View view) {
        // Cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than the missing-view message.
        FrameLayout frameLayout = (FrameLayout) view;
        // i tracks the ID currently looked up; if, say, random_slogan is absent, the chain stops
        // there and the message names random_slogan.
        int i = R.id.logo_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                i = R.id.random_slogan;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.remote_image_view;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.remote_video_view;
                        FitXYVideoView fitXYVideoView = (FitXYVideoView) ViewBindings.findChildViewById(view, i);
                        if (fitXYVideoView != null) {
                            // frameLayout is passed twice, becoming both rootView and content.
                            return new ActivityLoadingBinding(frameLayout, frameLayout, imageView, progressBar, textView, imageView2, fitXYVideoView);
                        }
                    }
                }
            }
        }
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ActivityLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the view detached; attachToParent true adds it to viewGroup explicitly and
        // needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
