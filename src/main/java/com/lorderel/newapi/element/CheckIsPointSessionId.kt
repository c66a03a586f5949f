/*
 * Resume section ids as the strings "1" to "11", in order: basic info, education, job conditions,
 * work and school experience, language and professional skills, autobiography, recommender,
 * portfolio and the bonus section.
 */
package com.lorderel.newapi.element

/**
 * 履歷編號
 *
 * @property value
 */
enum class CheckIsPointSessionId(val value: String) {
    BASIC_INFO("1"), /* 基本資料 */
    EDUCATION_INFO("2"), /* 教育經歷 */
    JOB_CONDITION("3"), /* 求職條件 */
    WORK_EXPERIENCE("4"), /* 工作經驗 */
    SCHOOL_EXPERIENCE("5"), /* 校園經驗 */
    LANGUAGE_SKILL("6"), /* 語言能力 */
    PROFESSIONAL_SKILL("7"), /* 專業技能 */
    AUTOBIOGRAPHY("8"), /* 自傳 */
    RECOMMENDER("9"), /* 推薦人 */
    PORTFOLIO("10"), /* 作品及檔案 */
    ADD_BONUS("11"), /* 加分專區 */
}
