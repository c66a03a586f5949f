/*
 * Packs up to three objects and two ints so that one of three static calls can be made later with
 * no arguments. The fields are generic, and each variant casts them to the types its target needs.
 * Variant 0 treats the objects as a fragment, a menu type and a bottom sheet. Variant 1 treats
 * them as two strings and a RecruitConditionFragment, and any other variant as selection info, a
 * layout and a Lazy.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobPost.BaseMenuType;

import dorvovia.app1111.view.newResume.RecruitConditionFragment;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class MultiFunction0 implements Function0 {
    public final Object subject;
    public final Object detail;
    public final Object extra;
    public final int secondValue;
    public final int firstValue;
    public final int variant;

    public MultiFunction0(int firstValue, Object subject, int secondValue, Object detail, int variant, Object extra) {
        this.variant = variant;
        this.subject = subject;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Convenience form for the recruit-condition case. It fixes the variant at 1 and stores the
     * fragment in detail, matching the casts in that branch.
     */
    public MultiFunction0(int firstValue, String subject, RecruitConditionFragment recruitConditionFragment, int secondValue, String extra) {
        this.variant = 1;
        this.firstValue = firstValue;
        this.subject = subject;
        this.detail = recruitConditionFragment;
        this.secondValue = secondValue;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object extra = this.extra;
        Object detail = this.detail;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        Object subject = this.subject;
        // Argument order differs per branch: variant 1 passes firstValue before subject, while
        // variant 0 and the default start with subject.
        switch (variant) {
            case 0:
                return EditExperienceFragment.onMenuItemSelected((EditExperienceFragment) subject, firstValue, secondValue, (BaseMenuType) detail, (CustomBottomSheet) extra);
            case 1:
                return RecruitConditionFragment.onConditionSelected(firstValue, (String) subject, (RecruitConditionFragment) detail, secondValue, (String) extra);
            default:
                // Reached by 2 and by any other unlisted number.
                return SelectionAdjustmentKt.b((SelectableInfo) subject, firstValue, secondValue, (SelectionLayout) detail, (Lazy) extra);
        }
    }
}
