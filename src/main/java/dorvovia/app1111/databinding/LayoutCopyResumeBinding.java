/*
 * Binds the layout_copy_resume layout, a ConstraintLayout root with a RecyclerView and a title
 * TextView. Both inflate overloads end in bind, which looks up the two children and builds the
 * object only when both exist.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class LayoutCopyResumeBinding implements ViewBinding {

    @NonNull
    public final RecyclerView rvResume;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCopyResumeTitle;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCopyResumeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutCopyResumeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can generate layout params, and attaching
        // happens below. viewGroup must be non-null if attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.layout_copy_resume, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static LayoutCopyResumeBinding bind(@NonNull View view) {
        // id starts at the RecyclerView's ID and moves to the title's ID only after the
        // RecyclerView is found. When the chain falls through, it therefore names the child that
        // was missing.
        int id = R.id.rvResume;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvResume);
        if (recyclerView != null) {
            id = R.id.tvCopyResumeTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvCopyResumeTitle);
            if (textView != null) {
                // The layout's root must be a ConstraintLayout for this cast to succeed.
                return new LayoutCopyResumeBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        // Reached only when one of the two lookups returned null.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    private LayoutCopyResumeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.rvResume = recyclerView;
        this.tvCopyResumeTitle = textView;
    }
}
