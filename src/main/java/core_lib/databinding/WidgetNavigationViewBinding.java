/*
 * Binds the widget_navigation_view layout to a holder exposing a title container, leading, title
 * and trailing icons, a title text, and a TightMultilineTextView for the trailing text. Callers
 * either inflate it, which ends in bind, or call bind on an existing root. bind finds the six
 * children by id in field order and returns the holder only when all of them exist. Otherwise the
 * first missing id is reported by name and null is returned.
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

import dorvovia.app1111.core_lib.widget.TightMultilineTextView;

import unnamed.ProviderOptionsSupplier;

/**
 * 導覽列
 */
public final class WidgetNavigationViewBinding implements ViewBinding {
    public final  ConstraintLayout clTitle;
    public final  AppCompatImageView imgLeadingIcon;
    public final  AppCompatImageView imgTitleIcon;
    public final  AppCompatImageView imgTrailingIcon;
    public final  TextView tvTitle;
    /**
     * Declared as TightMultilineTextView rather than TextView, so code using this field can call
     * that class's own members. The view in the layout must be of that class, or bind throws on
     * the cast.
     */
    public final  TightMultilineTextView tvTrailingText;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetNavigationViewBinding(ConstraintLayout rootView, ConstraintLayout clTitle, AppCompatImageView imgLeadingIcon, AppCompatImageView imgTitleIcon, AppCompatImageView imgTrailingIcon, TextView tvTitle, TightMultilineTextView tvTrailingText) {
        this.rootView          = rootView;
        this.clTitle           = clTitle;
        this.imgLeadingIcon    = imgLeadingIcon;
        this.imgTitleIcon      = imgTitleIcon;
        this.imgTrailingIcon   = imgTrailingIcon;
        this.tvTitle           = tvTitle;
        this.tvTrailingText    = tvTrailingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the root gets no parent-derived layout
     * params and is not attached.
     */
    public static WidgetNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetNavigationViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_navigation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetNavigationViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // clTitle is a child looked up by id, so it differs from the ConstraintLayout returned
            // by getRoot().
            id = R.id.clTitle;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.imgLeadingIcon;
            AppCompatImageView imgLeadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgLeadingIcon == null) {
                break missingId;
            }

            id = R.id.imgTitleIcon;
            AppCompatImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTitleIcon == null) {
                break missingId;
            }

            id = R.id.imgTrailingIcon;
            AppCompatImageView imgTrailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgTrailingIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Checked last; if only this view is missing, all five earlier lookups succeed and the
            // message names tvTrailingText.
            id = R.id.tvTrailingText;
            TightMultilineTextView tvTrailingText = ViewBindings.findChildViewById(rootView, id);
            if (tvTrailingText == null) {
                break missingId;
            }

            return new WidgetNavigationViewBinding((ConstraintLayout) rootView, clTitle, imgLeadingIcon, imgTitleIcon, imgTrailingIcon, tvTitle, tvTrailingText);
        }
        // Callers must null-check the result, since this path returns null whenever reportError
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
