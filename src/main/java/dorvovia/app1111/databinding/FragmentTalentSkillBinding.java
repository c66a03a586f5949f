/*
 * Binds the fragment_talent_skill layout: a ConstraintLayout root containing TextViews,
 * RelativeLayouts, LinearLayouts, separator Views, an AppCompatImageView, three
 * CustomResumeEditText fields, and an included bottom layout. inflate builds the tree and
 * delegates to bind. bind looks up all thirty-six children in a fixed order and passes them to the
 * private constructor. The included bottom layout becomes its own
 * ViewResumeEditBottomLayoutBinding, so its inner views are reached through bottomLayout rather
 * than through fields of this class. Any absent ID stops bind at that point and reports that ID's
 * resource name.
 */
package dorvovia.app1111.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dorvovia.app1111.R;
import dorvovia.app1111.view.CustomView.CustomResumeEditText;

import unnamed.ProviderOptionsSupplier;

public final class FragmentTalentSkillBinding implements ViewBinding {

    /**
     * bind casts its argument to ConstraintLayout, so the view passed in must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View. Its root is the child found under R.id.bottom_layout,
     * and bind creates it before running the remaining lookups.
     */
    public final ViewResumeEditBottomLayoutBinding bottomLayout;
    public final TextView inputChtinput;
    public final TextView inputComputer;
    public final TextView inputEngkey;
    public final TextView inputLicense;
    public final TextView inputWorkSkill;
    public final RelativeLayout itemChtinput;
    public final RelativeLayout itemComputerskill;
    public final RelativeLayout itemEngkey;
    public final RelativeLayout itemLicense;
    public final LinearLayout layoutComputerskill;
    public final LinearLayout layoutSkill;
    public final TextView otherkeyContextCount;
    public final TextView otherkeyTotalCount;
    public final TextView otherlicenseContextCount;
    public final TextView otherlicenseTotalCount;
    public final TextView otherworkContextCount;
    public final TextView otherworkTotalCount;
    public final RelativeLayout resumeTitleBar;
    public final TextView save;
    public final View skillLine1;
    public final View skillLine2;
    public final View skillLine4;
    public final View skillLine6;
    public final TextView title;
    public final AppCompatImageView titleBack;
    public final TextView titleChtinput;
    public final TextView titleEngkey;
    /**
     * These three fields are typed CustomResumeEditText, so the matching views in the layout must
     * be that class, because each lookup casts to it.
     */
    public final CustomResumeEditText titleOtherkey;
    public final CustomResumeEditText titleOtherlicense;
    public final CustomResumeEditText titleOtherworkSkill;
    public final TextView titleSkill;
    public final TextView tvLicense;
    public final TextView tvWorkSkill;
    public final RelativeLayout workSkill;
    public final View workSkillLine6;

    /**
     * Private: instances come only from bind, which passes every argument non-null and in the
     * declaration order of the fields.
     */
    private FragmentTalentSkillBinding(ConstraintLayout rootView, ViewResumeEditBottomLayoutBinding bottomLayout, TextView inputChtinput, TextView inputComputer, TextView inputEngkey, TextView inputLicense, TextView inputWorkSkill, RelativeLayout itemChtinput, RelativeLayout itemComputerskill, RelativeLayout itemEngkey, RelativeLayout itemLicense, LinearLayout layoutComputerskill, LinearLayout layoutSkill, TextView otherkeyContextCount, TextView otherkeyTotalCount, TextView otherlicenseContextCount, TextView otherlicenseTotalCount, TextView otherworkContextCount, TextView otherworkTotalCount, RelativeLayout resumeTitleBar, TextView save, View skillLine1, View skillLine2, View skillLine4, View skillLine6, TextView title, AppCompatImageView titleBack, TextView titleChtinput, TextView titleEngkey, CustomResumeEditText titleOtherkey, CustomResumeEditText titleOtherlicense, CustomResumeEditText titleOtherworkSkill, TextView titleSkill, TextView tvLicense, TextView tvWorkSkill, RelativeLayout workSkill, View workSkillLine6) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.inputChtinput = inputChtinput;
        this.inputComputer = inputComputer;
        this.inputEngkey = inputEngkey;
        this.inputLicense = inputLicense;
        this.inputWorkSkill = inputWorkSkill;
        this.itemChtinput = itemChtinput;
        this.itemComputerskill = itemComputerskill;
        this.itemEngkey = itemEngkey;
        this.itemLicense = itemLicense;
        this.layoutComputerskill = layoutComputerskill;
        this.layoutSkill = layoutSkill;
        this.otherkeyContextCount = otherkeyContextCount;
        this.otherkeyTotalCount = otherkeyTotalCount;
        this.otherlicenseContextCount = otherlicenseContextCount;
        this.otherlicenseTotalCount = otherlicenseTotalCount;
        this.otherworkContextCount = otherworkContextCount;
        this.otherworkTotalCount = otherworkTotalCount;
        this.resumeTitleBar = resumeTitleBar;
        this.save = save;
        this.skillLine1 = skillLine1;
        this.skillLine2 = skillLine2;
        this.skillLine4 = skillLine4;
        this.skillLine6 = skillLine6;
        this.title = title;
        this.titleBack = titleBack;
        this.titleChtinput = titleChtinput;
        this.titleEngkey = titleEngkey;
        this.titleOtherkey = titleOtherkey;
        this.titleOtherlicense = titleOtherlicense;
        this.titleOtherworkSkill = titleOtherworkSkill;
        this.titleSkill = titleSkill;
        this.tvLicense = tvLicense;
        this.tvWorkSkill = tvWorkSkill;
        this.workSkill = workSkill;
        this.workSkillLine6 = workSkillLine6;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the exact view that bind received, already cast. A binding built through
        // inflate(inflater) returns a root with no parent until the caller adds it.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root comes back detached and without parent-derived layout
     * params.
     */
    public static FragmentTalentSkillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTalentSkillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The last argument is always false, so the returned view is the layout root that bind
        // expects. With attachToRoot true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_talent_skill, parent, false);
        if (attachToParent) {
            // parent must be non-null here; attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTalentSkillBinding bind(View rootView) {
        // id is assigned before each lookup, so after a break it names exactly the required view
        // that was not found, and lookups later in the order are never tried.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            // Looked up as a plain View because only its subtree is needed; it goes straight to
            // ViewResumeEditBottomLayoutBinding.bind.
            View bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // Bound at once, before input_chtinput is searched. If a later lookup fails, this
            // nested binding is dropped along with the other locals.
            ViewResumeEditBottomLayoutBinding binding_bottomLayout = ViewResumeEditBottomLayoutBinding.bind(bottomLayout);

            id = R.id.input_chtinput;
            // Each lookup searches the descendants of rootView, not rootView itself, and casts to
            // the local's type. A view with the right ID but the wrong class throws
            // ClassCastException instead of taking the break.
            TextView inputChtinput = ViewBindings.findChildViewById(rootView, id);
            if (inputChtinput == null) {
                break missingId;
            }

            id = R.id.input_computer;
            TextView inputComputer = ViewBindings.findChildViewById(rootView, id);
            if (inputComputer == null) {
                break missingId;
            }

            id = R.id.input_engkey;
            TextView inputEngkey = ViewBindings.findChildViewById(rootView, id);
            if (inputEngkey == null) {
                break missingId;
            }

            id = R.id.input_license;
            TextView inputLicense = ViewBindings.findChildViewById(rootView, id);
            if (inputLicense == null) {
                break missingId;
            }

            id = R.id.input_work_skill;
            TextView inputWorkSkill = ViewBindings.findChildViewById(rootView, id);
            if (inputWorkSkill == null) {
                break missingId;
            }

            id = R.id.item_chtinput;
            RelativeLayout itemChtinput = ViewBindings.findChildViewById(rootView, id);
            if (itemChtinput == null) {
                break missingId;
            }

            id = R.id.item_computerskill;
            RelativeLayout itemComputerskill = ViewBindings.findChildViewById(rootView, id);
            if (itemComputerskill == null) {
                break missingId;
            }

            id = R.id.item_engkey;
            RelativeLayout itemEngkey = ViewBindings.findChildViewById(rootView, id);
            if (itemEngkey == null) {
                break missingId;
            }

            id = R.id.item_license;
            RelativeLayout itemLicense = ViewBindings.findChildViewById(rootView, id);
            if (itemLicense == null) {
                break missingId;
            }

            id = R.id.layout_computerskill;
            LinearLayout layoutComputerskill = ViewBindings.findChildViewById(rootView, id);
            if (layoutComputerskill == null) {
                break missingId;
            }

            id = R.id.layout_skill;
            LinearLayout layoutSkill = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkill == null) {
                break missingId;
            }

            // Six count TextViews follow, a context count and a total count for each of otherkey,
            // otherlicense and otherwork; all six are required.
            id = R.id.otherkey_context_count;
            TextView otherkeyContextCount = ViewBindings.findChildViewById(rootView, id);
            if (otherkeyContextCount == null) {
                break missingId;
            }

            id = R.id.otherkey_total_count;
            TextView otherkeyTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (otherkeyTotalCount == null) {
                break missingId;
            }

            id = R.id.otherlicense_context_count;
            TextView otherlicenseContextCount = ViewBindings.findChildViewById(rootView, id);
            if (otherlicenseContextCount == null) {
                break missingId;
            }

            id = R.id.otherlicense_total_count;
            TextView otherlicenseTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (otherlicenseTotalCount == null) {
                break missingId;
            }

            id = R.id.otherwork_context_count;
            TextView otherworkContextCount = ViewBindings.findChildViewById(rootView, id);
            if (otherworkContextCount == null) {
                break missingId;
            }

            id = R.id.otherwork_total_count;
            TextView otherworkTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (otherworkTotalCount == null) {
                break missingId;
            }

            id = R.id.resume_title_bar;
            RelativeLayout resumeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (resumeTitleBar == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.skill_line1;
            View skillLine1 = ViewBindings.findChildViewById(rootView, id);
            if (skillLine1 == null) {
                break missingId;
            }

            id = R.id.skill_line2;
            View skillLine2 = ViewBindings.findChildViewById(rootView, id);
            if (skillLine2 == null) {
                break missingId;
            }

            id = R.id.skill_line4;
            View skillLine4 = ViewBindings.findChildViewById(rootView, id);
            if (skillLine4 == null) {
                break missingId;
            }

            id = R.id.skill_line6;
            View skillLine6 = ViewBindings.findChildViewById(rootView, id);
            if (skillLine6 == null) {
                break missingId;
            }

            // The search returns the first descendant with this ID in traversal order, so another
            // view with the same ID earlier in the tree would be picked instead.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_back;
            // title_back must resolve to an AppCompatImageView; a plain ImageView under this ID
            // would fail the cast.
            AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBack == null) {
                break missingId;
            }

            id = R.id.title_chtinput;
            TextView titleChtinput = ViewBindings.findChildViewById(rootView, id);
            if (titleChtinput == null) {
                break missingId;
            }

            id = R.id.title_engkey;
            TextView titleEngkey = ViewBindings.findChildViewById(rootView, id);
            if (titleEngkey == null) {
                break missingId;
            }

            id = R.id.title_otherkey;
            // Same pattern for the three CustomResumeEditText lookups: each of their IDs must
            // resolve to that view class.
            CustomResumeEditText titleOtherkey = ViewBindings.findChildViewById(rootView, id);
            if (titleOtherkey == null) {
                break missingId;
            }

            id = R.id.title_otherlicense;
            CustomResumeEditText titleOtherlicense = ViewBindings.findChildViewById(rootView, id);
            if (titleOtherlicense == null) {
                break missingId;
            }

            id = R.id.title_otherwork_skill;
            CustomResumeEditText titleOtherworkSkill = ViewBindings.findChildViewById(rootView, id);
            if (titleOtherworkSkill == null) {
                break missingId;
            }

            id = R.id.title_skill;
            TextView titleSkill = ViewBindings.findChildViewById(rootView, id);
            if (titleSkill == null) {
                break missingId;
            }

            id = R.id.tv_license;
            TextView tvLicense = ViewBindings.findChildViewById(rootView, id);
            if (tvLicense == null) {
                break missingId;
            }

            id = R.id.tv_work_skill;
            TextView tvWorkSkill = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkSkill == null) {
                break missingId;
            }

            id = R.id.work_skill;
            RelativeLayout workSkill = ViewBindings.findChildViewById(rootView, id);
            if (workSkill == null) {
                break missingId;
            }

            // Last lookup. Because breaks follow this sequence, when several IDs are missing only
            // the first in the order is reported, from bottom_layout first to work_skill_line6
            // last.
            id = R.id.work_skill_line6;
            View workSkillLine6 = ViewBindings.findChildViewById(rootView, id);
            if (workSkillLine6 == null) {
                break missingId;
            }

            // Reached only when all thirty-six lookups succeeded. The argument order must match
            // the constructor's parameter list, because many adjacent parameters share a type and
            // a swapped pair would still compile.
            return new FragmentTalentSkillBinding((ConstraintLayout) rootView, binding_bottomLayout,
                    inputChtinput, inputComputer, inputEngkey, inputLicense, inputWorkSkill,
                    itemChtinput, itemComputerskill, itemEngkey, itemLicense, layoutComputerskill,
                    layoutSkill, otherkeyContextCount, otherkeyTotalCount, otherlicenseContextCount,
                    otherlicenseTotalCount, otherworkContextCount, otherworkTotalCount,
                    resumeTitleBar, save, skillLine1, skillLine2, skillLine4, skillLine6, title,
                    titleBack, titleChtinput, titleEngkey, titleOtherkey, titleOtherlicense,
                    titleOtherworkSkill, titleSkill, tvLicense, tvWorkSkill, workSkill,
                    workSkillLine6);
        }
        // Example: if skill_line4 is absent, the earlier lookups succeed, id holds
        // R.id.skill_line4, and its full resource name in package:id/skill_line4 form is appended
        // to the message.
        String missingId = rootView.getResources().getResourceName(id);
        ProviderOptionsSupplier.throwNullPointer("Missing required view with ID: ".concat(missingId));
        // Reached only if the call above returns, in which case bind yields null instead of a
        // binding.
        return null;
    }
}
