/*
 * Converts TalentData into the UserSkills model. Comma-separated code and level strings become
 * lists, and null strings and lists become empty ones. Language and dialect entries are mapped one
 * by one. keyinC, keyinE and keyMethod pass through unchanged.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.TalentData
import com.lorderel.api.data.JobPost.DialectInfo
import com.lorderel.api.data.JobPost.LanguageInfo
import com.lorderel.newapi.model.UserSkills

/**
 * Trims each piece and drops empty ones, so " a, ,b" gives ["a","b"] and null gives an empty list.
 */
private fun toCodeList(value: String?): List<String> {
    return value.orEmpty()
        .split(',')
        .mapNotNull { code ->
            code.trim()
                .takeIf { it.isNotEmpty() }
        }
}

/**
 * Drops any piece that is not an integer, so "1, x,3" gives [1,3].
 */
private fun toIntList(value: String?): List<Int> {
    return value.orEmpty()
        .split(',')
        .mapNotNull { level ->
            level.trim().toIntOrNull()
        }
}

/**
 * The dialect level is not split. The whole value is wrapped in a one-element list, while language
 * levels are parsed with toIntList.
 */
private fun toUserSkillDialectInfo(info: DialectInfo) = UserSkills.DialectInfo(
    dialect = info.dialect,
    dialectLevel = listOf(info.dialectLevel),
    dialectCertify = info.dialectCertify.orEmpty()
)

private fun toUserSkillLanguageInfo(info: LanguageInfo) = UserSkills.LanguageInfo(
    lang = info.lang,
    langLevel = toIntList(info.langLevel),
    langCertify = info.langCertify.orEmpty()
)

fun TalentData.toUserSkills() = UserSkills(
    tDetail1Lang = this.gettDetail1Lang()
        .orEmpty()
        .map(::toUserSkillLanguageInfo),
    tDetail1Dialect = this.gettDetail1Dialect()
        .orEmpty()
        .map(::toUserSkillDialectInfo),
    compSkill = toCodeList(this.compSkill),
    otherCompSkill = this.otherCompSkill.orEmpty(),
    keyinC = this.keyinC,
    keyinE = this.keyinE,
    keyMethod = this.keyMethod,
    certify = toCodeList(this.certify),
    otherCertify = this.otherCertify.orEmpty(),
    workAbility = toCodeList(this.workAbility),
    otherSkill = this.otherSkill.orEmpty()
)
