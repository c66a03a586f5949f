/*
 * Routes a dialog's confirm press by its button action. Each known action first logs a click event
 * to Firebase Analytics, using a string resource as the event name. It then navigates from the job
 * detail fragment to resume main, member settings or the chat page. Two of the actions also set
 * flags on the fragment's imDataHolder.
 */
package dorvovia.app1111.view.JobDetail

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.DataEnum.JobOnlineAskMsgEventType.ButtonAction
import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment

internal class HasActionResumeCallBack(
    private val buttonAction: ButtonAction?,
    private val activity: BaseActivity,
    private val fragment: JobDetailPageFragment
) : CustomDialogCallBack {
    /**
     * Text input is ignored; only the plain confirm carries an action.
     */
    override fun dataCallBack(editstr: String?) {
    }

    override fun dataCallBack() {
        // A null or unlisted action does nothing, not even logging.
        when (buttonAction) {
            ButtonAction.GO_TO_RESUME_MAIN -> {
                activity.getString(R.string.event_job_chat_chat_confirm_resume_main).apply {
                    FirebaseAnalyticsManager.sendEvent(this, CatchLogEvent.CLICK)
                }
                fragment.gotoNextPage(ResumeMainFragment())
            }

            ButtonAction.GO_TO_SET_MEMBER_MANAGEMENT -> {
                activity.getString(R.string.event_job_chat_chat_confirm_set).apply {
                    FirebaseAnalyticsManager.sendEvent(this, CatchLogEvent.CLICK)
                }
                // The flag is set before the settings page is built, which receives its value as
                // an argument.
                fragment.imDataHolder.isAnchorDialogFlag = true
                fragment.gotoNextPage(
                    SettingHostFragment.newInstance(
                        SettingHostFragment.ToPage.MemberSetting, fragment.imDataHolder.isAnchorDialogFlag
                    )
                )
            }

            ButtonAction.GO_TO_IM_CHAT_PAGE -> {  //查看詳細資料
                activity.getString(R.string.event_job_chat_chat_confirm_im_details).apply {
                    FirebaseAnalyticsManager.sendEvent(this, CatchLogEvent.CLICK)
                }
                // Without loaded job data the chat page is not opened, though the click is already
                // logged.
                fragment.jobDetailData?.also {
                    fragment.goToChatPage(it)
                }
            }

            ButtonAction.GO_TO_RESUME_MAIN_SHOW_DIALOG -> {
                activity.getString(R.string.event_job_chat_chat_confirm_resume_main).apply {
                    FirebaseAnalyticsManager.sendEvent(this, CatchLogEvent.CLICK)
                }
                fragment.gotoNextPage(ResumeMainFragment())
                // Unlike GO_TO_RESUME_MAIN, this also sets noResumeDialogFlag, after navigation
                // begins.
                fragment.imDataHolder.isNoResumeDialogFlag = true
            }

            else -> {}
        }
    }
}
