/*
 * String keys naming user info pages, where LIFE and AUTOBIOGRAPHY are separate keys and the
 * multi-word key uses snake_case.
 */
package com.lorderel.newapi.element

class UserInfoPage{
    companion object {
        const val INFO = "info"
        const val SKILL = "skill"
        const val WORK_EXPERIENCE = "work_experience" //工作經驗
        const val EDUCATION = "education"//學歷
        const val SCHOOL = "school"//科系
        const val LIFE = "life" // 自傳生涯
        /**
         * A separate key from LIFE, so the two are not interchangeable.
         */
        const val AUTOBIOGRAPHY = "autobiography"
        const val CONDITION = "condition" //求職條件
        const val LICENSE = "license"
        const val RECOMMENDER = "recommender"
        const val PROUD = "proud"//自我增強
    }
}
