/*
 * Binds a layout's root view and its 22 required child views to typed final fields, so callers
 * reach them without their own lookups. The inflate overloads build the view tree from
 * R.layout.fragment_edit_self_improvement and then hand it to bind. bind looks up each child ID in
 * a fixed order, and constructs the object only once every lookup has found a view. If any lookup
 * fails, it reports the first missing ID instead. After construction nothing changes, because
 * every field is final.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dorvovia.app1111.R;
import dorvovia.app1111.UtilsView.widget.CustomEditText;

import unnamed.ProviderOptionsSupplier;

public final class FragmentEditSelfImprovementBinding implements ViewBinding {
    /**
     * Root of the bound layout. It stays private and is read through getRoot, while every public
     * field below is one of its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the private constructor. That constructor is only reached
     * after bind has null-checked the view, so a built instance never holds a null field.
     */
    @NonNull
    public final RecyclerView attachmentRecyclerView;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final MaterialButton btnAddAttachment;

    @NonNull
    public final LinearLayout dateRangeLayout;

    @NonNull
    public final CustomEditText etCourseName;

    @NonNull
    public final CustomEditText etEndDate;

    @NonNull
    public final CustomEditText etOrganName;

    @NonNull
    public final CustomEditText etStartDate;

    @NonNull
    public final CustomEditText etTrainingResult;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivReminder;

    @NonNull
    public final SwitchCompat swImproving;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleBarLayout;

    @NonNull
    public final TextView tvAttachmentCount;

    @NonNull
    public final TextView tvAttachmentTitle;

    @NonNull
    public final AppCompatTextView tvImproving;

    @NonNull
    public final MaterialTextView tvOptional;

    @NonNull
    public final TextView tvReminder;

    @NonNull
    public final AppCompatTextView tvReminderTitle;

    @NonNull
    public final MaterialTextView tvRequired;

    @NonNull
    public final TextView tvSave;

    /**
     * Private so that bind is the only way to build an instance. The argument order must match the
     * order bind passes its locals in.
     */
    private FragmentEditSelfImprovementBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView attachmentRecyclerView, @NonNull ConstraintLayout bottomLayout,
            @NonNull MaterialButton btnAddAttachment, @NonNull LinearLayout dateRangeLayout,
            @NonNull CustomEditText etCourseName, @NonNull CustomEditText etEndDate,
            @NonNull CustomEditText etOrganName, @NonNull CustomEditText etStartDate,
            @NonNull CustomEditText etTrainingResult, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivReminder, @NonNull SwitchCompat swImproving,
            @NonNull TextView title, @NonNull RelativeLayout titleBarLayout,
            @NonNull TextView tvAttachmentCount, @NonNull TextView tvAttachmentTitle,
            @NonNull AppCompatTextView tvImproving, @NonNull MaterialTextView tvOptional,
            @NonNull TextView tvReminder, @NonNull AppCompatTextView tvReminderTitle,
            @NonNull MaterialTextView tvRequired, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.attachmentRecyclerView = attachmentRecyclerView;
        this.bottomLayout = bottomLayout;
        this.btnAddAttachment = btnAddAttachment;
        this.dateRangeLayout = dateRangeLayout;
        this.etCourseName = etCourseName;
        this.etEndDate = etEndDate;
        this.etOrganName = etOrganName;
        this.etStartDate = etStartDate;
        this.etTrainingResult = etTrainingResult;
        this.ivBack = ivBack;
        this.ivReminder = ivReminder;
        this.swImproving = swImproving;
        this.title = title;
        this.titleBarLayout = titleBarLayout;
        this.tvAttachmentCount = tvAttachmentCount;
        this.tvAttachmentTitle = tvAttachmentTitle;
        this.tvImproving = tvImproving;
        this.tvOptional = tvOptional;
        this.tvReminder = tvReminder;
        this.tvReminderTitle = tvReminderTitle;
        this.tvRequired = tvRequired;
        this.tvSave = tvSave;
    }

    /**
     * Returns the same ConstraintLayout that bind received. A fragment would typically hand it
     * back as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until someone
     * adds it to one.
     */
    @NonNull
    public static FragmentEditSelfImprovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditSelfImprovementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attachToRoot false, so the inflater can build layout
        // params from it without attaching. Attaching is then done by hand below so that the root
        // View itself, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.fragment_edit_self_improvement, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. When it is false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated tree, such as one a fragment received elsewhere. rootView must be
     * a ConstraintLayout and must contain every ID below as a descendant.
     */
    @NonNull
    public static FragmentEditSelfImprovementBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after the block can still read
        // the ID of the lookup that returned null.
        int id;
        // Any null lookup breaks out of this block and skips the constructor call, so only a
        // complete set of views ever produces an instance.
        missingId: {
            // ViewBindings.findChildViewById returns null when no descendant has the ID. Its
            // generic return is cast to the declared local type, so a view of another class under
            // this ID throws ClassCastException here rather than returning null.
            id = R.id.attachmentRecyclerView;
            RecyclerView attachmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btnAddAttachment;
            MaterialButton btnAddAttachment = ViewBindings.findChildViewById(rootView, id);
            if (btnAddAttachment == null) {
                break missingId;
            }

            id = R.id.dateRangeLayout;
            LinearLayout dateRangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (dateRangeLayout == null) {
                break missingId;
            }

            // The five CustomEditText inputs are looked up one after another. If both etCourseName
            // and etEndDate were absent, only etCourseName would be reported, because the block
            // exits on the first miss.
            id = R.id.etCourseName;
            CustomEditText etCourseName = ViewBindings.findChildViewById(rootView, id);
            if (etCourseName == null) {
                break missingId;
            }

            id = R.id.etEndDate;
            CustomEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
            if (etEndDate == null) {
                break missingId;
            }

            id = R.id.etOrganName;
            CustomEditText etOrganName = ViewBindings.findChildViewById(rootView, id);
            if (etOrganName == null) {
                break missingId;
            }

            id = R.id.etStartDate;
            CustomEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
            if (etStartDate == null) {
                break missingId;
            }

            id = R.id.etTrainingResult;
            CustomEditText etTrainingResult = ViewBindings.findChildViewById(rootView, id);
            if (etTrainingResult == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivReminder;
            AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
            if (ivReminder == null) {
                break missingId;
            }

            // Lookups run in the declared order, so the error always names the earliest missing
            // view in this sequence, not every missing one.
            id = R.id.swImproving;
            SwitchCompat swImproving = ViewBindings.findChildViewById(rootView, id);
            if (swImproving == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleBarLayout;
            RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.tvAttachmentCount;
            TextView tvAttachmentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentCount == null) {
                break missingId;
            }

            id = R.id.tvAttachmentTitle;
            TextView tvAttachmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachmentTitle == null) {
                break missingId;
            }

            id = R.id.tvImproving;
            AppCompatTextView tvImproving = ViewBindings.findChildViewById(rootView, id);
            if (tvImproving == null) {
                break missingId;
            }

            id = R.id.tvOptional;
            MaterialTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvOptional == null) {
                break missingId;
            }

            id = R.id.tvReminder;
            TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvReminder == null) {
                break missingId;
            }

            id = R.id.tvReminderTitle;
            AppCompatTextView tvReminderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderTitle == null) {
                break missingId;
            }

            id = R.id.tvRequired;
            MaterialTextView tvRequired = ViewBindings.findChildViewById(rootView, id);
            if (tvRequired == null) {
                break missingId;
            }

            // Last lookup. Reaching the constructor below means all 22 IDs resolved.
            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. Any other root
            // type throws ClassCastException here, even when every child was found.
            return new FragmentEditSelfImprovementBinding((ConstraintLayout) rootView,
                    attachmentRecyclerView, bottomLayout, btnAddAttachment, dateRangeLayout,
                    etCourseName, etEndDate, etOrganName, etStartDate, etTrainingResult, ivBack,
                    ivReminder, swImproving, title, titleBarLayout, tvAttachmentCount,
                    tvAttachmentTitle, tvImproving, tvOptional, tvReminder, tvReminderTitle,
                    tvRequired, tvSave);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:id/entry name, so a missing tvSave is reported by its name rather than by its
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that resource name and is handed to ProviderOptionsSupplier.fail.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
