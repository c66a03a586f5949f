/*
 * Exposes the eight child views of the quickly_search_finish layout, among them a
 * CustomStepLayout, as typed fields. inflate creates the tree and delegates to bind, and bind
 * resolves each child by id, in a fixed order, under the given root. Only when all eight are
 * present does it build the binding. The first absent one instead drives an error message built
 * from its resource name. The fields are final, so a binding stays tied to the single tree it was
 * made from.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomStepLayout;

import unnamed.ProviderOptionsSupplier;

/**
 * A private constructor and a static bind mean that every instance has passed all eight lookups.
 */
public final class QuicklySearchFinishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerText;

    /**
     * Typed as the project's CustomStepLayout. bind assigns the lookup result straight to that
     * type, so a view of another class under custom_step_layout throws ClassCastException there.
     */
    @NonNull
    public final CustomStepLayout customStepLayout;

    @NonNull
    public final TextView jobOpportunity;

    @NonNull
    public final LinearLayout quicklyFirstTitle;

    @NonNull
    public final RelativeLayout rotationLayout;

    @NonNull
    public final TextView searchStatusCount;

    @NonNull
    public final RelativeLayout searchStatusLayout;

    @NonNull
    public final TextView workCount;

    private QuicklySearchFinishBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
            @NonNull CustomStepLayout customStepLayout, @NonNull TextView jobOpportunity,
            @NonNull LinearLayout quicklyFirstTitle, @NonNull RelativeLayout rotationLayout,
            @NonNull TextView searchStatusCount, @NonNull RelativeLayout searchStatusLayout,
            @NonNull TextView workCount) {
        // Only copies references; no view is touched or configured here.
        this.rootView = rootView;
        this.centerText = centerText;
        this.customStepLayout = customStepLayout;
        this.jobOpportunity = jobOpportunity;
        this.quicklyFirstTitle = quicklyFirstTitle;
        this.rotationLayout = rotationLayout;
        this.searchStatusCount = searchStatusCount;
        this.searchStatusLayout = searchStatusLayout;
        this.workCount = workCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuicklySearchFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no LayoutParams from a container until someone adds it
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuicklySearchFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's own root; when attaching is requested, it
        // happens through addView on the next lines.
        View root = inflater.inflate(R.layout.quickly_search_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuicklySearchFinishBinding bind(@NonNull View rootView) {
        // Survives the labeled block, so the error path below can say which lookup broke off the
        // search.
        int id;
        missingId: {
            // center_text is looked up first, so it is the id reported when several views are
            // missing, even if others further down are absent too.
            id = R.id.center_text;
            TextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.custom_step_layout;
            // The generic lookup returns whatever view has that id, and the cast to
            // CustomStepLayout happens at this assignment.
            CustomStepLayout customStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (customStepLayout == null) {
                break missingId;
            }

            id = R.id.job_opportunity;
            TextView jobOpportunity = ViewBindings.findChildViewById(rootView, id);
            if (jobOpportunity == null) {
                break missingId;
            }

            id = R.id.quickly_first_title;
            LinearLayout quicklyFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (quicklyFirstTitle == null) {
                break missingId;
            }

            id = R.id.rotation_layout;
            RelativeLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
            if (rotationLayout == null) {
                break missingId;
            }

            id = R.id.search_status_count;
            TextView searchStatusCount = ViewBindings.findChildViewById(rootView, id);
            if (searchStatusCount == null) {
                break missingId;
            }

            id = R.id.search_status_layout;
            RelativeLayout searchStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchStatusLayout == null) {
                break missingId;
            }

            id = R.id.work_count;
            TextView workCount = ViewBindings.findChildViewById(rootView, id);
            if (workCount == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; any other root class fails this cast after the child
            // checks have passed.
            return new QuicklySearchFinishBinding((RelativeLayout) rootView, centerText,
                    customStepLayout, jobOpportunity, quicklyFirstTitle, rotationLayout,
                    searchStatusCount, searchStatusLayout, workCount);
        }
        // For example, if rotation_layout is missing, the four lookups before it succeed, id stays
        // R.id.rotation_layout, and its resource name completes the message.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Only reached if the call above returns, in which case the caller gets null instead of a
        // binding.
        return null;
    }
}
