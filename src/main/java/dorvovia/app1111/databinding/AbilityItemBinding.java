/*
 * View binding for the ability_item layout that inflates the layout, checks that the point_layout
 * child exists, and exposes the root LinearLayout and that child as fields.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class AbilityItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout pointLayout;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    public static AbilityItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private AbilityItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.pointLayout = linearLayout2;
    }

    public static AbilityItemBinding bind(View view) {
        // If this child is missing, this ID's resource name goes into the message passed to
        // ProviderOptionsSupplier.fail, and null is returned if fail returns.
        int i = R.id.point_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            return new AbilityItemBinding((LinearLayout) view, linearLayout);
        }
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static AbilityItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and attachToParent true needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ability_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
