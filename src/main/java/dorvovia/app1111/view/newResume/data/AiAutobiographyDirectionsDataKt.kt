/*
 * Builds AiAutobiographyDirectionsData from the V1 response, the V5 response or an already
 * unparcelled AiAutobiographyListData. Every variant tests its single dataStep value against the
 * four UserAiDataStep constants with isMatch to set the four section flags. It copies
 * gptCurrentCount into gptUsedCount and gptMaxCount unchanged. JvmName fixes the facade class name
 * that Java callers use for these extension functions.
 */
@file:JvmName("AiAutobiographyDirectionsDataKt")

package dorvovia.app1111.view.newResume.data

import com.lorderel.newapi.element.UserAiDataStep
import com.lorderel.newapi.model.GptAutobiographyResponse
import com.lorderel.newapi.model.GptAutobiographyResponseV5

/**
 * The same dataStep is checked four times, once per section, so several flags can be true
 * together; for example, if isMatch accepts both EDUCATION and SKILL for one dataStep, both flags
 * come out true.
 */
fun GptAutobiographyResponse.convertToAiAutobiographyDirectionsData(): AiAutobiographyDirectionsData {
    val conditionChecked = with(UserAiDataStep) { UserAiDataStep.CONDITION.isMatch(dataStep) }
    val educationChecked = with(UserAiDataStep) { UserAiDataStep.EDUCATION.isMatch(dataStep) }
    val workExperienceChecked = with(UserAiDataStep) { UserAiDataStep.WORK_EXPERIENCE.isMatch(dataStep) }
    val skillChecked = with(UserAiDataStep) { UserAiDataStep.SKILL.isMatch(dataStep) }
    return AiAutobiographyDirectionsData(
        isConditionChecked = conditionChecked,
        isEducationChecked = educationChecked,
        isWorkExperienceChecked = workExperienceChecked,
        isSkillChecked = skillChecked,
        gptUsedCount = gptCurrentCount,
        gptMaxCount = gptMaxCount
    )
}

/**
 * The mapping is identical to the V1 version; only the receiver type differs, so changes to one
 * should be mirrored in the others.
 */
fun GptAutobiographyResponseV5.convertToAiAutobiographyDirectionsData(): AiAutobiographyDirectionsData {
    val conditionChecked = with(UserAiDataStep) { UserAiDataStep.CONDITION.isMatch(dataStep) }
    val educationChecked = with(UserAiDataStep) { UserAiDataStep.EDUCATION.isMatch(dataStep) }
    val workExperienceChecked = with(UserAiDataStep) { UserAiDataStep.WORK_EXPERIENCE.isMatch(dataStep) }
    val skillChecked = with(UserAiDataStep) { UserAiDataStep.SKILL.isMatch(dataStep) }
    return AiAutobiographyDirectionsData(
        isConditionChecked = conditionChecked,
        isEducationChecked = educationChecked,
        isWorkExperienceChecked = workExperienceChecked,
        isSkillChecked = skillChecked,
        gptUsedCount = gptCurrentCount,
        gptMaxCount = gptMaxCount
    )
}

/**
 * This lets a screen rebuild the section flags from parcelled list data without the original
 * response. The list's gptCount field is not used here; only gptCurrentCount and gptMaxCount reach
 * the result.
 */
fun AiAutobiographyListData.convertToAiAutobiographyDirectionsData(): AiAutobiographyDirectionsData {
    val conditionChecked = with(UserAiDataStep) { UserAiDataStep.CONDITION.isMatch(dataStep) }
    val educationChecked = with(UserAiDataStep) { UserAiDataStep.EDUCATION.isMatch(dataStep) }
    val workExperienceChecked = with(UserAiDataStep) { UserAiDataStep.WORK_EXPERIENCE.isMatch(dataStep) }
    val skillChecked = with(UserAiDataStep) { UserAiDataStep.SKILL.isMatch(dataStep) }
    return AiAutobiographyDirectionsData(
        isConditionChecked = conditionChecked,
        isEducationChecked = educationChecked,
        isWorkExperienceChecked = workExperienceChecked,
        isSkillChecked = skillChecked,
        gptUsedCount = gptCurrentCount,
        gptMaxCount = gptMaxCount
    )
}
