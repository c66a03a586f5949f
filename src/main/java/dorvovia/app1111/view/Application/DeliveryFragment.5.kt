/*
 * Drives the job application screen: one click listener routes taps by view id to navigation, memo
 * reset, the resume check dialog, list expand and collapse, application cancelling and the ad
 * banner. The similar-job list is refreshed with submitList after favourite or application-box
 * changes succeed, each time keeping only the first six converted entries. Flags shared between
 * handlers decide what later taps do: isWatchMore sets the expand label, and popMorePage, set only
 * by a confirmed cancel, makes popBack leave two pages instead of one.
 */
package dorvovia.app1111.view.Application

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.MemoData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.OtherAdBannerResponse
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.Adapter.PositionAdapter
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle
import dorvovia.app1111.view.CustomView.CustomLayoutView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import dorvovia.app1111.view.JobDetail.DetailAdapter.SimilarJobAdapter
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import kotlinx.coroutines.launch

/** 投遞Fragment */
class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {

    /**
     * Read by logApplyStep, which uses the first entry's job name, and by the health check, which
     * passes the entries deduplicated by jobId.
     */
    internal val deliveryDataList: List<DeliveryData> = ArrayList()
    /**
     * Source for the reset button, which copies the entry at resetPos back into the memo title and
     * content fields.
     */
    private var mMemoList: ArrayList<MemoData> = ArrayList()
    private var dataManager: DataManager? = null
    private var memoTitle: CustomResumeEditText? = null
    private var memoContent: CustomResumeEditText? = null
    private var reset: TextView? = null
    private var positionView: RecyclerView? = null
    private var remindLayout: RelativeLayout? = null
    private var resumeRemind: RelativeLayout? = null
    private var customLayoutView: CustomLayoutView? = null
    private var customLayoutWithoutList: CustomLayoutView? = null
    private var similarJobAdapter: SimilarJobAdapter? = null
    /**
     * When null, both custom layouts are hidden on a banner tap and no event or navigation
     * happens.
     */
    internal var adBannerData: OtherAdBannerResponse.Data.Data? = null
    /**
     * The health check button does nothing while this is null.
     */
    internal var mSelectedResumeData: ResumeData? = null
    /**
     * Flipped on every click_layout tap just before showResumeNotify runs, so that method sees the
     * new value.
     */
    internal var isClick = false
    /**
     * False means the position list is collapsed and the button shows the expand text with a down
     * arrow.
     */
    private var isWatchMore = false
    /**
     * Set to true only after the user confirms cancelling the application; popBack reads it to
     * decide whether to leave a second page.
     */
    private var popMorePage = false
    private var resetPos = 0
    private var watchArrow: ImageView? = null
    private var watchText: TextView? = null

    /**
     * The job title falls back to the literal "NULL" when deliveryDataList is empty. Logging runs
     * in lifecycleScope, so it is cancelled if the lifecycle ends first.
     */
    private fun logApplyStep() {
        val params = mapOf(
            "item_name" to "\u6211\u8981\u61c9\u5fb5page",
            "job_title" to (deliveryDataList.firstOrNull()?.jobName ?: "NULL")
        )

        lifecycleScope.launch {
            FirebaseAnalyticsManager.logApplyStep(params)
        }
    }

    /**
     * Opens the detail page of the first resume whose resume_type is 1, after storing it in
     * dataManager under RESUME_DATA. The progress view is dismissed on every response. Nothing
     * else happens if the code is not 200, the payload is not an array or no type-1 resume exists.
     */
    private fun navigationToFillInFirstSimplifiedResume() {
        showProgressView()
        ApiManager.getInstance().getResumeList(20044, userId, 2) { data: ResultHttpData ->
            dismissProgressView()
            super.onResult(data)
            if (data.rtnCode == 200) {
                // A payload that is not an array becomes null here, and the response is then
                // ignored.
                val rtnData = data.rtnData as? Array<*>

                if (rtnData != null) {
                    // Elements that are not ResumeData are dropped, so a mixed array still yields
                    // its usable resumes.
                    val resumeList = rtnData.filterIsInstance<ResumeData>()

                    // the first simplified resume (type 1)
                    val resumeData = resumeList.firstOrNull { it.resume_type == 1 }

                    if (resumeData != null) {
                        dataManager?.setData(DataManagerKey.RESUME_DATA, resumeData)
                        gotoNextPage(ResumeDetailFragment.newInstance(resumeData.convertToResumeDetailDefaultViewData()))
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless a user is stored and that user has an ncAccessToken. Of the two
     * callbacks, success in the first records the job id with addJobId and success in the second
     * removes it with removeJobId. Both then resubmit the first six converted jobs so the list
     * reflects the holder's new state. Failures only show an error snackbar.
     */
    private fun onApplicationBoxButtonClick(
        similarJobViewData: SimilarJobViewData,
        jobData: ArrayList<SimilarJobData>
    ) {
        // job_id is force-unwrapped, so a similar job without an id throws here before any request
        // is sent.
        val jobId = similarJobViewData.similarJobData.job_id!!.toInt()
        val userData = UserPreference.getUserData()
        if (userData != null && userData.ncAccessToken != null) {
            ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                baseActivity,
                jobId,
                similarJobViewData.isAddToApplicationBox,
                { isSuccess: Boolean, message: String ->
                    if (isSuccess) {
                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                        ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                        similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                },
                { isSuccess: Boolean, message: String ->
                    if (isSuccess) {
                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                        ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                        similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                    } else {
                        showBaseSnackBar(message, SnackBarType.ERROR)
                    }
                }
            )
        }
    }

    /**
     * Each when branch matches one view id; a view that uses this listener but has no branch is
     * ignored.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.no_resume_layout -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_no_resume), CatchLogEvent.CLICK)
                val resumeMainFragment = ResumeMainFragment()
                resumeMainFragment.setData(false)
                gotoNextPage(resumeMainFragment)
            }

            R.id.reset -> {
                // An empty memo list leaves both fields unchanged.
                if (mMemoList.size > 0) {
                    memoTitle!!.editText.setText(mMemoList[resetPos].memoTitle)
                    memoContent!!.editText.setText(mMemoList[resetPos].memoContent)
                }
            }

            R.id.close -> {
                remindLayout!!.visibility = View.GONE
            }

            R.id.resume_close -> {
                resumeRemind!!.visibility = View.GONE
            }

            R.id.bt_resume -> {
                submitResume()
            }

            R.id.bt_healthCheck -> {
                // The check needs both a selected resume and a logged-in user; if either is
                // missing, the tap returns without opening anything.
                val selectedResumeData = mSelectedResumeData ?: return@OnClickListener
                val userData = userData ?: return@OnClickListener
                // distinctBy keeps only the first entry for each jobId, so repeated jobs reach the
                // check once.
                val bundle = ResumeCheckBundle(
                    selectedResumeData,
                    userData,
                    deliveryDataList.distinctBy { it.jobId },
                    deliveryFrom = deliveryFrom
                )
                // The bundle is placed in the shared view model before the dialog is created, so
                // the dialog can read it when shown.
                sharedViewModel.setResumeCheckBundle(bundle)
                // If the function-switch data or its quota is missing, the dialog receives 3.
                val quota = FunSwitchDataHolder.INSTANCE.funSwitchData?.common?.asiResumeCheckQuota ?: 3
                val dialog = ResumeCheckBottomSheetDialog.newInstance(quota)
                dialog.show(parentFragmentManager)
            }

            R.id.ic_back, R.id.first_go_back -> {
                popBack()
            }

            R.id.click_layout -> {
                isClick = !isClick
                showResumeNotify()
            }

            R.id.watch_more -> {
                // Both branches flip isWatchMore and call toggleExpand once, so the label, the
                // arrow and the adapter's expanded state change together.
                if (isWatchMore) {
                    watchText!!.setText(R.string.delivery_expand)
                    watchArrow!!.setImageResource(R.drawable.icon_16_arrow_gray_down)
                    isWatchMore = !isWatchMore
                    (positionView?.adapter as PositionAdapter).toggleExpand()
                } else {
                    watchText!!.setText(R.string.delivery_collapse)
                    watchArrow!!.setImageResource(R.drawable.icon_16_arrow_gray_up)
                    isWatchMore = !isWatchMore
                    (positionView?.adapter as PositionAdapter).toggleExpand()
                }
            }

            R.id.look_record -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_resume_success_commit_list),
                    CatchLogEvent.CLICK
                )
                gotoNextPage(ApplyRecordFragment.newInstance())
            }

            R.id.cancel_deliver -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_resume_success_cancel_commit),
                    CatchLogEvent.CLICK
                )
                // Only the positive button acts: it sets popMorePage and then pops. The cancel
                // button is given no listener, so it just closes the dialog.
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.apply_confirmCancelApplication),
                    getTranslatedText(core_lib.R.string.g_sure),
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                popMorePage = true
                                popBack()
                            }
                        }
                    },
                    getTranslatedText(core_lib.R.string.g_cancel),
                    null
                )
            }

            R.id.custom_activity_layout -> {
                // Each tap re-applies the visibility of both custom layouts from adBannerData
                // before the banner is used.
                customLayoutView?.visibility = if (adBannerData != null) View.VISIBLE else View.GONE
                customLayoutWithoutList?.visibility = if (adBannerData != null) View.VISIBLE else View.GONE
                val banner = adBannerData
                if (banner != null) {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity.getString(R.string.event_resume_success_commit_ad, banner.title),
                        CatchLogEvent.CLICK
                    )
                    // A true target opens the link outside the app through an ACTION_VIEW intent,
                    // with the URL built by getAutoLoginUrl from the link and the user data. Any
                    // other value, including null, opens it in the app through DeepLinkHelper. A
                    // null link becomes an empty string in both cases.
                    if (banner.target == true) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(
                            Utils.getUtils(baseActivity).getAutoLoginUrl(banner.linkUrl ?: "", userData, baseActivity)
                        )
                        startActivity(intent)
                    } else {
                        DeepLinkHelper.INSTANCE.openWebLink(this, banner.linkUrl ?: "", banner.title)
                    }
                }
            }
        }
    }

    /**
     * Removes the job from favourites if it is already collected, otherwise adds it. After a
     * successful removal the list is refreshed and the unfavourite snackbar is shown, and a failed
     * removal shows nothing. After a successful add the list is refreshed and the favourite
     * snackbar shows the returned message; a failed add shows that message as an error.
     */
    private fun onJobCollectIconClick(similarJobViewData: SimilarJobViewData, jobData: ArrayList<SimilarJobData>) {
        val jobId = similarJobViewData.similarJobData.job_id
        if (similarJobViewData.isCollect) {
            JobCollectHelper.INSTANCE.delCollectJob(baseActivity, jobId!!) { isSuccess: Boolean ->
                if (isSuccess) {
                    similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                    JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                }
            }
            // This return makes the remove and add requests mutually exclusive for one tap.
            return
        }
        JobCollectHelper.INSTANCE.collectJob(baseActivity, jobId!!) { isSuccess: Boolean, message: String ->
            if (isSuccess) {
                similarJobAdapter?.submitList(convertToSimilarJobViewData(jobData).take(6))
                showFavoriteSnackbar(message)
            } else {
                showBaseSnackBar(message, SnackBarType.ERROR)
            }
        }
    }

    /**
     * Always leaves one page. A second page is left only when a cancel was confirmed and
     * fromSimilarTotalCount is at least 0. For example, with popMorePage true and a count of 0 two
     * pages are popped, while with a count of -1 only one is.
     */
    private fun popBack() {
        gotoBack()
        if (popMorePage && fromSimilarTotalCount >= 0) {
            gotoBack()
        }
    }
}
