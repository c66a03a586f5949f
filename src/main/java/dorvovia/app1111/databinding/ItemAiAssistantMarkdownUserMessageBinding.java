/*
 * Holds typed references to the views of item_ai_assistant_markdown_user_message under a
 * ConstraintLayout root, with the message shown in a LinkClickableTextView alongside a set of
 * show-more views. inflate builds the tree and hands it to bind, which looks up eight children by
 * id in a fixed order. bind constructs the holder only when all eight are present; otherwise the
 * first missing resource name goes to ProviderOptionsSupplier.fail and null is returned.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.core_lib.widget.LinkClickableTextView;

import unnamed.ProviderOptionsSupplier;

public final class ItemAiAssistantMarkdownUserMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout with its own id, distinct from rootView.
     */
    public final ConstraintLayout clMsg;

    public final MaterialDivider dvMsg;

    /**
     * A ConstraintLayout helper rather than a drawn view; its id must still be in the tree, or
     * binding fails.
     */
    public final Group groupShowMore;

    public final AppCompatImageView imgShowMore;

    public final AppCompatImageView tail;

    public final LinkClickableTextView tvMsg;

    public final AppCompatTextView tvShowMore;

    /**
     * Typed only as View, so any view class with the id viewShowMore satisfies the lookup.
     */
    public final View viewShowMore;

    private ItemAiAssistantMarkdownUserMessageBinding(ConstraintLayout rootView,
            ConstraintLayout clMsg, MaterialDivider dvMsg, Group groupShowMore,
            AppCompatImageView imgShowMore, AppCompatImageView tail,
            LinkClickableTextView tvMsg, AppCompatTextView tvShowMore,
            View viewShowMore) {
        this.rootView = rootView;
        this.clMsg = clMsg;
        this.dvMsg = dvMsg;
        this.groupShowMore = groupShowMore;
        this.imgShowMore = imgShowMore;
        this.tail = tail;
        this.tvMsg = tvMsg;
        this.tvShowMore = tvShowMore;
        this.viewShowMore = viewShowMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAiAssistantMarkdownUserMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation. It receives the root only when
     * attachToParent is true, which then requires parent to be non-null.
     */
    public static ItemAiAssistantMarkdownUserMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_assistant_markdown_user_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so a break leaves it on the view that was not found. For
     * example, with clMsg present but dvMsg absent, the message names dvMsg and no later ids are
     * checked.
     */
    public static ItemAiAssistantMarkdownUserMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clMsg;
            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
            if (clMsg == null) {
                break missingId;
            }

            id = R.id.dvMsg;
            MaterialDivider dvMsg = ViewBindings.findChildViewById(rootView, id);
            if (dvMsg == null) {
                break missingId;
            }

            id = R.id.groupShowMore;
            Group groupShowMore = ViewBindings.findChildViewById(rootView, id);
            if (groupShowMore == null) {
                break missingId;
            }

            id = R.id.imgShowMore;
            AppCompatImageView imgShowMore = ViewBindings.findChildViewById(rootView, id);
            if (imgShowMore == null) {
                break missingId;
            }

            id = R.id.tail;
            AppCompatImageView tail = ViewBindings.findChildViewById(rootView, id);
            if (tail == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            LinkClickableTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvShowMore;
            AppCompatTextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMore == null) {
                break missingId;
            }

            id = R.id.viewShowMore;
            View viewShowMore = ViewBindings.findChildViewById(rootView, id);
            if (viewShowMore == null) {
                break missingId;
            }

            // The root cast comes after all lookups; a root of another type throws
            // ClassCastException here rather than reaching the failure path.
            return new ItemAiAssistantMarkdownUserMessageBinding((ConstraintLayout) rootView, clMsg, dvMsg,
                    groupShowMore, imgShowMore, tail, tvMsg, tvShowMore, viewShowMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        // Reached only after fail has been called; callers that continue past it receive null.
        return null;
    }
}
