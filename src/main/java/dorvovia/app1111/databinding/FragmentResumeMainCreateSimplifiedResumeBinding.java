/*
 * Resolves the required children of the inflated fragment_resume_main_create_simplified_resume
 * layout once, so callers can use fields instead of findViewById. The items_layout child is not
 * stored as a plain view but wrapped in its own CreateSimplifiedResumeItemsBinding, which gives
 * nested access to that sub-layout. Both inflate overloads end in bind, which checks ids in a
 * fixed order and reports the first one that is missing.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentResumeMainCreateSimplifiedResumeBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView description;

    /**
     * Built by CreateSimplifiedResumeItemsBinding.bind from the view found under items_layout,
     * rather than holding that view directly.
     */
    @NonNull
    public final CreateSimplifiedResumeItemsBinding itemsLayout;

    @NonNull
    public final ImageView requiredIcon;

    @NonNull
    public final TextView requiredTitle;

    /**
     * Root of the whole tree and the same view that was passed to bind, cast to ConstraintLayout;
     * the other view fields reference views beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleBar;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResumeMainCreateSimplifiedResumeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no container LayoutParams and stays detached
        // until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    private FragmentResumeMainCreateSimplifiedResumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backButton, @NonNull FrameLayout bottomLayout,
            @NonNull TextView confirmButton, @NonNull TextView description,
            @NonNull CreateSimplifiedResumeItemsBinding itemsLayout,
            @NonNull ImageView requiredIcon, @NonNull TextView requiredTitle,
            @NonNull TextView title, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.confirmButton = confirmButton;
        this.description = description;
        this.itemsLayout = itemsLayout;
        this.requiredIcon = requiredIcon;
        this.requiredTitle = requiredTitle;
        this.title = title;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentResumeMainCreateSimplifiedResumeBinding bind(@NonNull View view) {
        // When a lookup fails and breaks out, this still holds that failed id for the message
        // after the block.
        int id;
        missingId: {
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            FrameLayout bottomLayout = ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.items_layout;
            // Typed only as View here; its own children are resolved by the nested binding's bind
            // call below.
            View itemsLayout = ViewBindings.findChildViewById(view, id);
            if (itemsLayout == null) {
                break missingId;
            }
            // This call runs before required_icon, required_title, title and title_bar are
            // checked, so it is made even when one of those turns out to be missing.
            CreateSimplifiedResumeItemsBinding binditemsLayout = CreateSimplifiedResumeItemsBinding.bind(itemsLayout);

            id = R.id.required_icon;
            ImageView requiredIcon = ViewBindings.findChildViewById(view, id);
            if (requiredIcon == null) {
                break missingId;
            }

            id = R.id.required_title;
            TextView requiredTitle = ViewBindings.findChildViewById(view, id);
            if (requiredTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the bound root to be a
            // ConstraintLayout, or a ClassCastException is thrown.
            return new FragmentResumeMainCreateSimplifiedResumeBinding((ConstraintLayout) view,
                    backButton, bottomLayout, confirmButton, description, binditemsLayout,
                    requiredIcon, requiredTitle, title, titleBar);
        }
        // If, say, back_button and bottom_layout are found but confirm_button is not, id is
        // R.id.confirm_button here and the name resolves to a package:id/confirm_button string.
        String missingId = view.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static FragmentResumeMainCreateSimplifiedResumeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; attaching is done separately so that bind
        // always gets the layout root.
        View root = inflater.inflate(R.layout.fragment_resume_main_create_simplified_resume, parent, false);
        // A true flag requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
