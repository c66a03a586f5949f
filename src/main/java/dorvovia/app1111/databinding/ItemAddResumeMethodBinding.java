/*
 * Holds typed references to the views of item_add_resume_method, whose root ConstraintLayout is
 * also exposed as clRoot. inflate creates the tree and passes it to bind, which checks four
 * children by id in a fixed order. bind builds the holder only if all four exist; otherwise it
 * reports the resource name of the first missing one.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemAddResumeMethodBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root by a cast rather than by a lookup.
     */
    public final ConstraintLayout clRoot;

    public final AppCompatImageView imgIcon;

    public final TextView tvDescription;

    public final TextView tvFeatureStatus;

    public final TextView tvName;

    private ItemAddResumeMethodBinding(ConstraintLayout rootView, ConstraintLayout clRoot,
            AppCompatImageView imgIcon, TextView tvDescription,
            TextView tvFeatureStatus, TextView tvName) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.imgIcon = imgIcon;
        this.tvDescription = tvDescription;
        this.tvFeatureStatus = tvFeatureStatus;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAddResumeMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout parameters during inflation. The root is added to parent only
     * when attachToParent is true, and parent must then be non-null.
     */
    public static ItemAddResumeMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_resume_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddResumeMethodBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any id is checked. id need not be set yet, because it is
            // read only after a break and each break follows an assignment.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvFeatureStatus;
            TextView tvFeatureStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureStatus == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemAddResumeMethodBinding((ConstraintLayout) rootView, clRoot, imgIcon, tvDescription,
                    tvFeatureStatus, tvName);
        }
        // Reached only after a failed lookup, with id holding that view's id; for example,
        // R.id.tvDescription if imgIcon was found but tvDescription was not.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
