/*
 * Turns a job's block and open state, and the user's resume list, into IMJobOnlineAskMagData
 * hints. Each hint carries a title string resource, an optional button title and action, a disable
 * flag, or a process event. getJobAndCompanyState decides whether an online inquiry may start. Its
 * CHECK_RESUME_STATE result signals that the resume list must be judged next, which
 * getIsHasResumeListState does by choosing between a go-edit prompt and the agree-and-chat prompt.
 * getIsCanTalkState judges a conversation already under way, returning an empty hint when talking
 * may go on.
 */
package dorvovia.app1111.helper

import com.lorderel.api.data.JobData.ResumeData

import dorvovia.app1111.Data.IMJobOnlineAskMagData
import dorvovia.app1111.DataEnum.JobOnlineAskMsgEventType
import dorvovia.app1111.DataEnum.JobOnlineAskMsgEventType.JobStateCode
import dorvovia.app1111.R

class JobOnlineAskIMDataHelper {
    /**
     * Neither flag is read or changed by this class's methods; they are mutable state kept for
     * whoever holds the helper.
     */
    var isNoResumeDialogFlag = false
    var isAnchorDialogFlag = false


    /**
     * @param isJobBlock 是否有在封鎖清單裡
     */
    fun getIsCanTalkState(
        companyBlock: Int?,
        isJobBlock:Boolean
    ): IMJobOnlineAskMagData? {

        // Because the when below is an expression with no else branch, it must cover every
        // JobStateCode value, so a new code will not compile until it gets a branch here.
        val jobStateCode = JobStateCode.find(companyBlock,isJobBlock )
        // Unlike getJobAndCompanyState, NO_OPEN_AND_COMPANY_BLOCK_USER shows the company-block
        // hint here, NO_OPEN_ONLINE_INQUIRY lets the talk continue, and no branch sets a button.
        return when (jobStateCode) {
            //被個企封鎖或企業帳號已過期
            JobStateCode.NO_OPEN_AND_COMPANY_BLOCK_USER, JobStateCode.COMPANY_BLOCK_USER, JobStateCode.COMPANY_EXPIRED ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_companies_block_user
                )
            //使用者已封鎖企業
            JobStateCode.USER_BLOCK_COMPANY ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_job_seekers_later_block_companies
                )
            //可繼續對話，不顯示提示
            JobStateCode.NO_OPEN_ONLINE_INQUIRY, JobStateCode.COMPANY_ACCEPT_NO_RESUME_USER, JobStateCode.NORMAL_JOB_ONLINE_ASK ->
                IMJobOnlineAskMagData()

            // An error gives no title, only the ERROR process event for the caller to act on.
            JobStateCode.ERROR ->
                IMJobOnlineAskMagData(
                    processEventType = JobOnlineAskMsgEventType.ProcessEvent.ERROR
                )

        }

    }


    /**
     * 檢查 履歷檢查
     * @param resumeDataList 給null 會判定有異常
     */
    fun getIsHasResumeListState(
        resumeDataList: List<ResumeData?>?
    ): IMJobOnlineAskMagData {
        // The null branch must come first; the smart cast after it is what allows isEmpty, and a
        // list holding only null entries is not empty, so it gets the agree prompt.
        return when {

            resumeDataList == null ->
                IMJobOnlineAskMagData(
                    processEventType = JobOnlineAskMsgEventType.ProcessEvent.ERROR
                )

            // The job stays enabled (isDisableJob false) while the button sends the user to resume
            // editing.
            resumeDataList.isEmpty() ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_no_resume_or_incomplete,
                    actionTextRes = R.string.go_edit,
                    isShowDialogSingleBtn = false,
                    btnAction = JobOnlineAskMsgEventType.ButtonAction.GO_TO_RESUME_MAIN_SHOW_DIALOG
                )
            else ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_default_open_online_ask,
                    actionTextRes = R.string.im_msg_hint_action_text_agree,
                    isShowDialogSingleBtn = false,
                    btnAction = JobOnlineAskMsgEventType.ButtonAction.GO_TO_IM_CHAT_PAGE
                )
        }
    }

    /**
     * 判斷 job和company 是否可申請
     */
    fun getJobAndCompanyState(
        companyBlock: Int?,
        positionBlock: Boolean?
    ): IMJobOnlineAskMagData? {
        // positionBlock is nullable here, whereas getIsCanTalkState passes a non-null Boolean to
        // the same find.
        val jobStateCode = JobStateCode.find(companyBlock, positionBlock)

        // Branches fall into three groups: cannot open (OK button, job disabled, except
        // USER_BLOCK_COMPANY, which keeps the job enabled and links to member management), needs a
        // resume check, and may send directly.
        return when (jobStateCode) {

            /**
             * 不可開啟
             */
            //封鎖公司(我封鎖個企)，前往會員管理
            JobStateCode.USER_BLOCK_COMPANY ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_user_block_companies,
                    actionTextRes = R.string.go_edit,
                    isShowDialogSingleBtn = false,
                    btnAction = JobOnlineAskMsgEventType.ButtonAction.GO_TO_SET_MEMBER_MANAGEMENT
                )
            //職務或公司未開放線上詢問
            JobStateCode.NO_OPEN_AND_COMPANY_BLOCK_USER, JobStateCode.NO_OPEN_ONLINE_INQUIRY ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_job_online_inquiries_are_not_open,
                    actionTextRes = R.string.tips_ok,
                    isShowDialogSingleBtn = true
                )
            //被個企封鎖或企業帳號已過期
            JobStateCode.COMPANY_BLOCK_USER, JobStateCode.COMPANY_EXPIRED
                ->
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_companies_block_user,
                    actionTextRes = R.string.tips_ok,
                    isShowDialogSingleBtn = true
                )

            /**
             * 需履歷判定
             */
            JobStateCode.COMPANY_ACCEPT_NO_RESUME_USER ->
                IMJobOnlineAskMagData(
                    processEventType = JobOnlineAskMsgEventType.ProcessEvent.CHECK_RESUME_STATE
                )
            //可直接送出
            JobStateCode.NORMAL_JOB_ONLINE_ASK->{
                // Same hint as the non-empty-list branch of getIsHasResumeListState, so a direct
                // send and a passed resume check show the same agree prompt.
                IMJobOnlineAskMagData(
                    hintMessageRes = R.string.im_msg_hint_default_open_online_ask,
                    actionTextRes = R.string.im_msg_hint_action_text_agree,
                    isShowDialogSingleBtn = false,
                    btnAction = JobOnlineAskMsgEventType.ButtonAction.GO_TO_IM_CHAT_PAGE
                )
            }

            // As in getIsCanTalkState, an error carries only the ERROR process event.
            JobStateCode.ERROR ->
                IMJobOnlineAskMagData(
                    processEventType = JobOnlineAskMsgEventType.ProcessEvent.ERROR
                )
        }


    }
}
