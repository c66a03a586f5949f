/*
 * Fetches the full resume preview, copies each step's data into the fragment's fields and renders
 * the matching sections. Steps 1 to 4 are stored and drawn first, followed by the required-item
 * markers. Language and dialect names and levels are then translated in place before the
 * autobiography, attachments and self-improvement data are stored and the remaining sections are
 * drawn.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.extension.handler

suspend fun ResumeDetailFragment.callApiRStepAll(userData: UserData) {
    val data = v5ApiRepository.getResumePreviewData(userData, viewData.resumeGuid)
    data.handler(baseActivity, {
        dismissProgressView()
        val resultData = data.rtnData as? ResumePreviewData ?: return@handler
        basicInfoData = resultData.restep1
        educationData = resultData.restep2
        // The education data is also stored in dataManager under its key.
        dataManager.setData(DataManagerKey.API_JOB_ACTION_RESUME_EDUCATION, educationData)
        conditionsData = resultData.restep3
        experienceData = resultData.restep4
        setBasicInfo()
        setEducation(resultData.restep2)
        setConditionText(resultData.restep3)
        setJobExperience()
        renderRequiredItemStep()
        mLangSkillData = resultData.restep5
        // Translate names and each comma-separated level entry
        mLangSkillData.tDetail1Lang.forEach {
            it.langN = getTranslatedText(it.langN)
            // For example, "A,B" becomes the translations of A and B rejoined with a comma, while
            // a value without commas is translated as one entry.
            it.langLevelN = it.langLevelN.split(",")
                .joinToString(",") { level -> getTranslatedText(level) }
        }
        mLangSkillData.tDetail1Dialect.forEach {
            it.dialectN = getTranslatedText(it.dialectN)
            it.dialectLevelN = it.dialectLevelN.split(",")
                .joinToString(",") { level -> getTranslatedText(level) }
        }
        mAutobiographyData = resultData.restep6
        // Missing attachment lists become empty lists, so these fields never hold null.
        mCollectionsFileList = resultData.attachmentshow ?: arrayListOf()
        mCollectionsLinkList = resultData.linkAttachmentItem ?: listOf()
        selfImprovementData = resultData.selfImprovement
        setBonusItemLayoutVisible()
        setSelfImprovement()
        setSchoolExperience()
        setLanguageExperience()
        setComputerSkill()
        setAutobiography()
        setResumeRecomm()
        setResumeCollection()
    })
}
