/*
 * Binds the tips layout to typed view fields: a confirm button, a nested body layout, two images
 * and two text views. Both inflate overloads inflate the layout without attaching and then
 * delegate to bind. bind looks up the six views in a fixed order and builds the binding only if
 * all are present. Otherwise it reports the first missing id through ProviderOptionsSupplier.fail
 * and returns null.
 */
package core_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import core_lib.R;

import dorvovia.app1111.core_lib.widget.button.MainButtonView;

import unnamed.ProviderOptionsSupplier;

public final class WidgetTipsViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A MainButtonView from the widget.button package. bind casts the found view to it, so the
     * layout must use that type for this id.
     */
    @NonNull
    public final MainButtonView btnConfirm;

    /**
     * A ConstraintLayout nested inside the root ConstraintLayout; it is a separate view from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final AppCompatImageView imgExpandIcon;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTips;

    private WidgetTipsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MainButtonView btnConfirm, @NonNull ConstraintLayout clBody,
            @NonNull AppCompatImageView imgExpandIcon, @NonNull AppCompatImageView imgIcon,
            @NonNull TextView tvText, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.clBody = clBody;
        this.imgExpandIcon = imgExpandIcon;
        this.imgIcon = imgIcon;
        this.tvText = tvText;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetTipsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout params; a true attachToParent then needs
        // a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.widget_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTipsViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A break leaves the block with id set to the failed lookup. For example, a missing
        // imgIcon stops the lookups before tvText and tvTips, and only imgIcon is reported.
        missingId: {
            id = R.id.btnConfirm;
            MainButtonView btnConfirm = (MainButtonView) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.clBody;
            ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.imgExpandIcon;
            AppCompatImageView imgExpandIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgExpandIcon == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new WidgetTipsViewBinding((ConstraintLayout) rootView, btnConfirm, clBody,
                    imgExpandIcon, imgIcon, tvText, tvTips);
        }
        // Converts the failing id into its package:type/entry name for the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
