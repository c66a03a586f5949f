/*
 * Wraps the views of the fragment_similar_detail_dialog_list_dialog layout: a FrameLayout root
 * that holds several TextViews, two ConstraintLayouts and two plain View lines. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by ID
 * in a fixed order and hands them all to the private constructor. If any lookup fails, bind stops
 * at that ID and reports its resource name instead of building a partial binding. Callers then
 * reach the views through the public final fields and the root through getRoot.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSimilarDetailDialogListDialogBinding implements ViewBinding {

    /**
     * bind casts its argument to FrameLayout, so the root of the tree passed in must be a
     * FrameLayout or bind throws ClassCastException.
     */
    private final FrameLayout rootView;

    public final TextView companyName;
    public final TextView contentLabel;
    public final TextView contentText;
    public final View divider;
    public final TextView jobTitle;
    public final TextView locationLabel;
    public final TextView locationText;
    public final ConstraintLayout nextStepLayout;
    public final TextView nextStepText;
    public final TextView salaryLabel;
    public final TextView salaryText;
    public final ConstraintLayout similarDetailLayout;
    public final View topLine;

    /**
     * Called only from bind, after every lookup has returned a view, so no field of an instance is
     * null.
     */
    private FragmentSimilarDetailDialogListDialogBinding(FrameLayout rootView, TextView companyName, TextView contentLabel, TextView contentText, View divider, TextView jobTitle, TextView locationLabel, TextView locationText, ConstraintLayout nextStepLayout, TextView nextStepText, TextView salaryLabel, TextView salaryText, ConstraintLayout similarDetailLayout, View topLine) {
        this.rootView = rootView;
        this.companyName = companyName;
        this.contentLabel = contentLabel;
        this.contentText = contentText;
        this.divider = divider;
        this.jobTitle = jobTitle;
        this.locationLabel = locationLabel;
        this.locationText = locationText;
        this.nextStepLayout = nextStepLayout;
        this.nextStepText = nextStepText;
        this.salaryLabel = salaryLabel;
        this.salaryText = salaryText;
        this.similarDetailLayout = similarDetailLayout;
        this.topLine = topLine;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent, so the root gets no parent-derived layout
     * params and stays detached.
     */
    public static FragmentSimilarDetailDialogListDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSimilarDetailDialogListDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing parent still lets the inflater build layout
        // params for it, and the view is attached by hand below, so bind always receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_similar_detail_dialog_list_dialog, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSimilarDetailDialogListDialogBinding bind(View rootView) {
        // id is set before each search, so a break leaves it naming the first view that was not
        // found.
        int id;
        missingId: {
            id = R.id.company_name;
            // findChildViewById searches the descendants of rootView and casts the result to the
            // local's type. A view with this ID but a different class fails with
            // ClassCastException instead of returning null.
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.content_label;
            TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentLabel == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.job_title;
            TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
            if (jobTitle == null) {
                break missingId;
            }

            id = R.id.location_label;
            TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.location_text;
            TextView locationText = ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.nextStepLayout;
            ConstraintLayout nextStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextStepLayout == null) {
                break missingId;
            }

            id = R.id.next_step_text;
            TextView nextStepText = ViewBindings.findChildViewById(rootView, id);
            if (nextStepText == null) {
                break missingId;
            }

            id = R.id.salary_label;
            TextView salaryLabel = ViewBindings.findChildViewById(rootView, id);
            if (salaryLabel == null) {
                break missingId;
            }

            id = R.id.salary_text;
            TextView salaryText = ViewBindings.findChildViewById(rootView, id);
            if (salaryText == null) {
                break missingId;
            }

            id = R.id.similar_detail_layout;
            ConstraintLayout similarDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (similarDetailLayout == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            return new FragmentSimilarDetailDialogListDialogBinding((FrameLayout) rootView, companyName,
                    contentLabel, contentText, divider, jobTitle, locationLabel, locationText,
                    nextStepLayout, nextStepText, salaryLabel, salaryText, similarDetailLayout,
                    topLine);
        }
        // Reached only through a break. For example, if content_text is absent, id still holds
        // R.id.content_text and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if the call above returns normally, in which case bind yields null.
        return null;
    }
}
