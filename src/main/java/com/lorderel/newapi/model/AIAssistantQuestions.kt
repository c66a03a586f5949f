/*
 * Holds a default tip text plus titled question groups, each group flagged by isLogin and listing
 * preset questions.
 */
package com.lorderel.newapi.model

data class AIAssistantQuestions(
    val defaultTipText: String,
    val questionSections: List<QuestionSection>
) {
    data class QuestionSection(
        val questionSectionTitle: String,
        val isLogin: Boolean,
        val questionList: List<QuestionList>
    )

    data class QuestionList(
        val action: Int,
        val questionText: String,
        val secretText: String?,
    )
}
