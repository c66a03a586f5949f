/*
 * Holds typed references to the views of item_ai_assistant_markdown_ai_message, including a
 * MarkdownView for the message text, a RecyclerView, feedback images, and helper objects such as a
 * Barrier and a Group. inflate builds the tree, and bind resolves all twelve children by id,
 * constructing the holder only if every one is present. A missing child stops the lookups at that
 * point, and its resource name is passed to ProviderOptionsSupplier.fail before null is returned.
 * All fields are final and assigned once, so the holder stays tied to the tree it was bound to.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView;
import dorvovia.app1111.core_lib.widget.button.MainButtonView;

import unnamed.ProviderOptionsSupplier;

public final class ItemAiAssistantMarkdownAiMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper that has its own id and is found like any other view, so a layout
     * without it fails binding even though it draws nothing.
     */
    public final Barrier barrierFeedback;

    public final MainButtonView btnSatisfaction;

    /**
     * A nested ConstraintLayout found by id, separate from the private root.
     */
    public final ConstraintLayout clMsg;

    public final MaterialDivider dividerSatisfaction;

    /**
     * Also a ConstraintLayout helper with an id; bind treats it as required, just like the visible
     * views.
     */
    public final Group groupSatisfaction;

    public final AppCompatImageView imgLoading;

    public final AppCompatImageView imgNegative;

    public final AppCompatImageView imgPositive;

    public final RecyclerView rvQuestions;

    public final TextView tvFeedback;

    public final MarkdownView tvMsg;

    public final AppCompatTextView tvSatisfactionTitle;

    private ItemAiAssistantMarkdownAiMessageBinding(ConstraintLayout rootView,
            Barrier barrierFeedback, MainButtonView btnSatisfaction,
            ConstraintLayout clMsg, MaterialDivider dividerSatisfaction,
            Group groupSatisfaction, AppCompatImageView imgLoading,
            AppCompatImageView imgNegative, AppCompatImageView imgPositive,
            RecyclerView rvQuestions, TextView tvFeedback, MarkdownView tvMsg,
            AppCompatTextView tvSatisfactionTitle) {
        this.rootView = rootView;
        this.barrierFeedback = barrierFeedback;
        this.btnSatisfaction = btnSatisfaction;
        this.clMsg = clMsg;
        this.dividerSatisfaction = dividerSatisfaction;
        this.groupSatisfaction = groupSatisfaction;
        this.imgLoading = imgLoading;
        this.imgNegative = imgNegative;
        this.imgPositive = imgPositive;
        this.rvQuestions = rvQuestions;
        this.tvFeedback = tvFeedback;
        this.tvMsg = tvMsg;
        this.tvSatisfactionTitle = tvSatisfactionTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root has no container and no layout
     * parameters from one.
     */
    public static ItemAiAssistantMarkdownAiMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate is always told not to attach, so parent only supplies layout parameters.
     * When attachToParent is true, the root is added afterwards via parent.addView, which requires
     * parent to be non-null.
     */
    public static ItemAiAssistantMarkdownAiMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_assistant_markdown_ai_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order from barrierFeedback to tvSatisfactionTitle, and each assigns id
     * first, so the reported id is the first absent one. For example, if only rvQuestions and
     * tvMsg were missing, rvQuestions is reported.
     */
    public static ItemAiAssistantMarkdownAiMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barrierFeedback;
            Barrier barrierFeedback = ViewBindings.findChildViewById(rootView, id);
            if (barrierFeedback == null) {
                break missingId;
            }

            id = R.id.btnSatisfaction;
            MainButtonView btnSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (btnSatisfaction == null) {
                break missingId;
            }

            id = R.id.clMsg;
            ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
            if (clMsg == null) {
                break missingId;
            }

            id = R.id.dividerSatisfaction;
            MaterialDivider dividerSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (dividerSatisfaction == null) {
                break missingId;
            }

            id = R.id.groupSatisfaction;
            Group groupSatisfaction = ViewBindings.findChildViewById(rootView, id);
            if (groupSatisfaction == null) {
                break missingId;
            }

            id = R.id.imgLoading;
            AppCompatImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
            if (imgLoading == null) {
                break missingId;
            }

            id = R.id.imgNegative;
            AppCompatImageView imgNegative = ViewBindings.findChildViewById(rootView, id);
            if (imgNegative == null) {
                break missingId;
            }

            id = R.id.imgPositive;
            AppCompatImageView imgPositive = ViewBindings.findChildViewById(rootView, id);
            if (imgPositive == null) {
                break missingId;
            }

            id = R.id.rvQuestions;
            RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestions == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            // findChildViewById is generic, so the type check happens on this assignment. A child
            // with id tvMsg of another type throws ClassCastException here instead of breaking to
            // the failure path.
            MarkdownView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvSatisfactionTitle;
            AppCompatTextView tvSatisfactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSatisfactionTitle == null) {
                break missingId;
            }

            // The root cast is the last step; a root that is not a ConstraintLayout throws
            // ClassCastException even when all twelve children were found.
            return new ItemAiAssistantMarkdownAiMessageBinding((ConstraintLayout) rootView, barrierFeedback,
                    btnSatisfaction, clMsg, dividerSatisfaction, groupSatisfaction, imgLoading, imgNegative,
                    imgPositive, rvQuestions, tvFeedback, tvMsg, tvSatisfactionTitle);
        }
        // getResourceName converts the stored numeric id into the resource name used in the
        // failure message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
