/*
 * Holds a member's skill profile: spoken languages and dialects with their level and certificate
 * lists, plus lists and free-text fields for other skills, certificates and work abilities, and
 * three integer fields.
 */
package com.lorderel.newapi.model

/**
 * 使用者技能資料類別
 *
 * 包含語言能力、專業技能、證照、工作能力等資訊
 */
data class UserSkills(
    val tDetail1Lang: List<LanguageInfo>,
    val tDetail1Dialect: List<DialectInfo>,
    val compSkill: List<String>,
    val otherCompSkill: String,
    val keyinC: Int,
    val keyinE: Int,
    val keyMethod: Int,
    val certify: List<String>,
    val otherCertify: String,
    val workAbility: List<String>,
    val otherSkill: String
) {
    /**
     * Only the dialect code has a default of 0, so callers must always pass both lists, even when
     * empty.
     */
    data class DialectInfo(
        val dialect: Int = 0,
        val dialectLevel: List<Int>,
        val dialectCertify: List<LangCertify>
    )

    /**
     * Same shape as DialectInfo: the lang code defaults to 0, while the level and certificate
     * lists must always be supplied.
     */
    data class LanguageInfo(
        val lang: Int = 0,
        val langLevel: List<Int>,
        val langCertify: List<LangCertify>
    )
}
