/*
 * Binds the item_selected_image_resume layout, a ConstraintLayout root with an inner container, a
 * preview image and a remove image, to typed fields. inflate creates the tree and passes it to
 * bind. bind finds clImageSelector, imgPreview and imgRemove in that order and constructs the
 * binding only when all three exist. If one is missing, its resource name is sent to
 * ProviderOptionsSupplier.reportError. It shares the clImageSelector id with
 * ItemSelectImageResumeBinding, and each binding resolves that id inside its own tree only.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemSelectedImageResumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clImageSelector;

    /**
     * imgPreview and imgRemove have the same type, so only their ids tell them apart; swapping the
     * ids in the layout would swap what these fields refer to without any error.
     */
    @NonNull
    public final AppCompatImageView imgPreview;

    @NonNull
    public final AppCompatImageView imgRemove;

    private ItemSelectedImageResumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImageSelector, @NonNull AppCompatImageView imgPreview,
            @NonNull AppCompatImageView imgRemove) {
        this.rootView = rootView;
        this.clImageSelector = clImageSelector;
        this.imgPreview = imgPreview;
        this.imgRemove = imgRemove;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedImageResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectedImageResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach false makes inflate return the item root itself, leaving the optional attach to
        // the addView below.
        View root = inflater.inflate(R.layout.item_selected_image_resume, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedImageResumeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before running, so a break leaves the failing id for the
        // report below.
        missingId: {
            id = R.id.clImageSelector;
            ConstraintLayout clImageSelector = ViewBindings.findChildViewById(rootView, id);
            if (clImageSelector == null) {
                break missingId;
            }

            id = R.id.imgPreview;
            // findChildViewById searches below the root, so an id placed only on the root element
            // would not be found here.
            AppCompatImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
            if (imgPreview == null) {
                break missingId;
            }

            id = R.id.imgRemove;
            AppCompatImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
            if (imgRemove == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; the constructor receives views
            // already checked for null.
            return new ItemSelectedImageResumeBinding((ConstraintLayout) rootView, clImageSelector,
                    imgPreview, imgRemove);
        }
        // Example: a layout lacking imgRemove passes the first two checks, breaks with id set to
        // R.id.imgRemove, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
