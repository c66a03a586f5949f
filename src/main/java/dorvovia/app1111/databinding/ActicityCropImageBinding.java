/*
 * View binding for the acticity_crop_image layout. bind looks up each required child in turn and
 * builds the binding only when all of them are present. The first missing ID stops the chain and
 * its resource name is reported. The root LinearLayout also serves as the main field. inflate
 * either leaves the view detached or adds it to the given parent before binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ActicityCropImageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button cropButton;
    public final ImageView cropImageCompleteView;
    public final CropImageView cropImageView;
    /**
     * Same object as rootView; bind passes the root for both.
     */
    public final LinearLayout main;
    public final TextView noImageText;
    public final Button reCropButton;
    public final Button rotateButton;
    /**
     * Filled from bind's local linearLayout2, which lands in the constructor's linearLayout3
     * parameter; the numbers in local and parameter names do not line up.
     */
    public final LinearLayout step1ButtonLayout;
    public final LinearLayout step2ButtonLayout;
    public final Button submitButton;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActicityCropImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Parameters follow field order, root first; the linearLayout2 parameter becomes main and
     * receives the root view.
     */
    private ActicityCropImageBinding(LinearLayout linearLayout, Button button, ImageView imageView, CropImageView cropImageView, LinearLayout linearLayout2, TextView textView, Button button2, Button button3, LinearLayout linearLayout3, LinearLayout linearLayout4, Button button4) {
        this.rootView = linearLayout;
        this.cropButton = button;
        this.cropImageCompleteView = imageView;
        this.cropImageView = cropImageView;
        this.main = linearLayout2;
        this.noImageText = textView;
        this.reCropButton = button2;
        this.rotateButton = button3;
        this.step1ButtonLayout = linearLayout3;
        this.step2ButtonLayout = linearLayout4;
        this.submitButton = button4;
    }

    public static ActicityCropImageBinding bind(View view) {
        // i always holds the ID being looked up, so when a check fails, the message after the
        // chain names exactly that view.
        int i = R.id.cropButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.cropImageCompleteView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.cropImageView;
                CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(view, i);
                if (cropImageView != null) {
                    // The root needs no lookup; the cast requires the inflated layout's top view
                    // to be a LinearLayout.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.noImageText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.reCropButton;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                        if (button2 != null) {
                            i = R.id.rotateButton;
                            Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                            if (button3 != null) {
                                i = R.id.step1ButtonLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout2 != null) {
                                    i = R.id.step2ButtonLayout;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout3 != null) {
                                        i = R.id.submitButton;
                                        Button button4 = (Button) ViewBindings.findChildViewById(view, i);
                                        if (button4 != null) {
                                            // Reached only when all nine lookups succeeded;
                                            // linearLayout appears twice, as root and as main.
                                            return new ActicityCropImageBinding(linearLayout, button, imageView, cropImageView, linearLayout, textView, button2, button3, linearLayout2, linearLayout3, button4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends here with i still set to that view's ID, e.g. a missing
        // rotateButton reports its own resource name; null is returned if fail returns.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ActicityCropImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup only supplies layout params; with attachToParent true the view is
        // added explicitly, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.acticity_crop_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
