/*
 * Wraps the inflated fragment_resume_referer layout and keeps references to its title bar, back
 * image, text views, RecyclerView and containers. inflate builds the tree and hands its root to
 * bind. bind resolves eight child ids in order and constructs the binding only when all of them
 * are present; otherwise it reports the first missing id. The fields are final once set.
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

public final class FragmentResumeRefererBinding implements ViewBinding {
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
     * Private, exposed only via getRoot; it is the view given to bind, cast to LinearLayout.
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

    /**
     * Uses a null parent, so no container LayoutParams are applied and the result is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentResumeRefererBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private FragmentResumeRefererBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addName, @NonNull TextView edit,
            @NonNull LinearLayout layoutEducation, @NonNull RecyclerView listEducation,
            @NonNull RelativeLayout resumeNeweducation, @NonNull RelativeLayout resumeTitleBar,
            @NonNull TextView title, @NonNull ImageView titleBack) {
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
    public static FragmentResumeRefererBinding bind(@NonNull View view) {
        // After a failed lookup this still holds the failing id, which the code after the block
        // turns into a resource name.
        int id;
        // Any null lookup breaks to the error path and skips the rest. For example, with add_name
        // and edit present but layout_education absent, id is R.id.layout_education on exit and
        // list_education is never looked up.
        missingId: {
            id = R.id.add_name;
            // findChildViewById looks only below view, so the layout root must be passed in.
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

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentResumeRefererBinding((LinearLayout) view, addName, edit,
                    layoutEducation, listEducation, resumeNeweducation, resumeTitleBar, title,
                    titleBack);
        }
        // Produces a package:id/name string, which for the example above ends in
        // id/layout_education.
        String missingId = view.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @NonNull
    public static FragmentResumeRefererBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams; false delays attaching so that the same root reaches
        // bind whatever the flag says.
        View root = inflater.inflate(R.layout.fragment_resume_referer, parent, false);
        // A true flag needs a non-null parent, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
