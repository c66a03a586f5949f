/*
 * Handles the prompt that offers to reopen the last viewed job or company detail. Confirm and
 * cancel each log an event, chosen by whether the popup is a job detail, with the checkbox state
 * sent as isSkip. Both then store whether the prompt should show again, and confirm also opens a
 * detail page built from jsonData. Dismiss only sets the shared
 * HomePagePopupManager.hasShowReturnDetail flag.
 */
package dorvovia.app1111.manager

import android.content.Context

import com.lorderel.CustomLib.framework.BaseActivity

import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment

import org.json.JSONObject

class ReturnToDetailPromptCallback(private val popup: HomePagePopupManager.PopupType.ReturnToDetailPopup,
                                   private val manager: HomePagePopupManager,
                                   private val activity: BaseActivity,
                                   private val ctx: Context,
                                   private val jsonData: JSONObject,
                                   private val dismissAction: () -> Unit
) : PromptMessageDialog.PromptMessageCallback {
    override fun onConfirm(checked: Boolean) {
        // extraInfo is a JSON string such as {"isSkip":true} when the box is checked.
        val extraInfo = JSONObject().apply {
            put("isSkip", checked)
        }.toString()

        if (popup.isJobDetail) {
            manager.callApiCatchLog(activity,
                itemName = ctx.getString(R.string.event_job_home_goto_latest_job),
                otd = extraInfo)

            // A missing or blank PositionID becomes null, so no page opens, but the event is still
            // logged and the preference is still saved.
            jsonData.optString("PositionID", "").ifBlank { null }?.let {
                JobDetailPageFragment().apply {
                    setId(it)
                }.also { newFragment ->
                    manager.gotoNextPage(
                        activity = activity,
                        fragment = newFragment
                    )
                }
            }

        } else {
            manager.callApiCatchLog(activity,
                itemName = ctx.getString(R.string.event_job_home_goto_latest_company),
                otd = extraInfo)

            jsonData.optString("id", "").ifBlank { null }?.let {
                // The same blank-to-null rule applies to id, but here the fragment is built by
                // newInstance rather than a setter.
                CompanyDetailFragment.newInstance(it)
            }?.also { newFragment ->
                manager.gotoNextPage(
                    activity = activity,
                    fragment = newFragment
                )
            }
        }

        // A checked box means skip next time, so checked = true stores false for showing the
        // alert.
        PreferenceHelper.setShouldShowReturnDetailAlert(!checked)
    }

    override fun onDismiss() {
        HomePagePopupManager.hasShowReturnDetail = true
    }

    override fun onCancel(checked: Boolean) {
        val extraInfo = JSONObject().apply {
            put("isSkip", checked)
        }.toString()

        if (popup.isJobDetail) {
            manager.callApiCatchLog(activity,
                itemName = ctx.getString(R.string.event_job_home_no_goto_latest_job),
                otd = extraInfo)
        } else {
            manager.callApiCatchLog(activity,
                itemName = ctx.getString(R.string.event_job_home_no_goto_latest_company),
                otd = extraInfo)
        }

        PreferenceHelper.setShouldShowReturnDetailAlert(!checked)

        // Cancel calls dismissAction itself, after logging and saving; onConfirm does not.
        dismissAction()
    }

    override fun onSingleButton(checked: Boolean) {
        super.onSingleButton(checked)
    }
}
