/*
 * Gives typed access to twenty-one child views of the view_job_condition_select layout, whose
 * ConstraintLayout root holds cards, an edit text, a chip group, a recycler view, a
 * ConstraintLayout Group, a button and several text views. inflate builds the tree and passes its
 * root to bind, while bind alone wraps a tree created elsewhere. bind resolves the children one id
 * at a time and builds the binding only when none is missing, so callers can use every field
 * without null checks. No behavior is attached to the views here; listeners, text and adapters are
 * left to the code holding the binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class ViewJobConditionSelectBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot and typed as ConstraintLayout because bind casts to
     * it.
     */
    private final ConstraintLayout rootView;

    public final MaterialCardView applyKeywordView;

    public final AppCompatButton btnSearch;

    /**
     * The binding only locates this ChipGroup and adds no chips of its own.
     */
    public final ChipGroup cgRecommendJobCategory;

    public final MaterialCardView cvRelatedKeyword;

    public final AppCompatEditText etApplyKeyword;

    public final MaterialCardView jobCategoryView;

    public final ImageView locationIcon;

    /**
     * A ConstraintLayout Group is a helper view that applies its visibility to the views it
     * references; it draws nothing itself but is still required like the other children.
     */
    public final Group recommendJobCategoryGroup;

    /**
     * The binding sets no adapter or layout manager, and a RecyclerView shows no items until both
     * are set.
     */
    public final RecyclerView rvRelatedKeyword;

    public final TextView tvApplyKeywordCount;

    public final TextView tvApplyKeywordTitle;

    public final AppCompatTextView tvJobCategoryContent;

    public final TextView tvJobCategoryCount;

    public final TextView tvJobCategoryTitle;

    public final TextView tvRecommendJobCategory;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final AppCompatTextView tvWorkLocationContent;

    public final TextView tvWorkLocationCount;

    public final TextView tvWorkLocationTitle;

    public final MaterialCardView workLocationView;

    /**
     * Only bind calls this, after every argument has been checked for null; it stores references
     * and nothing else.
     */
    private ViewJobConditionSelectBinding(ConstraintLayout rootView,
            MaterialCardView applyKeywordView, AppCompatButton btnSearch,
            ChipGroup cgRecommendJobCategory, MaterialCardView cvRelatedKeyword,
            AppCompatEditText etApplyKeyword, MaterialCardView jobCategoryView,
            ImageView locationIcon, Group recommendJobCategoryGroup,
            RecyclerView rvRelatedKeyword, TextView tvApplyKeywordCount,
            TextView tvApplyKeywordTitle, AppCompatTextView tvJobCategoryContent,
            TextView tvJobCategoryCount, TextView tvJobCategoryTitle,
            TextView tvRecommendJobCategory, TextView tvSubtitle,
            TextView tvTitle, AppCompatTextView tvWorkLocationContent,
            TextView tvWorkLocationCount, TextView tvWorkLocationTitle,
            MaterialCardView workLocationView) {
        this.rootView = rootView;
        this.applyKeywordView = applyKeywordView;
        this.btnSearch = btnSearch;
        this.cgRecommendJobCategory = cgRecommendJobCategory;
        this.cvRelatedKeyword = cvRelatedKeyword;
        this.etApplyKeyword = etApplyKeyword;
        this.jobCategoryView = jobCategoryView;
        this.locationIcon = locationIcon;
        this.recommendJobCategoryGroup = recommendJobCategoryGroup;
        this.rvRelatedKeyword = rvRelatedKeyword;
        this.tvApplyKeywordCount = tvApplyKeywordCount;
        this.tvApplyKeywordTitle = tvApplyKeywordTitle;
        this.tvJobCategoryContent = tvJobCategoryContent;
        this.tvJobCategoryCount = tvJobCategoryCount;
        this.tvJobCategoryTitle = tvJobCategoryTitle;
        this.tvRecommendJobCategory = tvRecommendJobCategory;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvWorkLocationContent = tvWorkLocationContent;
        this.tvWorkLocationCount = tvWorkLocationCount;
        this.tvWorkLocationTitle = tvWorkLocationTitle;
        this.workLocationView = workLocationView;
    }

    /**
     * Returns the ConstraintLayout at the top of the layout; callers attach this view, and all
     * fields lie beneath it.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent; the root is left detached and without container
     * layout params.
     */
    public static ViewJobConditionSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewJobConditionSelectBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater's return value the inflated root instead of parent,
        // so bind receives the view it expects; parent, when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.view_job_condition_select, parent, false);
        // The caller's attach request is honored here instead; a true flag with a null parent
        // fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout: all twenty-one ids must be found beneath it
     * and rootView must be a ConstraintLayout.
     */
    public static ViewJobConditionSelectBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the alphabetical order of the field names, and the first null one breaks
        // out with id still set to it; so if both btnSearch and tvTitle are missing, only
        // btnSearch, which is checked earlier, appears in the message.
        missingId: {
            id = R.id.applyKeywordView;
            MaterialCardView applyKeywordView = ViewBindings.findChildViewById(rootView, id);
            if (applyKeywordView == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cgRecommendJobCategory;
            ChipGroup cgRecommendJobCategory = ViewBindings.findChildViewById(rootView, id);
            if (cgRecommendJobCategory == null) {
                break missingId;
            }

            id = R.id.cvRelatedKeyword;
            MaterialCardView cvRelatedKeyword = ViewBindings.findChildViewById(rootView, id);
            if (cvRelatedKeyword == null) {
                break missingId;
            }

            id = R.id.etApplyKeyword;
            AppCompatEditText etApplyKeyword = ViewBindings.findChildViewById(rootView, id);
            if (etApplyKeyword == null) {
                break missingId;
            }

            id = R.id.jobCategoryView;
            MaterialCardView jobCategoryView = ViewBindings.findChildViewById(rootView, id);
            if (jobCategoryView == null) {
                break missingId;
            }

            id = R.id.locationIcon;
            ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationIcon == null) {
                break missingId;
            }

            id = R.id.recommendJobCategoryGroup;
            // Looked up and null-checked the same way as the visible views; a missing Group ends
            // binding just like a missing text view.
            Group recommendJobCategoryGroup = ViewBindings.findChildViewById(rootView, id);
            if (recommendJobCategoryGroup == null) {
                break missingId;
            }

            id = R.id.rvRelatedKeyword;
            RecyclerView rvRelatedKeyword = ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedKeyword == null) {
                break missingId;
            }

            id = R.id.tvApplyKeywordCount;
            TextView tvApplyKeywordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyKeywordCount == null) {
                break missingId;
            }

            id = R.id.tvApplyKeywordTitle;
            TextView tvApplyKeywordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyKeywordTitle == null) {
                break missingId;
            }

            id = R.id.tvJobCategoryContent;
            AppCompatTextView tvJobCategoryContent = ViewBindings.findChildViewById(rootView, id);
            if (tvJobCategoryContent == null) {
                break missingId;
            }

            id = R.id.tvJobCategoryCount;
            TextView tvJobCategoryCount = ViewBindings.findChildViewById(rootView, id);
            if (tvJobCategoryCount == null) {
                break missingId;
            }

            id = R.id.tvJobCategoryTitle;
            TextView tvJobCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJobCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tvRecommendJobCategory;
            TextView tvRecommendJobCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendJobCategory == null) {
                break missingId;
            }

            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWorkLocationContent;
            AppCompatTextView tvWorkLocationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLocationContent == null) {
                break missingId;
            }

            id = R.id.tvWorkLocationCount;
            TextView tvWorkLocationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLocationCount == null) {
                break missingId;
            }

            id = R.id.tvWorkLocationTitle;
            TextView tvWorkLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkLocationTitle == null) {
                break missingId;
            }

            id = R.id.workLocationView;
            MaterialCardView workLocationView = ViewBindings.findChildViewById(rootView, id);
            if (workLocationView == null) {
                break missingId;
            }

            // Only reached after all lookups succeed; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ViewJobConditionSelectBinding((ConstraintLayout) rootView, applyKeywordView,
                    btnSearch, cgRecommendJobCategory, cvRelatedKeyword, etApplyKeyword,
                    jobCategoryView, locationIcon, recommendJobCategoryGroup, rvRelatedKeyword,
                    tvApplyKeywordCount, tvApplyKeywordTitle, tvJobCategoryContent,
                    tvJobCategoryCount, tvJobCategoryTitle, tvRecommendJobCategory, tvSubtitle,
                    tvTitle, tvWorkLocationContent, tvWorkLocationCount, tvWorkLocationTitle,
                    workLocationView);
        }
        // Every break lands here; getResourceName converts the value held in id into its
        // package:type/name form so the message names the missing view rather than a number.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Null is returned only if the call above does not throw.
        return null;
    }
}
