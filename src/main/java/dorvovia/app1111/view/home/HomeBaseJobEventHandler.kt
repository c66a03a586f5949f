/*
 * Receives job-card and favorite taps from HomeJobAdapter on the home fragment. A card tap logs
 * the JobData as JSON, opens JobDetailPageFragment with that data and sends an analytics event. A
 * favorite tap logs, sends signed-out users to login, then calls JobCollectHelper to collect or
 * uncollect. The helper's callback reaches a static result handler, which updates isCollected on
 * the shared JobData and redraws the row through notifyItemChanged so the adapter shows the new
 * state.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.JobData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter
import org.json.JSONObject

/**
 * 工作事件處理類
 */
class HomeBaseJobEventHandler(
    private val fragment: HomeBaseFragment,
    private val adapter: HomeJobAdapter?
) : HomeJobAdapter.OnJobEventHandle {
    override fun onClickJobItem(data: JobData) {
        // Utils.canClickAgain gates the whole handler. When it returns false, the tap is dropped
        // without logging or navigation.
        if (Utils.canClickAgain()) {
            // Any exception in logging, navigation or analytics is reported to Crashlytics instead
            // of crashing, and the steps after the failing one are skipped.
            runCatching {
                // 發送點擊事件 Log
                fragment.callApiCatchLog(
                    itemName = R.string.event_job_home_job_card,
                    otd = Gson().toJson(data)
                )

                val jobInfoPageFragment = JobDetailPageFragment().apply {
                    setJobData(data)
                }

                fragment.gotoNextPage(jobInfoPageFragment)

                FirebaseAnalyticsManager.sendEvent(
                    fragment.baseActivity.getString(R.string.event_part_time_home_click_job_detail),
                    CatchLogEvent.CLICK
                )
            }.onFailure { error ->
                Firebase.crashlytics.recordException(error)
            }
        }
    }

    /**
     * isCollect is the action requested by the adapter and is not read from data. True means
     * collect; false means remove the favorite.
     */
    override fun onClickCollect(isCollect: Boolean, position: Int, data: JobData) {
        val eventNameResId = if (isCollect)
            R.string.event_job_home_job_add_favorite
        else
            R.string.event_job_home_job_remove_favorite

        fragment.callApiCatchLog(
            itemName = eventNameResId,
            otd = JSONObject().apply { put("positionID", data.positionID) }.toString()
        )

        // Signed-out users are logged first, then sent to LoginFragment without any change to the
        // favorite state.
        if (!fragment.isLogin) {
            fragment.gotoNextPage(LoginFragment())
            return
        }

        if (isCollect) {
            JobCollectHelper.INSTANCE.collectJob(
                fragment.baseActivity,
                data.positionID
            ) { isCollected, message ->
                handleCollectResult(
                    data,
                    adapter,
                    position,
                    fragment,
                    isCollected,
                    message.orEmpty()
                )
            }
        } else {
            JobCollectHelper.INSTANCE.delCollectJob(
                fragment.baseActivity,
                data.positionID
            ) { isCanceled ->
                handleUncollectResult(data, adapter, position, fragment, isCanceled)
            }
        }
    }

    companion object {

        /**
         * 處理收職缺結果
         *
         * @param data     JobData
         * @param adapter  HomeJobAdapter
         * @param position 位置
         * @param fragment HomeBaseFragment
         * @param isCollected   是否收藏成功
         * @param message  提示訊息
         */
        private fun handleCollectResult(
            data: JobData,
            adapter: HomeJobAdapter?,
            position: Int,
            fragment: HomeBaseFragment,
            isCollected: Boolean,
            message: String
        ) {
            // Sets isCollected to true outright instead of toggling, so a repeated success leaves
            // the flag unchanged. On failure the row is not redrawn and only the error message is
            // shown.
            if (isCollected) {
                data.isCollected = true
                adapter?.notifyItemChanged(position)
                fragment.showFavoriteSnackbar(message)
            } else {
                fragment.showBaseSnackBar(message, SnackBarType.ERROR)
            }
        }

        /**
         * 處理取消收職缺
         *
         * @param data     JobData
         * @param adapter  HomeJobAdapter
         * @param position 位置
         * @param fragment HomeBaseFragment
         * @param isCanceled    是否取消成功
         */
        private fun handleUncollectResult(
            data: JobData,
            adapter: HomeJobAdapter?,
            position: Int,
            fragment: HomeBaseFragment,
            isCanceled: Boolean
        ) {
            // The delete callback gives only a Boolean, so there is no message to show. When it is
            // false, the flag, the row and the snackbar are all left as they were.
            if (isCanceled) {
                data.isCollected = false
                adapter?.notifyItemChanged(position)
                JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(
                    fragment.view, fragment.getSnackbarBottomMargin()
                )
            }
        }
    }

}
