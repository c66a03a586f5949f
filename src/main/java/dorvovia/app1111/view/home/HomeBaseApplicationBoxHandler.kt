/*
 * Handles the home list's application-box button: it logs the tap, sends signed-out users to
 * login, and otherwise asks ApplicationBoxDataHolder to add or remove the job. The holder receives
 * the job's current isDeliverFolder flag plus one result callback per direction. On success, each
 * callback updates the holder's id set, flips the flag on the shared JobData, redraws that adapter
 * row and refreshes the box count. On failure it only shows an error snackbar, so the row keeps
 * its old state.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.JobData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener
import dorvovia.app1111.R
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter
import org.json.JSONObject

/**
 * 首頁應徵夾相關處理類
 */
class HomeBaseApplicationBoxHandler(
    private val fragment: HomeBaseFragment,
    private val adapter: HomeJobAdapter?
) : OnApplicationBoxButtonClickListener {

    override fun onApplicationButtonBoxClick(position: Int, data: JobData) {
        val jobId = data.positionID.toInt()
        // The event name follows the state before the tap. A job already in the box
        // (isDeliverFolder true) logs a removal; otherwise it logs an addition.
        val eventName = if (data.isDeliverFolder)
            fragment.getString(R.string.event_job_home_job_remove_application_box)
        else
            fragment.getString(R.string.event_job_home_job_add_application_box)

        val json = JSONObject().apply {
            put("positionID", jobId)
        }

        // Logging runs before the login check, so taps by signed-out users are recorded too.
        fragment.callApiCatchLog(itemName = eventName, otd = json.toString())

        if (!fragment.isLogin) {
            fragment.gotoNextPage(LoginFragment())
            return
        }

        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
            fragment.baseActivity,
            jobId,
            data.isDeliverFolder,
            // 加入應徵夾結果
            { result, message ->
                addApplicationBoxResult(
                    fragment,
                    jobId,
                    data,
                    adapter,
                    position,
                    result,
                    message
                )
            },
            // 移出應徵夾結果
            { result, message ->
                removeApplicationBoxResult(
                    fragment,
                    jobId,
                    data,
                    adapter,
                    position,
                    result,
                    message
                )
            }
        )
    }

    companion object {
        /**
         * Both result handlers are static and get everything through parameters. The lambdas pass
         * in the fragment, JobData and row position captured at tap time.
         */
        private fun addApplicationBoxResult(
            fragment: HomeBaseFragment,
            jobId: Int,
            data: JobData,
            adapter: HomeJobAdapter?,
            positionInAdapter: Int,
            result: Boolean,
            message: String
        ) {
            if (result) {
                fragment.showBaseSnackBar(message, SnackBarType.SUCCESS)
                ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                // The flag is flipped, not set. A job shown as false becomes true here, so the
                // next tap on the same row takes the remove path.
                data.isDeliverFolder = !data.isDeliverFolder
                adapter?.notifyItemChanged(positionInAdapter)
                fragment.setApplicationBoxCount()
            } else {
                fragment.showBaseSnackBar(message, SnackBarType.ERROR)
            }
        }

        private fun removeApplicationBoxResult(
            fragment: HomeBaseFragment,
            jobId: Int,
            data: JobData,
            adapter: HomeJobAdapter?,
            positionInAdapter: Int,
            result: Boolean,
            message: String
        ) {
            if (result) {
                fragment.showBaseSnackBar(message, SnackBarType.SUCCESS)
                ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                data.isDeliverFolder = !data.isDeliverFolder
                adapter?.notifyItemChanged(positionInAdapter)
                fragment.setApplicationBoxCount()
            } else {
                fragment.showBaseSnackBar(message, SnackBarType.ERROR)
            }
        }
    }
}
