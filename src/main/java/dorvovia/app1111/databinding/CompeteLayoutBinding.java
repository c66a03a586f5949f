/*
 * Binds the views of R.layout.compete_layout to typed final fields, so callers can reach them
 * without their own findViewById lookups. Both inflate overloads inflate that layout and hand the
 * resulting root to bind. bind looks up each of the 55 child ids in a fixed order and stops at the
 * first one that is absent, reporting its resource name. Otherwise it passes every view, together
 * with the root, to the private constructor. An instance holds no other state, and its fields
 * never change after construction, so it stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;

import unnamed.ProviderOptionsSupplier;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root through
 * getRoot. Every other view is exposed as a public final field.
 */
public final class CompeteLayoutBinding implements ViewBinding {
    /**
     * The inflated or supplied root itself. bind casts it to RelativeLayout, so a root of any
     * other type throws ClassCastException before the constructor runs.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addView;

    /**
     * The add_view_* fields are nine separate LinearLayouts, each bound on its own by its own id.
     * Nothing in this class links one to another or to the layout_* field with the same suffix.
     */
    @NonNull
    public final LinearLayout addViewComputer;

    @NonNull
    public final LinearLayout addViewEdu;

    @NonNull
    public final LinearLayout addViewJob;

    @NonNull
    public final LinearLayout addViewLan;

    @NonNull
    public final LinearLayout addViewLicense;

    @NonNull
    public final LinearLayout addViewMajor;

    @NonNull
    public final LinearLayout addViewSalary;

    @NonNull
    public final LinearLayout addViewTrade;

    @NonNull
    public final LinearLayout bottomBarLayout;

    /**
     * Typed as TextView, so the view under R.id.bt_resume must be a TextView or a subclass of it.
     * A view of another class under that id makes the implicit cast in bind throw
     * ClassCastException.
     */
    @NonNull
    public final TextView btResume;

    /**
     * icBack, imgExtendComputer and imgExtendLicense follow the same rule: the view under each of
     * these ids must be an ImageView.
     */
    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView imgExtendComputer;

    @NonNull
    public final ImageView imgExtendLicense;

    @NonNull
    public final LinearLayout layoutComputer;

    @NonNull
    public final LinearLayout layoutEdu;

    @NonNull
    public final LinearLayout layoutExperience;

    @NonNull
    public final LinearLayout layoutHaveData;

    @NonNull
    public final LinearLayout layoutJob;

    @NonNull
    public final LinearLayout layoutLan;

    @NonNull
    public final LinearLayout layoutLicense;

    @NonNull
    public final LinearLayout layoutMajor;

    @NonNull
    public final LinearLayout layoutSalary;

    @NonNull
    public final LinearLayout layoutTrade;

    /**
     * Only the Computer and License entries have these moreView* layouts and the matching
     * imgExtend* and txtExtend* views. All nine entries share the layout_*, txtClaim* and
     * txtTitle* fields.
     */
    @NonNull
    public final LinearLayout moreViewComputer;

    @NonNull
    public final LinearLayout moreViewLicense;

    /**
     * findChildViewById searches beneath the root, so this scroll view may sit at any depth inside
     * the RelativeLayout. The same holds for every other field.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView othersScore;

    @NonNull
    public final TextView resumeName;

    @NonNull
    public final TextView resumeNameEnd;

    /**
     * A RelativeLayout nested under the root. It is separate from rootView, which is also a
     * RelativeLayout but is reached only through getRoot.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView titleName;

    /**
     * The txtClaim*, txtExtend* and txtTitle* groups are all plain TextViews and are looked up in
     * that order, each group in alphabetical order of its suffix.
     */
    @NonNull
    public final TextView txtClaimComputer;

    @NonNull
    public final TextView txtClaimEdu;

    @NonNull
    public final TextView txtClaimExperience;

    @NonNull
    public final TextView txtClaimJob;

    @NonNull
    public final TextView txtClaimLan;

    @NonNull
    public final TextView txtClaimLicense;

    @NonNull
    public final TextView txtClaimMajor;

    @NonNull
    public final TextView txtClaimSalary;

    @NonNull
    public final TextView txtClaimTrade;

    @NonNull
    public final TextView txtExtendComputer;

    @NonNull
    public final TextView txtExtendLicense;

    @NonNull
    public final TextView txtTitleComputer;

    @NonNull
    public final TextView txtTitleEdu;

    @NonNull
    public final TextView txtTitleExperience;

    @NonNull
    public final TextView txtTitleJob;

    @NonNull
    public final TextView txtTitleLan;

    @NonNull
    public final TextView txtTitleLicense;

    @NonNull
    public final TextView txtTitleMajor;

    @NonNull
    public final TextView txtTitleSalary;

    @NonNull
    public final TextView txtTitleTrade;

    /**
     * yourBelong, yourImbolden and yourScore are the last three ids that bind checks. A layout
     * missing one of them is reported only after every earlier view has been found.
     */
    @NonNull
    public final TextView yourBelong;

    @NonNull
    public final TextView yourImbolden;

    @NonNull
    public final TextView yourScore;

    /**
     * Private, so an instance can be obtained only through bind, either directly or through
     * inflate. The parameters come in the same order as the field declarations and as the lookups
     * in bind.
     */
    private CompeteLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addView,
            @NonNull LinearLayout addViewComputer, @NonNull LinearLayout addViewEdu,
            @NonNull LinearLayout addViewJob, @NonNull LinearLayout addViewLan,
            @NonNull LinearLayout addViewLicense, @NonNull LinearLayout addViewMajor,
            @NonNull LinearLayout addViewSalary, @NonNull LinearLayout addViewTrade,
            @NonNull LinearLayout bottomBarLayout, @NonNull TextView btResume,
            @NonNull ImageView icBack, @NonNull ImageView imgExtendComputer,
            @NonNull ImageView imgExtendLicense, @NonNull LinearLayout layoutComputer,
            @NonNull LinearLayout layoutEdu, @NonNull LinearLayout layoutExperience,
            @NonNull LinearLayout layoutHaveData, @NonNull LinearLayout layoutJob,
            @NonNull LinearLayout layoutLan, @NonNull LinearLayout layoutLicense,
            @NonNull LinearLayout layoutMajor, @NonNull LinearLayout layoutSalary,
            @NonNull LinearLayout layoutTrade, @NonNull LinearLayout moreViewComputer,
            @NonNull LinearLayout moreViewLicense, @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView othersScore, @NonNull TextView resumeName,
            @NonNull TextView resumeNameEnd, @NonNull RelativeLayout titleBar,
            @NonNull TextView titleName, @NonNull TextView txtClaimComputer,
            @NonNull TextView txtClaimEdu, @NonNull TextView txtClaimExperience,
            @NonNull TextView txtClaimJob, @NonNull TextView txtClaimLan,
            @NonNull TextView txtClaimLicense, @NonNull TextView txtClaimMajor,
            @NonNull TextView txtClaimSalary, @NonNull TextView txtClaimTrade,
            @NonNull TextView txtExtendComputer, @NonNull TextView txtExtendLicense,
            @NonNull TextView txtTitleComputer, @NonNull TextView txtTitleEdu,
            @NonNull TextView txtTitleExperience, @NonNull TextView txtTitleJob,
            @NonNull TextView txtTitleLan, @NonNull TextView txtTitleLicense,
            @NonNull TextView txtTitleMajor, @NonNull TextView txtTitleSalary,
            @NonNull TextView txtTitleTrade, @NonNull TextView yourBelong,
            @NonNull TextView yourImbolden, @NonNull TextView yourScore) {
        // Plain assignments with no checks. bind, not this constructor, guarantees that the values
        // are non-null.
        this.rootView = rootView;
        this.addView = addView;
        this.addViewComputer = addViewComputer;
        this.addViewEdu = addViewEdu;
        this.addViewJob = addViewJob;
        this.addViewLan = addViewLan;
        this.addViewLicense = addViewLicense;
        this.addViewMajor = addViewMajor;
        this.addViewSalary = addViewSalary;
        this.addViewTrade = addViewTrade;
        this.bottomBarLayout = bottomBarLayout;
        this.btResume = btResume;
        this.icBack = icBack;
        this.imgExtendComputer = imgExtendComputer;
        this.imgExtendLicense = imgExtendLicense;
        this.layoutComputer = layoutComputer;
        this.layoutEdu = layoutEdu;
        this.layoutExperience = layoutExperience;
        this.layoutHaveData = layoutHaveData;
        this.layoutJob = layoutJob;
        this.layoutLan = layoutLan;
        this.layoutLicense = layoutLicense;
        this.layoutMajor = layoutMajor;
        this.layoutSalary = layoutSalary;
        this.layoutTrade = layoutTrade;
        this.moreViewComputer = moreViewComputer;
        this.moreViewLicense = moreViewLicense;
        this.nestedScrollView = nestedScrollView;
        this.othersScore = othersScore;
        this.resumeName = resumeName;
        this.resumeNameEnd = resumeNameEnd;
        this.titleBar = titleBar;
        this.titleName = titleName;
        this.txtClaimComputer = txtClaimComputer;
        this.txtClaimEdu = txtClaimEdu;
        this.txtClaimExperience = txtClaimExperience;
        this.txtClaimJob = txtClaimJob;
        this.txtClaimLan = txtClaimLan;
        this.txtClaimLicense = txtClaimLicense;
        this.txtClaimMajor = txtClaimMajor;
        this.txtClaimSalary = txtClaimSalary;
        this.txtClaimTrade = txtClaimTrade;
        this.txtExtendComputer = txtExtendComputer;
        this.txtExtendLicense = txtExtendLicense;
        this.txtTitleComputer = txtTitleComputer;
        this.txtTitleEdu = txtTitleEdu;
        this.txtTitleExperience = txtTitleExperience;
        this.txtTitleJob = txtTitleJob;
        this.txtTitleLan = txtTitleLan;
        this.txtTitleLicense = txtTitleLicense;
        this.txtTitleMajor = txtTitleMajor;
        this.txtTitleSalary = txtTitleSalary;
        this.txtTitleTrade = txtTitleTrade;
        this.yourBelong = yourBelong;
        this.yourImbolden = yourImbolden;
        this.yourScore = yourScore;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind. Its type is narrower than the View
     * that the ViewBinding interface declares, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. The layout is inflated detached, and the root's layout_ attributes
     * are not resolved against any container.
     */
    @NonNull
    public static CompeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates compete_layout with the given parent and binds the result. When attachToParent is
     * true, parent must be non-null, because the code calls parent.addView on it.
     */
    @NonNull
    public static CompeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, even when the caller asked to attach. With true,
        // LayoutInflater returns the parent instead of the new layout's root, and bind must
        // receive that root. Passing parent still lets the inflater build the root's layout params
        // from it.
        View root = inflater.inflate(R.layout.compete_layout, parent, false);
        // Attaching by hand afterwards gives the same tree as inflating attached, but keeps root
        // pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // A required id missing from the inflated layout surfaces here, through bind.
        return bind(root);
    }

    /**
     * Binds a view tree that is already inflated from compete_layout. rootView must be a
     * RelativeLayout with all 55 ids somewhere beneath it.
     */
    @NonNull
    public static CompeteLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        // The labeled block is the only exit route for a failed lookup. Its last statement is the
        // return, so the code after the block runs only after a break. The label and the local
        // String declared after the block share the name missingId, which Java allows because
        // labels and variables live in separate namespaces.
        missingId: {
            // id is assigned before each lookup, not after, so it still holds the failed id when
            // the break happens. The lookups run in alphabetical order of the id names. If a
            // layout lacks both bt_resume and title_name, only bt_resume is reported, because its
            // check comes first.
            id = R.id.add_view;
            // findChildViewById returns null when no descendant of rootView has the id. A view
            // with the right id but the wrong class is not caught by this null check; it fails the
            // implicit cast on assignment instead.
            LinearLayout addView = ViewBindings.findChildViewById(rootView, id);
            if (addView == null) {
                break missingId;
            }

            id = R.id.add_view_computer;
            LinearLayout addViewComputer = ViewBindings.findChildViewById(rootView, id);
            if (addViewComputer == null) {
                break missingId;
            }

            id = R.id.add_view_edu;
            LinearLayout addViewEdu = ViewBindings.findChildViewById(rootView, id);
            if (addViewEdu == null) {
                break missingId;
            }

            id = R.id.add_view_job;
            LinearLayout addViewJob = ViewBindings.findChildViewById(rootView, id);
            if (addViewJob == null) {
                break missingId;
            }

            id = R.id.add_view_lan;
            LinearLayout addViewLan = ViewBindings.findChildViewById(rootView, id);
            if (addViewLan == null) {
                break missingId;
            }

            id = R.id.add_view_license;
            LinearLayout addViewLicense = ViewBindings.findChildViewById(rootView, id);
            if (addViewLicense == null) {
                break missingId;
            }

            id = R.id.add_view_major;
            LinearLayout addViewMajor = ViewBindings.findChildViewById(rootView, id);
            if (addViewMajor == null) {
                break missingId;
            }

            id = R.id.add_view_salary;
            LinearLayout addViewSalary = ViewBindings.findChildViewById(rootView, id);
            if (addViewSalary == null) {
                break missingId;
            }

            id = R.id.add_view_trade;
            LinearLayout addViewTrade = ViewBindings.findChildViewById(rootView, id);
            if (addViewTrade == null) {
                break missingId;
            }

            id = R.id.bottom_bar_layout;
            LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarLayout == null) {
                break missingId;
            }

            // The expected class changes here from LinearLayout to TextView. The declared type of
            // each local is the only class check.
            id = R.id.bt_resume;
            TextView btResume = ViewBindings.findChildViewById(rootView, id);
            if (btResume == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.img_extend_computer;
            ImageView imgExtendComputer = ViewBindings.findChildViewById(rootView, id);
            if (imgExtendComputer == null) {
                break missingId;
            }

            id = R.id.img_extend_license;
            ImageView imgExtendLicense = ViewBindings.findChildViewById(rootView, id);
            if (imgExtendLicense == null) {
                break missingId;
            }

            id = R.id.layout_computer;
            LinearLayout layoutComputer = ViewBindings.findChildViewById(rootView, id);
            if (layoutComputer == null) {
                break missingId;
            }

            id = R.id.layout_edu;
            LinearLayout layoutEdu = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdu == null) {
                break missingId;
            }

            id = R.id.layout_experience;
            LinearLayout layoutExperience = ViewBindings.findChildViewById(rootView, id);
            if (layoutExperience == null) {
                break missingId;
            }

            id = R.id.layout_have_data;
            LinearLayout layoutHaveData = ViewBindings.findChildViewById(rootView, id);
            if (layoutHaveData == null) {
                break missingId;
            }

            id = R.id.layout_job;
            LinearLayout layoutJob = ViewBindings.findChildViewById(rootView, id);
            if (layoutJob == null) {
                break missingId;
            }

            id = R.id.layout_lan;
            LinearLayout layoutLan = ViewBindings.findChildViewById(rootView, id);
            if (layoutLan == null) {
                break missingId;
            }

            id = R.id.layout_license;
            LinearLayout layoutLicense = ViewBindings.findChildViewById(rootView, id);
            if (layoutLicense == null) {
                break missingId;
            }

            id = R.id.layout_major;
            LinearLayout layoutMajor = ViewBindings.findChildViewById(rootView, id);
            if (layoutMajor == null) {
                break missingId;
            }

            id = R.id.layout_salary;
            LinearLayout layoutSalary = ViewBindings.findChildViewById(rootView, id);
            if (layoutSalary == null) {
                break missingId;
            }

            id = R.id.layout_trade;
            LinearLayout layoutTrade = ViewBindings.findChildViewById(rootView, id);
            if (layoutTrade == null) {
                break missingId;
            }

            id = R.id.more_view_computer;
            LinearLayout moreViewComputer = ViewBindings.findChildViewById(rootView, id);
            if (moreViewComputer == null) {
                break missingId;
            }

            id = R.id.more_view_license;
            LinearLayout moreViewLicense = ViewBindings.findChildViewById(rootView, id);
            if (moreViewLicense == null) {
                break missingId;
            }

            // NestedScrollView comes from androidx.core, so the layout must use that class or a
            // subclass under nested_scroll_view. A platform ScrollView is not a subclass and fails
            // the cast.
            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.others_score;
            TextView othersScore = ViewBindings.findChildViewById(rootView, id);
            if (othersScore == null) {
                break missingId;
            }

            id = R.id.resume_name;
            TextView resumeName = ViewBindings.findChildViewById(rootView, id);
            if (resumeName == null) {
                break missingId;
            }

            id = R.id.resume_name_end;
            TextView resumeNameEnd = ViewBindings.findChildViewById(rootView, id);
            if (resumeNameEnd == null) {
                break missingId;
            }

            // titleBar is found the same way as the other views. The root is never looked up by
            // id; it arrives as the parameter.
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.txt_claim_computer;
            TextView txtClaimComputer = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimComputer == null) {
                break missingId;
            }

            id = R.id.txt_claim_edu;
            TextView txtClaimEdu = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimEdu == null) {
                break missingId;
            }

            id = R.id.txt_claim_experience;
            TextView txtClaimExperience = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimExperience == null) {
                break missingId;
            }

            id = R.id.txt_claim_job;
            TextView txtClaimJob = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimJob == null) {
                break missingId;
            }

            id = R.id.txt_claim_lan;
            TextView txtClaimLan = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimLan == null) {
                break missingId;
            }

            id = R.id.txt_claim_license;
            TextView txtClaimLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimLicense == null) {
                break missingId;
            }

            id = R.id.txt_claim_major;
            TextView txtClaimMajor = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimMajor == null) {
                break missingId;
            }

            id = R.id.txt_claim_salary;
            TextView txtClaimSalary = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimSalary == null) {
                break missingId;
            }

            id = R.id.txt_claim_trade;
            TextView txtClaimTrade = ViewBindings.findChildViewById(rootView, id);
            if (txtClaimTrade == null) {
                break missingId;
            }

            id = R.id.txt_extend_computer;
            TextView txtExtendComputer = ViewBindings.findChildViewById(rootView, id);
            if (txtExtendComputer == null) {
                break missingId;
            }

            id = R.id.txt_extend_license;
            TextView txtExtendLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtExtendLicense == null) {
                break missingId;
            }

            id = R.id.txt_title_computer;
            TextView txtTitleComputer = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleComputer == null) {
                break missingId;
            }

            id = R.id.txt_title_edu;
            TextView txtTitleEdu = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleEdu == null) {
                break missingId;
            }

            id = R.id.txt_title_experience;
            TextView txtTitleExperience = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleExperience == null) {
                break missingId;
            }

            id = R.id.txt_title_job;
            TextView txtTitleJob = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleJob == null) {
                break missingId;
            }

            id = R.id.txt_title_lan;
            TextView txtTitleLan = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleLan == null) {
                break missingId;
            }

            id = R.id.txt_title_license;
            TextView txtTitleLicense = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleLicense == null) {
                break missingId;
            }

            id = R.id.txt_title_major;
            TextView txtTitleMajor = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleMajor == null) {
                break missingId;
            }

            id = R.id.txt_title_salary;
            TextView txtTitleSalary = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleSalary == null) {
                break missingId;
            }

            id = R.id.txt_title_trade;
            TextView txtTitleTrade = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleTrade == null) {
                break missingId;
            }

            id = R.id.your_belong;
            TextView yourBelong = ViewBindings.findChildViewById(rootView, id);
            if (yourBelong == null) {
                break missingId;
            }

            id = R.id.your_imbolden;
            TextView yourImbolden = ViewBindings.findChildViewById(rootView, id);
            if (yourImbolden == null) {
                break missingId;
            }

            // The last lookup. Once it succeeds, every local is non-null and the return below is
            // reached.
            id = R.id.your_score;
            TextView yourScore = ViewBindings.findChildViewById(rootView, id);
            if (yourScore == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // RelativeLayout throws ClassCastException instead of producing the missing-id report.
            // The arguments must match the constructor's parameter order exactly: many neighbours
            // share a type, so a swap would still compile.
            return new CompeteLayoutBinding((RelativeLayout) rootView, addView, addViewComputer,
                    addViewEdu, addViewJob, addViewLan, addViewLicense, addViewMajor,
                    addViewSalary, addViewTrade, bottomBarLayout, btResume, icBack,
                    imgExtendComputer, imgExtendLicense, layoutComputer, layoutEdu,
                    layoutExperience, layoutHaveData, layoutJob, layoutLan, layoutLicense,
                    layoutMajor, layoutSalary, layoutTrade, moreViewComputer, moreViewLicense,
                    nestedScrollView, othersScore, resumeName, resumeNameEnd, titleBar, titleName,
                    txtClaimComputer, txtClaimEdu, txtClaimExperience, txtClaimJob, txtClaimLan,
                    txtClaimLicense, txtClaimMajor, txtClaimSalary, txtClaimTrade,
                    txtExtendComputer, txtExtendLicense, txtTitleComputer, txtTitleEdu,
                    txtTitleExperience, txtTitleJob, txtTitleLan, txtTitleLicense, txtTitleMajor,
                    txtTitleSalary, txtTitleTrade, yourBelong, yourImbolden, yourScore);
        }
        // getResourceName turns the numeric id into its full name, of the form package:type/entry.
        // For a missing bt_resume, the name ends in :id/bt_resume.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed directly by that name. The prefix's trailing
        // space is the only separator.
        ProviderOptionsSupplier.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns. Every successful path returns from inside the labeled
        // block.
        return null;
    }
}
