/*
 * Holds typed references to the views of item_add_resumelist, rooted at a RelativeLayout that is
 * also exposed as mainLayout. inflate builds the tree and hands it to bind, which checks six
 * children by id and only then constructs the holder. The resource name of the first missing child
 * is reported through ProviderOptionsSupplier.fail.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemAddResumelistBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView addImage;

    public final TextView addNew;

    public final ImageView copyResume;

    public final LinearLayout copyResumeLayout;

    /**
     * Same object as rootView; it comes from casting the root, not from an id lookup.
     */
    public final RelativeLayout mainLayout;

    public final LinearLayout newResumeLayout;

    public final TextView resumeName;

    private ItemAddResumelistBinding(RelativeLayout rootView, ImageView addImage,
            TextView addNew, ImageView copyResume, LinearLayout copyResumeLayout,
            RelativeLayout mainLayout, LinearLayout newResumeLayout,
            TextView resumeName) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.addNew = addNew;
        this.copyResume = copyResume;
        this.copyResumeLayout = copyResumeLayout;
        this.mainLayout = mainLayout;
        this.newResumeLayout = newResumeLayout;
        this.resumeName = resumeName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemAddResumelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout parameters only, then calls parent.addView when
     * attachToParent is true, so parent must not be null in that case.
     */
    public static ItemAddResumelistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_resumelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order add_image, add_new, copy_resume, copy_resume_layout,
     * new_resume_layout, resume_name, and id is set before each one, so a break leaves id at the
     * first absent view.
     */
    public static ItemAddResumelistBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.add_image;
            ImageView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.add_new;
            TextView addNew = ViewBindings.findChildViewById(rootView, id);
            if (addNew == null) {
                break missingId;
            }

            id = R.id.copy_resume;
            ImageView copyResume = ViewBindings.findChildViewById(rootView, id);
            if (copyResume == null) {
                break missingId;
            }

            id = R.id.copy_resume_layout;
            LinearLayout copyResumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (copyResumeLayout == null) {
                break missingId;
            }

            // Taken between lookups, so a root that is not a RelativeLayout throws
            // ClassCastException only after the first four children have been found, and never
            // reaches the missing-id report.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.new_resume_layout;
            LinearLayout newResumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (newResumeLayout == null) {
                break missingId;
            }

            id = R.id.resume_name;
            TextView resumeName = ViewBindings.findChildViewById(rootView, id);
            if (resumeName == null) {
                break missingId;
            }

            return new ItemAddResumelistBinding((RelativeLayout) rootView, addImage, addNew, copyResume,
                    copyResumeLayout, mainLayout, newResumeLayout, resumeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        // Returned only on the failure path, after fail has been called with the missing view's
        // resource name.
        return null;
    }
}
