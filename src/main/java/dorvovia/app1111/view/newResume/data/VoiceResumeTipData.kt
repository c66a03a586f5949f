/*
 * Builds the fixed list of five tip entries shown for the voice resume import questions, each
 * holding a question label, an explanation, key/value tip pairs and whether the question is
 * required. All text comes from string resources translated through LanguageHelper when
 * getDefaultData runs, so the list reflects the language current at that moment. The entries are
 * plain immutable data that callers read in list order, and questionNumber, not questionIndex, is
 * the field that differs for every entry.
 */
package dorvovia.app1111.view.newResume.data

import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper

//  語音求職自動建檔 Tips 對應資料
data class VoiceResumeTipData(
    val questionIndex: Int,
    // 第幾題
    val questionNumber: String,
    // 問題內容
    val explainText: String,
    // 回覆注意事項
    val tips: List<Tip>,
    val isRequired: Boolean,
) {
    /**
     * One labelled hint: key is the heading text and value the body text, both stored as already
     * translated strings rather than resource ids.
     */
    data class Tip(
        val key: String, val value: String
    )

    companion object {
        /**
         * Builds a new list on every call, in display order "1", "2-1", "2-2", "2-3", "3"; entries
         * "1", "2-1" and "3" have questionIndex 1, 2 and 3 and are required, while the two
         * follow-ups "2-2" and "2-3" are optional and both use questionIndex -1, so a lookup by
         * questionIndex cannot tell them apart.
         */
        fun getDefaultData(): List<VoiceResumeTipData> {
            // Resolves a string resource id through the LanguageHelper singleton; each call runs
            // once while the list is built, so the stored strings do not change if the language is
            // switched afterwards.
            val mDisPatcher: (Int) -> String = { LanguageHelper.INSTANCE.getTranslatedText(it) }
            // Every entry's first tip uses the same key, resume_aiVoiceImportRespondTips, so only
            // the second tip's label and the tip bodies differ between questions.
            return listOf(
                VoiceResumeTipData(questionIndex = 1, questionNumber = "1", // 教育程度
                    explainText = mDisPatcher(R.string.resume_aiVoiceImportEduTitleTips),
                    tips = listOf(
                        Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportRespondTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportEduTips1)
                        ), Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportEduAddtionalTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportEduTips2)
                        )
                    ), isRequired = true
                ), VoiceResumeTipData(
                    questionIndex = 2, questionNumber = "2-1", // 工作經驗
                    explainText = mDisPatcher(R.string.resume_aiVoiceImportWorkTitleTips),
                    tips = listOf(
                        Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportRespondTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportWorkTips1)
                        ), Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportWorkTips2)
                        )
                    ), isRequired = true
                ), VoiceResumeTipData(
                    questionIndex = -1,
                    questionNumber = "2-2", // 工作經驗補充
                    explainText = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTitleTips),
                    tips = listOf(
                        Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportRespondTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTips1)
                        ), Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTips2)
                        )
                    ), isRequired = false
                ), VoiceResumeTipData(
                    questionIndex = -1,
                    questionNumber = "2-3", // 工作經驗補充2
                    explainText = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTitleTips2),
                    tips = listOf(
                        Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportRespondTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtional2Tips1)
                        ), Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtionalTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportWorkAddtional2Tips2)
                        )
                    ), isRequired = false
                ), VoiceResumeTipData(
                    questionIndex = 3, questionNumber = "3", // 工作期望條件(基本)
                    explainText = mDisPatcher(R.string.resume_aiVoiceImportConditionTitleTips),
                    tips = listOf(
                        Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportRespondTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportConditionTips1)
                        ), Tip(
                            key = mDisPatcher(R.string.resume_aiVoiceImportConditionAddtionalTips),
                            value = mDisPatcher(R.string.resume_aiVoiceImportConditionTips2)
                        )
                    ), isRequired = true
                )
            )
        }

    }
}
