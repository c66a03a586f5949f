/*
 * Wraps the inflated fragment_school_detail layout and holds references to its required child
 * views. It looks up the same ids, in the same order, as FragmentResumeRefererBinding; only the
 * layout it inflates differs. inflate hands the new root to bind, which either builds the binding
 * from all eight children or reports the first id it could not find.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentSchoolDetailBinding implements ViewBinding {
    @NonNull
    public final TextView addName;

    @NonNull
    public final TextView edit;

    @NonNull
    public final LinearLayout layoutEducation;

    @NonNull
    public final RecyclerView listEducation;

    @NonNull
    public final RelativeLayout resumeNeweducation;

    @NonNull
    public final RelativeLayout resumeTitleBar;

    /**
     * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, and every other
     * field refers to a view inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleBack;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSchoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container LayoutParams and remains detached until the
        // caller adds getRoot().
        return inflate(inflater, null, false);
    }

    private FragmentSchoolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addName,
            @NonNull TextView edit, @NonNull LinearLayout layoutEducation,
            @NonNull RecyclerView listEducation, @NonNull RelativeLayout resumeNeweducation,
            @NonNull RelativeLayout resumeTitleBar, @NonNull TextView title,
            @NonNull ImageView titleBack) {
        this.rootView = rootView;
        this.addName = addName;
        this.edit = edit;
        this.layoutEducation = layoutEducation;
        this.listEducation = listEducation;
        this.resumeNeweducation = resumeNeweducation;
        this.resumeTitleBar = resumeTitleBar;
        this.title = title;
        this.titleBack = titleBack;
    }

    @NonNull
    public static FragmentSchoolDetailBinding bind(@NonNull View view) {
        // Records the id being resolved, so after a break it identifies which view was missing.
        int id;
        // Lookups stop at the first null. If, say, only title_back is absent, all seven earlier
        // views are found, id ends as R.id.title_back, and no binding is constructed.
        missingId: {
            id = R.id.add_name;
            // The search covers the descendants of view, not view itself, so view must be the
            // layout root.
            TextView addName = ViewBindings.findChildViewById(view, id);
            if (addName == null) {
                break missingId;
            }

            id = R.id.edit;
            TextView edit = ViewBindings.findChildViewById(view, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.layout_education;
            LinearLayout layoutEducation = ViewBindings.findChildViewById(view, id);
            if (layoutEducation == null) {
                break missingId;
            }

            id = R.id.list_education;
            RecyclerView listEducation = ViewBindings.findChildViewById(view, id);
            if (listEducation == null) {
                break missingId;
            }

            id = R.id.resume_neweducation;
            RelativeLayout resumeNeweducation = ViewBindings.findChildViewById(view, id);
            if (resumeNeweducation == null) {
                break missingId;
            }

            id = R.id.resume_title_bar;
            RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(view, id);
            if (resumeTitleBar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_back;
            ImageView titleBack = ViewBindings.findChildViewById(view, id);
            if (titleBack == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new FragmentSchoolDetailBinding((LinearLayout) view, addName, edit,
                    layoutEducation, listEducation, resumeNeweducation, resumeTitleBar, title,
                    titleBack);
        }
        // For the title_back example, this yields a package:id/title_back string appended to the
        // message.
        String missingId = view.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static FragmentSchoolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to create LayoutParams; attaching happens below so that bind sees
        // the root in both cases.
        View root = inflater.inflate(R.layout.fragment_school_detail, parent, false);
        // Requires a non-null parent when true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
