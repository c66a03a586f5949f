/*
 * Holds typed references to the views of the fragment_notice_work_job layout: a ConstraintLayout
 * root holding a RecyclerView, a title TextView, a back ImageView and a RelativeLayout bar. Both
 * inflate overloads lead to bind, which looks up each child by id and builds an instance only when
 * all four are found. The constructor is private, so every public field is non-null and fixed once
 * bind returns.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentNoticeWorkJobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoticeWorkJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    private FragmentNoticeWorkJobBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView title,
            @NonNull ImageView titleBack, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleBack = titleBack;
        this.titleBar = titleBar;
    }

    @NonNull
    public static FragmentNoticeWorkJobBinding bind(@NonNull View view) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this labelled block
        // leaves id naming the first view not found, in the order checked here.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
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

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires bind's argument to be the ConstraintLayout root itself; any other
            // view type fails here with a ClassCastException.
            return new FragmentNoticeWorkJobBinding((ConstraintLayout) view, recyclerView, title,
                    titleBack, titleBar);
        }
        // Reached only through a break; if title_back is absent, for example, the message ends
        // with its resource name in the package:type/entry form that getResourceName returns.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static FragmentNoticeWorkJobBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
        // without attaching it, so bind always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_notice_work_job, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }
}
