/*
 * Turns the quickly_search_layout tree into a typed holder for fifteen child views, among them two
 * RecyclerViews and a CustomStepLayout. Callers get an instance either from inflate, which builds
 * the tree and passes its root on, or from bind on a tree they already have. bind checks the ids
 * one after another and records each one before its lookup. On the first null, the recorded id
 * names the missing view in an error message, and nothing is constructed. A built instance holds
 * only final references, so it stays tied to that one tree.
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
import dorvovia.app1111.view.CustomView.CustomStepLayout;

import unnamed.ProviderOptionsSupplier;

/**
 * Every instance comes out of bind, so all fifteen child fields plus the root are non-null.
 */
public final class QuicklySearchLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomStepLayout customStepLayout;

    @NonNull
    public final RelativeLayout firstBottomBar;

    @NonNull
    public final LinearLayout firstLast;

    @NonNull
    public final LinearLayout firstNext;

    @NonNull
    public final ImageView firstNextImg;

    @NonNull
    public final TextView firstNextText;

    /**
     * Holds the view only; this class never sets an adapter or layout manager, so the list shows
     * nothing until a caller does.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final TextView jobOpportunity;

    @NonNull
    public final LinearLayout pageFourLayout;

    @NonNull
    public final LinearLayout quicklyFirstTitle;

    /**
     * Same as firstRecyclerView: a bare reference, and any adapter or layout manager has to be set
     * by the caller.
     */
    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvChose;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView workCountFirst;

    private QuicklySearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomStepLayout customStepLayout, @NonNull RelativeLayout firstBottomBar,
            @NonNull LinearLayout firstLast, @NonNull LinearLayout firstNext,
            @NonNull ImageView firstNextImg, @NonNull TextView firstNextText,
            @NonNull RecyclerView firstRecyclerView, @NonNull TextView jobOpportunity,
            @NonNull LinearLayout pageFourLayout, @NonNull LinearLayout quicklyFirstTitle,
            @NonNull RecyclerView secondRecyclerView, @NonNull RelativeLayout titleBar,
            @NonNull TextView tvChose, @NonNull TextView tvCount,
            @NonNull TextView workCountFirst) {
        // Copies references in constructor order; this order has to stay in step with the argument
        // list in bind, since several neighbouring parameters share a type and would swap
        // silently.
        this.rootView = rootView;
        this.customStepLayout = customStepLayout;
        this.firstBottomBar = firstBottomBar;
        this.firstLast = firstLast;
        this.firstNext = firstNext;
        this.firstNextImg = firstNextImg;
        this.firstNextText = firstNextText;
        this.firstRecyclerView = firstRecyclerView;
        this.jobOpportunity = jobOpportunity;
        this.pageFourLayout = pageFourLayout;
        this.quicklyFirstTitle = quicklyFirstTitle;
        this.secondRecyclerView = secondRecyclerView;
        this.titleBar = titleBar;
        this.tvChose = tvChose;
        this.tvCount = tvCount;
        this.workCountFirst = workCountFirst;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuicklySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attaching, so the returned root is free-standing until placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuicklySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root proper LayoutParams while still returning
        // the root itself; attaching, if wanted, is done by the addView that follows.
        View root = inflater.inflate(R.layout.quickly_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuicklySearchLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so that a break leaves the failing one in place
        // for the message.
        int id;
        // All fifteen lookups live inside this block; any break jumps past the constructor call to
        // the error path below.
        missingId: {
            // The order fixes which view is reported when several are missing: custom_step_layout
            // is first, so with it and tv_count both absent, custom_step_layout is named.
            id = R.id.custom_step_layout;
            // The lookup result is cast to CustomStepLayout at this assignment, so a view of
            // another class with this id throws ClassCastException.
            CustomStepLayout customStepLayout = ViewBindings.findChildViewById(rootView, id);
            if (customStepLayout == null) {
                break missingId;
            }

            id = R.id.first_bottom_bar;
            RelativeLayout firstBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (firstBottomBar == null) {
                break missingId;
            }

            id = R.id.first_last;
            LinearLayout firstLast = ViewBindings.findChildViewById(rootView, id);
            if (firstLast == null) {
                break missingId;
            }

            id = R.id.first_next;
            LinearLayout firstNext = ViewBindings.findChildViewById(rootView, id);
            if (firstNext == null) {
                break missingId;
            }

            id = R.id.first_next_img;
            ImageView firstNextImg = ViewBindings.findChildViewById(rootView, id);
            if (firstNextImg == null) {
                break missingId;
            }

            id = R.id.first_next_text;
            TextView firstNextText = ViewBindings.findChildViewById(rootView, id);
            if (firstNextText == null) {
                break missingId;
            }

            id = R.id.first_recycler_view;
            // The assignment casts to RecyclerView, so the id must belong to a RecyclerView or a
            // subclass of it.
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.job_opportunity;
            TextView jobOpportunity = ViewBindings.findChildViewById(rootView, id);
            if (jobOpportunity == null) {
                break missingId;
            }

            id = R.id.page_four_layout;
            LinearLayout pageFourLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageFourLayout == null) {
                break missingId;
            }

            id = R.id.quickly_first_title;
            LinearLayout quicklyFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (quicklyFirstTitle == null) {
                break missingId;
            }

            id = R.id.second_recycler_view;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_chose;
            TextView tvChose = ViewBindings.findChildViewById(rootView, id);
            if (tvChose == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.work_count_first;
            TextView workCountFirst = ViewBindings.findChildViewById(rootView, id);
            if (workCountFirst == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; another root class throws ClassCastException only after
            // all fifteen children were found.
            return new QuicklySearchLayoutBinding((RelativeLayout) rootView, customStepLayout,
                    firstBottomBar, firstLast, firstNext, firstNextImg, firstNextText,
                    firstRecyclerView, jobOpportunity, pageFourLayout, quicklyFirstTitle,
                    secondRecyclerView, titleBar, tvChose, tvCount, workCountFirst);
        }
        // For example, if tv_chose is the first missing view, the twelve lookups before it pass,
        // id stays R.id.tv_chose, and its full resource name, read from the root's Resources, ends
        // the message.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only when the call above returns, so bind and both inflate methods then give null
        // to their callers.
        return null;
    }
}
