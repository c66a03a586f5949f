/*
 * Captures everything the skill and certificate suggestion UI needs and renders it when Compose
 * calls it as a three-argument body with a BoxScope, a Composer and a change mask. invoke passes
 * all twelve captured values, plus those three arguments, to
 * SkillCertificateSuggestionContentKt.renderSkillSuggestionContent and returns its result. The
 * instance itself holds no mutable state.
 */
package dorvovia.app1111.view.Application.resumecheck;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SkillSuggestionContent implements Function3 {
    public final ResumeApplyOrRevertActions.SkillAdjust adjust;
    /**
     * isEditable and isReadOnly are stored separately and both passed on, so the renderer, not
     * this class, decides how they combine.
     */
    public final boolean isEditable;
    public final boolean isReadOnly;
    public final SkillCertificateSection certificateSection;
    /**
     * The lists, map and set are kept by reference, so changes made to them after construction are
     * seen on the next render.
     */
    public final ArrayList certificateList;
    public final Function1 onAdjustChange;
    public final Function1 onCertificateChange;
    public final Function1 onSkillClick;
    public final ArrayList skills;
    public final SkillType skillType;
    public final Map skillLevels;
    public final Set selectedItems;

    /**
     * The parameter order differs from the field declaration order, and the renderer receives
     * values in this constructor's order, so the two calls must stay in step when a parameter is
     * added.
     */
    public SkillSuggestionContent(boolean isEditable, ArrayList skills, Map skillLevels, SkillType skillType, Set selectedItems, boolean isReadOnly, Function1 onSkillClick, ArrayList certificateList, SkillCertificateSection certificateSection, Function1 onCertificateChange, ResumeApplyOrRevertActions.SkillAdjust adjust, Function1 onAdjustChange) {
        this.isEditable = isEditable;
        this.skills = skills;
        this.skillLevels = skillLevels;
        this.skillType = skillType;
        this.selectedItems = selectedItems;
        this.isReadOnly = isReadOnly;
        this.onSkillClick = onSkillClick;
        this.certificateList = certificateList;
        this.certificateSection = certificateSection;
        this.onCertificateChange = onCertificateChange;
        this.adjust = adjust;
        this.onAdjustChange = onAdjustChange;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // changed must be a boxed Integer; unboxing throws if anything else arrives, and scope and
        // composer are cast the same way.
        return SkillCertificateSuggestionContentKt.renderSkillSuggestionContent(this.isEditable, this.skills, this.skillLevels, this.skillType, this.selectedItems, this.isReadOnly, this.onSkillClick, this.certificateList, this.certificateSection, this.onCertificateChange, this.adjust, this.onAdjustChange, (BoxScope) scope, (Composer) composer, ((Integer) changed).intValue());
    }
}
