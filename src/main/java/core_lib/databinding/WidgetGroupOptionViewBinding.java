/*
 * Binds the widget_group_option_view layout, a row made of an icon, a text and a QuantityView
 * badge, to a holder with one final field per view. inflate creates the layout and passes its root
 * to bind. bind looks up the three children by id and builds the holder, or reports the first
 * missing id and returns null.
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

import dorvovia.app1111.core_lib.widget.cascader.QuantityView;

import unnamed.ProviderOptionsSupplier;

/**
 * 群組項目列表
 */
public final class WidgetGroupOptionViewBinding implements ViewBinding {
    /**
     * clRoot is not a separate child: bind fills it with the root itself, so clRoot and getRoot()
     * are the same object.
     */
    public final  ConstraintLayout clRoot;
    public final  AppCompatImageView imgIcon;
    public final  QuantityView qvBadge;
    public final  TextView tvText;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetGroupOptionViewBinding(ConstraintLayout rootView, ConstraintLayout clRoot, AppCompatImageView imgIcon, QuantityView qvBadge, TextView tvText) {
        this.rootView = rootView;
        this.clRoot   = clRoot;
        this.imgIcon  = imgIcon;
        this.qvBadge  = qvBadge;
        this.tvText   = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetGroupOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so the inflater returns the layout root, then attaches it manually when
     * asked; parent must be non-null in that case.
     */
    public static WidgetGroupOptionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_group_option_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetGroupOptionViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // here with a ClassCastException rather than reaching the missing-id report.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.qvBadge;
            QuantityView qvBadge = ViewBindings.findChildViewById(rootView, id);
            if (qvBadge == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new WidgetGroupOptionViewBinding((ConstraintLayout) rootView, clRoot, imgIcon, qvBadge, tvText);
        }
        // id still holds the failed lookup; for example, it is R.id.qvBadge when imgIcon was found
        // but the badge was not. Callers must check the returned null.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
