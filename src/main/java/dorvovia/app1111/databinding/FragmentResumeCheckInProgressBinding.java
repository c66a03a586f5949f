/*
 * Gives typed access to the fragment_resume_check_in_progress layout: a ConstraintLayout root with
 * a checklist, a content container, a ProgressBar, a title and subtitle, and four parallel rows
 * with the suffixes ReadResume, AnalyzeExperience, CompareSkills and OptimizeAutobiography. Each
 * row adds five views, a LinearLayout item, a FrameLayout icon container, an img ImageView, a
 * loading ImageView and a tv TextView, so twenty of the twenty-five fields belong to rows. The
 * fields are grouped by kind rather than by row, so one row's views are spread over five groups
 * and share only their suffix. bind checks all twenty-five ids before building anything, so a
 * layout missing even one view yields no binding.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

public final class FragmentResumeCheckInProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two LinearLayout containers; like every field they are found anywhere under the root by
     * id, so where the layout nests them does not affect binding.
     */
    @NonNull
    public final LinearLayout checklist;

    @NonNull
    public final LinearLayout content;

    /**
     * One FrameLayout per row; bind checks only id and type, so which children the layout places
     * inside each container is not enforced here.
     */
    @NonNull
    public final FrameLayout iconAnalyzeExperienceContainer;

    @NonNull
    public final FrameLayout iconCompareSkillsContainer;

    @NonNull
    public final FrameLayout iconOptimizeAutobiographyContainer;

    @NonNull
    public final FrameLayout iconReadResumeContainer;

    /**
     * One ImageView per row, declared as plain ImageView, so any ImageView subclass placed under
     * these ids also binds.
     */
    @NonNull
    public final ImageView imgAnalyzeExperience;

    @NonNull
    public final ImageView imgCompareSkills;

    @NonNull
    public final ImageView imgOptimizeAutobiography;

    @NonNull
    public final ImageView imgReadResume;

    /**
     * The LinearLayout for each of the four rows.
     */
    @NonNull
    public final LinearLayout itemAnalyzeExperience;

    @NonNull
    public final LinearLayout itemCompareSkills;

    @NonNull
    public final LinearLayout itemOptimizeAutobiography;

    @NonNull
    public final LinearLayout itemReadResume;

    /**
     * A second ImageView per row, distinct from the img field with the same suffix; the two need
     * separate ids, since a shared id would make both lookups return the same first match.
     */
    @NonNull
    public final ImageView loadingAnalyzeExperience;

    @NonNull
    public final ImageView loadingCompareSkills;

    @NonNull
    public final ImageView loadingOptimizeAutobiography;

    @NonNull
    public final ImageView loadingReadResume;

    /**
     * The only ProgressBar in the binding, separate from the four per-row loading ImageViews.
     */
    @NonNull
    public final ProgressBar progressLoading;

    /**
     * Per-row labels; with the groups above, each row suffix appears in exactly five fields.
     */
    @NonNull
    public final TextView tvAnalyzeExperience;

    @NonNull
    public final TextView tvCompareSkills;

    @NonNull
    public final TextView tvOptimizeAutobiography;

    @NonNull
    public final TextView tvReadResume;

    /**
     * The header texts, outside the four rows.
     */
    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResumeCheckInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Arguments follow the field order exactly; many share a type, so swapping two of the same
     * type still compiles but binds the wrong view, and the call in bind must stay aligned with
     * this list.
     */
    private FragmentResumeCheckInProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout checklist, @NonNull LinearLayout content,
            @NonNull FrameLayout iconAnalyzeExperienceContainer,
            @NonNull FrameLayout iconCompareSkillsContainer,
            @NonNull FrameLayout iconOptimizeAutobiographyContainer,
            @NonNull FrameLayout iconReadResumeContainer,
            @NonNull ImageView imgAnalyzeExperience, @NonNull ImageView imgCompareSkills,
            @NonNull ImageView imgOptimizeAutobiography, @NonNull ImageView imgReadResume,
            @NonNull LinearLayout itemAnalyzeExperience,
            @NonNull LinearLayout itemCompareSkills,
            @NonNull LinearLayout itemOptimizeAutobiography,
            @NonNull LinearLayout itemReadResume,
            @NonNull ImageView loadingAnalyzeExperience,
            @NonNull ImageView loadingCompareSkills,
            @NonNull ImageView loadingOptimizeAutobiography,
            @NonNull ImageView loadingReadResume, @NonNull ProgressBar progressLoading,
            @NonNull TextView tvAnalyzeExperience, @NonNull TextView tvCompareSkills,
            @NonNull TextView tvOptimizeAutobiography, @NonNull TextView tvReadResume,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checklist = checklist;
        this.content = content;
        this.iconAnalyzeExperienceContainer = iconAnalyzeExperienceContainer;
        this.iconCompareSkillsContainer = iconCompareSkillsContainer;
        this.iconOptimizeAutobiographyContainer = iconOptimizeAutobiographyContainer;
        this.iconReadResumeContainer = iconReadResumeContainer;
        this.imgAnalyzeExperience = imgAnalyzeExperience;
        this.imgCompareSkills = imgCompareSkills;
        this.imgOptimizeAutobiography = imgOptimizeAutobiography;
        this.imgReadResume = imgReadResume;
        this.itemAnalyzeExperience = itemAnalyzeExperience;
        this.itemCompareSkills = itemCompareSkills;
        this.itemOptimizeAutobiography = itemOptimizeAutobiography;
        this.itemReadResume = itemReadResume;
        this.loadingAnalyzeExperience = loadingAnalyzeExperience;
        this.loadingCompareSkills = loadingCompareSkills;
        this.loadingOptimizeAutobiography = loadingOptimizeAutobiography;
        this.loadingReadResume = loadingReadResume;
        this.progressLoading = progressLoading;
        this.tvAnalyzeExperience = tvAnalyzeExperience;
        this.tvCompareSkills = tvCompareSkills;
        this.tvOptimizeAutobiography = tvOptimizeAutobiography;
        this.tvReadResume = tvReadResume;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentResumeCheckInProgressBinding bind(@NonNull View view) {
        // Assigned before each lookup and read only on the failure path, where it names the view
        // whose lookup broke out of the block.
        int id;
        missingId: {
            // Lookups run in alphabetical order of field name; if both checklist and tvTitle were
            // missing, only checklist would be reported, because the first null ends the search.
            id = R.id.checklist;
            LinearLayout checklist = ViewBindings.findChildViewById(view, id);
            if (checklist == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }

            // The icon containers are checked in the suffix order AnalyzeExperience,
            // CompareSkills, OptimizeAutobiography, ReadResume, which every later per-row group
            // repeats.
            id = R.id.iconAnalyzeExperienceContainer;
            FrameLayout iconAnalyzeExperienceContainer = ViewBindings.findChildViewById(view, id);
            if (iconAnalyzeExperienceContainer == null) {
                break missingId;
            }

            id = R.id.iconCompareSkillsContainer;
            FrameLayout iconCompareSkillsContainer = ViewBindings.findChildViewById(view, id);
            if (iconCompareSkillsContainer == null) {
                break missingId;
            }

            id = R.id.iconOptimizeAutobiographyContainer;
            FrameLayout iconOptimizeAutobiographyContainer = ViewBindings.findChildViewById(view, id);
            if (iconOptimizeAutobiographyContainer == null) {
                break missingId;
            }

            id = R.id.iconReadResumeContainer;
            FrameLayout iconReadResumeContainer = ViewBindings.findChildViewById(view, id);
            if (iconReadResumeContainer == null) {
                break missingId;
            }

            // findChildViewById is generic, so the result is cast to ImageView on assignment; a
            // view of another type under this id fails here with a ClassCastException instead of
            // breaking out with null.
            id = R.id.imgAnalyzeExperience;
            ImageView imgAnalyzeExperience = ViewBindings.findChildViewById(view, id);
            if (imgAnalyzeExperience == null) {
                break missingId;
            }

            id = R.id.imgCompareSkills;
            ImageView imgCompareSkills = ViewBindings.findChildViewById(view, id);
            if (imgCompareSkills == null) {
                break missingId;
            }

            id = R.id.imgOptimizeAutobiography;
            ImageView imgOptimizeAutobiography = ViewBindings.findChildViewById(view, id);
            if (imgOptimizeAutobiography == null) {
                break missingId;
            }

            id = R.id.imgReadResume;
            ImageView imgReadResume = ViewBindings.findChildViewById(view, id);
            if (imgReadResume == null) {
                break missingId;
            }

            // The row LinearLayouts are checked after all icon and img views, so a missing row
            // container is reported only when those eight were found.
            id = R.id.itemAnalyzeExperience;
            LinearLayout itemAnalyzeExperience = ViewBindings.findChildViewById(view, id);
            if (itemAnalyzeExperience == null) {
                break missingId;
            }

            id = R.id.itemCompareSkills;
            LinearLayout itemCompareSkills = ViewBindings.findChildViewById(view, id);
            if (itemCompareSkills == null) {
                break missingId;
            }

            id = R.id.itemOptimizeAutobiography;
            LinearLayout itemOptimizeAutobiography = ViewBindings.findChildViewById(view, id);
            if (itemOptimizeAutobiography == null) {
                break missingId;
            }

            id = R.id.itemReadResume;
            LinearLayout itemReadResume = ViewBindings.findChildViewById(view, id);
            if (itemReadResume == null) {
                break missingId;
            }

            // The loading ImageViews come after the rows and before the single ProgressBar.
            id = R.id.loadingAnalyzeExperience;
            ImageView loadingAnalyzeExperience = ViewBindings.findChildViewById(view, id);
            if (loadingAnalyzeExperience == null) {
                break missingId;
            }

            id = R.id.loadingCompareSkills;
            ImageView loadingCompareSkills = ViewBindings.findChildViewById(view, id);
            if (loadingCompareSkills == null) {
                break missingId;
            }

            id = R.id.loadingOptimizeAutobiography;
            ImageView loadingOptimizeAutobiography = ViewBindings.findChildViewById(view, id);
            if (loadingOptimizeAutobiography == null) {
                break missingId;
            }

            id = R.id.loadingReadResume;
            ImageView loadingReadResume = ViewBindings.findChildViewById(view, id);
            if (loadingReadResume == null) {
                break missingId;
            }

            // A missing progressLoading is reported only after all sixteen icon, img, item and
            // loading lookups have passed.
            id = R.id.progressLoading;
            ProgressBar progressLoading = ViewBindings.findChildViewById(view, id);
            if (progressLoading == null) {
                break missingId;
            }

            // The four row labels; a failure here means every non-text view of the layout was
            // already found.
            id = R.id.tvAnalyzeExperience;
            TextView tvAnalyzeExperience = ViewBindings.findChildViewById(view, id);
            if (tvAnalyzeExperience == null) {
                break missingId;
            }

            id = R.id.tvCompareSkills;
            TextView tvCompareSkills = ViewBindings.findChildViewById(view, id);
            if (tvCompareSkills == null) {
                break missingId;
            }

            id = R.id.tvOptimizeAutobiography;
            TextView tvOptimizeAutobiography = ViewBindings.findChildViewById(view, id);
            if (tvOptimizeAutobiography == null) {
                break missingId;
            }

            id = R.id.tvReadResume;
            TextView tvReadResume = ViewBindings.findChildViewById(view, id);
            if (tvReadResume == null) {
                break missingId;
            }

            // Subtitle and title are checked last, so their absence is reported only when every
            // other view exists.
            id = R.id.tvSubtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups succeed; the root cast requires bind to
            // receive the ConstraintLayout itself, not a child or an enclosing parent.
            return new FragmentResumeCheckInProgressBinding((ConstraintLayout) view, checklist,
                    content, iconAnalyzeExperienceContainer, iconCompareSkillsContainer,
                    iconOptimizeAutobiographyContainer, iconReadResumeContainer,
                    imgAnalyzeExperience, imgCompareSkills, imgOptimizeAutobiography,
                    imgReadResume, itemAnalyzeExperience, itemCompareSkills,
                    itemOptimizeAutobiography, itemReadResume, loadingAnalyzeExperience,
                    loadingCompareSkills, loadingOptimizeAutobiography, loadingReadResume,
                    progressLoading, tvAnalyzeExperience, tvCompareSkills,
                    tvOptimizeAutobiography, tvReadResume, tvSubtitle, tvTitle);
        }
        // The message is built only on failure; for a missing progressLoading it ends with that
        // id's full resource name in the package:type/entry form.
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if the preceding call returns normally.
        return null;
    }

    @NonNull
    public static FragmentResumeCheckInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root even when a parent is given,
        // which bind's cast depends on; the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_resume_check_in_progress, parent, false);
        // A null parent with attachToParent true fails at addView; the one-argument inflate passes
        // false, so it never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
