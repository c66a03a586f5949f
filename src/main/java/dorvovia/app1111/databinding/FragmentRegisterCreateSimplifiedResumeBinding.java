/*
 * Binds the fragment_register_create_simplified_resume layout, a ConstraintLayout root with
 * confirm and skip TextViews, description, register-success and title texts, a ScrollView, a
 * LinearLayout title bar and one included layout. The included layout is exposed as a nested
 * CreateSimplifiedResumeItemsBinding rather than as a plain view, so its own children are reached
 * through itemsLayout. bind looks up each id in turn and only constructs the binding when every
 * lookup succeeds; the inflate overloads both end in bind on the freshly inflated root.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentRegisterCreateSimplifiedResumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView description;

    /**
     * Holds a nested binding object, not a View; callers reach the included layout's views through
     * its fields.
     */
    @NonNull
    public final CreateSimplifiedResumeItemsBinding itemsLayout;

    @NonNull
    public final TextView registerSuccess;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegisterCreateSimplifiedResumeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private FragmentRegisterCreateSimplifiedResumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView confirmButton, @NonNull TextView description,
            @NonNull CreateSimplifiedResumeItemsBinding itemsLayout,
            @NonNull TextView registerSuccess, @NonNull ScrollView scrollView,
            @NonNull TextView skipButton, @NonNull TextView title,
            @NonNull LinearLayout titleBar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.description = description;
        this.itemsLayout = itemsLayout;
        this.registerSuccess = registerSuccess;
        this.scrollView = scrollView;
        this.skipButton = skipButton;
        this.title = title;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentRegisterCreateSimplifiedResumeBinding bind(@NonNull View view) {
        int id;
        // Lookups run in alphabetical order of field name, and id always holds the one being
        // tried, so the error names the first missing view in that order.
        missingId: {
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
            // Found as a plain View because only the nested binding needs its concrete type.
            View itemsLayout = ViewBindings.findChildViewById(view, id);
            if (itemsLayout == null) {
                break missingId;
            }
            // The nested bind runs before register_success and the later ids are checked, so any
            // failure inside it happens before those views are looked at.
            CreateSimplifiedResumeItemsBinding binditemsLayout = CreateSimplifiedResumeItemsBinding.bind(itemsLayout);

            id = R.id.register_success;
            TextView registerSuccess = ViewBindings.findChildViewById(view, id);
            if (registerSuccess == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.skip_button;
            TextView skipButton = ViewBindings.findChildViewById(view, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point; the cast needs the view passed to bind to
            // be the ConstraintLayout root.
            return new FragmentRegisterCreateSimplifiedResumeBinding((ConstraintLayout) view,
                    confirmButton, description, binditemsLayout, registerSuccess, scrollView,
                    skipButton, title, titleBar);
        }
        // Only reached after a break; with skip_button absent the message ends with the resource
        // name of that id.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if the call above returns normally.
        return null;
    }

    @NonNull
    public static FragmentRegisterCreateSimplifiedResumeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root even with a parent, which
        // bind's root cast depends on; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_register_create_simplified_resume, parent, false);
        if (attachToParent) {
            // The parent must be non-null here; the one-argument inflate passes false so it never
            // reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }
}
