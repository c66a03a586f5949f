/*
 * Binds the fragment_similar_job layout: a ConstraintLayout root with an AppCompatImageView, a
 * RecyclerView, a divider View and a TextView. inflate builds the tree and delegates to bind. bind
 * requires all four children and fails on the first one that is absent, checking them in the order
 * imgBack, rvSimilarJob, topDivider, tvTitle.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSimilarJobBinding implements ViewBinding {

    /**
     * bind casts the given root to ConstraintLayout, so only a tree whose root is a
     * ConstraintLayout may be passed in.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView imgBack;
    public final RecyclerView rvSimilarJob;
    public final View topDivider;
    public final TextView tvTitle;

    private FragmentSimilarJobBinding(ConstraintLayout rootView, AppCompatImageView imgBack, RecyclerView rvSimilarJob, View topDivider, TextView tvTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rvSimilarJob = rvSimilarJob;
        this.topDivider = topDivider;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSimilarJobBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is inflated unattached and
     * then added, so bind still receives the layout root and not the parent.
     */
    public static FragmentSimilarJobBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_similar_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSimilarJobBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rvSimilarJob;
            RecyclerView rvSimilarJob = ViewBindings.findChildViewById(rootView, id);
            if (rvSimilarJob == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views, so every public field is
            // set.
            return new FragmentSimilarJobBinding((ConstraintLayout) rootView, imgBack, rvSimilarJob,
                    topDivider, tvTitle);
        }
        // id still holds the lookup that failed. For a missing tvTitle, the message ends with the
        // resource name of R.id.tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
