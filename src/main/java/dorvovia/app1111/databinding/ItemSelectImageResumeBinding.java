/*
 * Binds the item_select_image_resume layout, a ConstraintLayout root with an inner selector
 * container, an icon image and a hint text, to typed fields. inflate builds the tree and calls
 * bind. bind resolves clImageSelector, imgIcon and tvHint in that order and builds the binding
 * only if none is missing. The first missing id is named to ProviderOptionsSupplier.reportError.
 * The same R.id.clImageSelector id is also used by ItemSelectedImageResumeBinding, but each
 * binding searches only its own tree.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ItemSelectImageResumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clImageSelector;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatTextView tvHint;

    private ItemSelectImageResumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clImageSelector, @NonNull AppCompatImageView imgIcon,
            @NonNull AppCompatTextView tvHint) {
        this.rootView = rootView;
        this.clImageSelector = clImageSelector;
        this.imgIcon = imgIcon;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectImageResumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the item root, not the parent, so bind always
        // receives the ConstraintLayout this class expects.
        View root = inflater.inflate(R.layout.item_select_image_resume, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that pass null
        // must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageResumeBinding bind(@NonNull View rootView) {
        int id;
        // id carries the last attempted id out of the block, so the message names exactly the view
        // that was not found.
        missingId: {
            id = R.id.clImageSelector;
            // clImageSelector is a child ConstraintLayout found by id, separate from the root even
            // though both have the same type.
            ConstraintLayout clImageSelector = ViewBindings.findChildViewById(rootView, id);
            if (clImageSelector == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvHint;
            AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; imgIcon
            // and tvHint are the AppCompat widget types declared by the fields.
            return new ItemSelectImageResumeBinding((ConstraintLayout) rootView, clImageSelector, imgIcon, tvHint);
        }
        // Example: if clImageSelector and imgIcon are found but tvHint is not, id is R.id.tvHint
        // here and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.reportError("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
