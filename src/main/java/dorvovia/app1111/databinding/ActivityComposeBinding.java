/*
 * View binding for the activity_compose layout, whose ConstraintLayout root holds one required
 * ComposeView; bind reports the compose ID's resource name when that child is absent.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ActivityComposeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ComposeView compose;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout main;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityComposeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    private ActivityComposeBinding(ConstraintLayout constraintLayout, ComposeView composeView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.compose = composeView;
        this.main = constraintLayout2;
    }

    public static ActivityComposeBinding bind(View view) {
        int i = R.id.compose;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            // Only the compose child is looked up; the root is cast, not searched, and is passed
            // as both rootView and main.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ActivityComposeBinding(constraintLayout, composeView, constraintLayout);
        }
        // Reports the missing ID's resource name; null follows only if fail returns.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ActivityComposeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, so viewGroup only lends layout params; attachToParent true adds the view
        // afterwards and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_compose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
