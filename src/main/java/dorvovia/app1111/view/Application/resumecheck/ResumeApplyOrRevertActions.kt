/*
 * Each subtype is a user action on a resume suggestion and carries its own payload. It passes its
 * private revert flag to the base class and supplies the log key it is recorded under.
 */
package dorvovia.app1111.view.Application.resumecheck

/**
 * User actions that apply or revert a resume check suggestion, each identified by its log [key].
 */
sealed class ResumeApplyOrRevertActions(val revert: Boolean = false) : ResumeCheckLogKey {

    data class AutobiographyAdjust(
        val type: AutoBiographyLang,
        val contentUpdated: String,
        private val _revert: Boolean = false,
    ) : ResumeApplyOrRevertActions(_revert) {

        /**
         * The key depends only on the language, so applying and reverting the same language share
         * one key.
         */
        override val key: String
            get() = when (type) {
                AutoBiographyLang.EN -> "autobiography_en"
                AutoBiographyLang.ZH -> "autobiography_zh"
            }
    }

    data class SkillAdjust(
        val type: SkillType,
        private val _revert: Boolean = false,
    ) : ResumeApplyOrRevertActions(_revert) {

        /**
         * Each skill type has its own key, and the revert flag does not change it.
         */
        override val key: String
            get() = when (type) {
                SkillType.CompSkill -> "skill_computer"
                SkillType.WorkSkill -> "skill_work"
                SkillType.Certificate -> "certificate"
            }
    }

    data class WorkAdjust(
        val rowGuid: String,
        val contentUpdated: String,
        private val _revert: Boolean = false,
    ) : ResumeApplyOrRevertActions(_revert) {

        /**
         * Every work row logs under the same key; rowGuid tells rows apart only in the data.
         */
        override val key: String
            get() = "work"
    }

    /**
     * SkillClick is never a revert and logs under an empty key.
     */
    data class SkillClick(
        val skillType: SkillType,
        val skillId: Int,
        val add: Boolean,
    ) : ResumeApplyOrRevertActions(false) {

        override val key: String
            get() = ""
    }
}
