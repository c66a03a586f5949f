/*
 * Binds the widget_icon_button_view layout to a holder that exposes its inner button container,
 * its icon and its two text views as final fields. Both inflate overloads end in bind, which looks
 * up the four children in order and returns a binding only when all of them are present. Otherwise
 * it reports the first missing id by name and returns null.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import unnamed.ProviderOptionsSupplier;

/**
 * 圖示按鈕
 */
public final class WidgetIconButtonViewBinding implements ViewBinding {
    /**
     * clButton is a ConstraintLayout nested inside the root, distinct from getRoot(), and it is
     * looked up like any other child.
     */
    public final  ConstraintLayout clButton;
    public final  AppCompatImageView imgIcon;
    public final  TextView tvInsideText;
    public final  TextView tvOutsideText;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is its only caller and passes only non-null views.
     */
    private WidgetIconButtonViewBinding(ConstraintLayout rootView, ConstraintLayout clButton, AppCompatImageView imgIcon, TextView tvInsideText, TextView tvOutsideText) {
        this.rootView      = rootView;
        this.clButton      = clButton;
        this.imgIcon       = imgIcon;
        this.tvInsideText  = tvInsideText;
        this.tvOutsideText = tvOutsideText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    public static WidgetIconButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetIconButtonViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_icon_button_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetIconButtonViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A child with this id but of another class makes the inferred cast fail here instead
            // of producing null.
            id = R.id.clButton;
            ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvInsideText;
            TextView tvInsideText = ViewBindings.findChildViewById(rootView, id);
            if (tvInsideText == null) {
                break missingId;
            }

            id = R.id.tvOutsideText;
            TextView tvOutsideText = ViewBindings.findChildViewById(rootView, id);
            if (tvOutsideText == null) {
                break missingId;
            }

            // The root is cast only after all four lookups, so it must be a ConstraintLayout or
            // this line throws.
            return new WidgetIconButtonViewBinding((ConstraintLayout) rootView, clButton, imgIcon, tvInsideText, tvOutsideText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
