/*
 * Drives the resume main screen: it registers the photo, camera, crop and permission launchers,
 * loads the resume list, starts an auth request and reacts to the data it was launched with.
 * Network replies all come back through onResult, which branches on the request tag. The auth
 * reply (40000) asks for the profile (40002); a profile with exams calls getLatestReport, whose
 * reply (40005) fills the star button and its question icon. Tag 30016 fills the tip list and tag
 * 20066 confirms a status change and refreshes. swithChange opens or closes a resume through
 * callApiUpdateResumeStatus, and opening first passes an underage check.
 */
package dorvovia.app1111.view.newResume

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeUpdateType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import unnamed.FragmentCallbackDispatcher
import unnamed.ClickDispatchListener
import unnamed.ResumeMainClickListener
import unnamed.ResumeMainCallback
import unnamed.MultiCaseClickListener
import unnamed.MainFragmentTask

/**
 * Acts as its own ConnectListener, so every ApiManager call below passes this and gets its reply
 * in onResult.
 */
class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {
    var userData: UserData? = null
    private var profileData: ProfileData? = null
    private var rvResumeTip: RecyclerView? = null
    private var authData: AuthData? = null
    private var btCStar: TextView? = null
    private var cStarQuestion: ImageView? = null
    private var isFromTip: Boolean = false
    private var isResumeNeedTutorialShow: Boolean = false
    private var chooserPhotoCaller: ActivityResultLauncher<String>? = null
    private var openCameraCaller: ActivityResultLauncher<Intent>? = null
    private var permissionsCaller: ActivityResultLauncher<Array<String>>? = null
    private var cropImageCaller: ActivityResultLauncher<Intent>? = null
    private var mNeedBottomMenu: Boolean = false
    private var autoShowAddResumeMethodDialog = false
    /**
     * The progress view is dismissed for every reply before the tag is checked, so a failed or
     * unknown reply still clears it.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        when (data?.tag) {
            30016 -> {
                // A non-200 or empty reply leaves the tip list as it was.
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val point = data.rtnData as CheckIsPointData
                    // Only a missing or empty data list hides the tips. A non-empty list whose
                    // status is false leaves visibility unchanged.
                    if (point.result?.data?.isNotEmpty() == true) {
                        if (point.result.status) {
                            // Shows at most three tips. With 5 items, indexes 0 to 2 are copied
                            // into a new list. With 2 items, the original list is submitted as it
                            // is.
                            val dataList = if (point.result.data.size > 3) {
                                val pointList = ArrayList<CheckIsPointData.Result.Data>()
                                for (i in 0..2) {
                                    pointList.add(point.result.data[i])
                                }
                                pointList
                            } else point.result.data
                            rvResumeTip?.visibility = View.VISIBLE
                            getResumeTipAdapter().submitList(dataList)
                        }
                    } else rvResumeTip?.visibility = View.GONE
                }
            }
            40002 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    profileData = data.rtnData as? ProfileData
                    profileData?.let {
                        // The profile is stored in the shared DataManager before branching, so it
                        // is kept whether or not a report follows.
                        DataManager.getInstance(context).setData(DataManagerKey.PROFILE_DATA, profileData)
                        // A missing exams list counts as 0. Such a profile takes the else branch:
                        // the star button is shown with listener index 0, and no report is
                        // requested.
                        val examsSize = (profileData?.payload?.exams?.size ?: 0)
                        if (examsSize > 0) {
                            getLatestReport()
                        } else {
                            btCStar?.visibility = View.VISIBLE
                            btCStar?.setOnClickListener(
                                ResumeMainClickListener(
                                    this,
                                    0
                                )
                            )
                            dismissProgressView()
                        }
                    }
                }
            }
            40005 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val reportData = data.rtnData as? ReportData
                    // A null payload shows nothing, so the star button and question icon keep
                    // their earlier state.
                    reportData?.payload?.let {
                        btCStar?.visibility = View.VISIBLE
                        cStarQuestion?.visibility = View.VISIBLE
                        // Only the first planet entry is read, for both the question text here and
                        // the button label below. The payload must therefore hold at least one
                        // planet.
                        cStarQuestion?.setOnClickListener(
                            ClickDispatchListener(
                                this,
                                17,
                                reportData,
                                it.planets[0].desc
                            )
                        )
                        btCStar?.text = "${it.planets[0].planet} ${it.planets[0].mode}"
                        btCStar?.setOnClickListener(
                            MultiCaseClickListener(
                                reportData,
                                this,
                                17
                            )
                        )
                    }
                }
            }
            40000 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    authData = data.rtnData as? AuthData
                    // A reply that is not AuthData leaves authData null, and the chain stops here
                    // without a profile request.
                    authData?.let {
                        DataManager.getInstance(context).setData(DataManagerKey.AUTH_DATA, authData)
                        // Tag 40002 routes the profile reply back into the 40002 branch above. The
                        // request uses the talentNo and the auth payload's ichinokata.
                        ApiManager.getInstance().profile(
                            40002,
                            Integer.valueOf(userData?.talentNo ?: ""),
                            authData?.payload?.ichinokata,
                            this
                        )
                    }
                }
            }
            20066 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val result = data.rtnData as? ResumeStatusResult
                    // Only a true status shows the success snackbar and refreshes. A false status
                    // or a failed cast changes nothing.
                    if (result?.isStatus == true) {
                        showBaseSnackBar(
                            getTranslatedText(
                                core_lib.R.string.resume_updateResumeSuccess
                            )
                        )
                        refresh()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The task is queued on the assistant view's message queue, so it runs after onResume
        // returns. If the binding or view is null, nothing is queued.
        binding?.aiAssistantView?.post(MainFragmentTask(this, 0))
        // The screen name depends on isFromTip: the member event normally, and the tip-to-resume
        // event when the screen was entered from a tip.
        if (!isFromTip) {
            FirebaseAnalyticsManager.sendScreenName(
                activity = baseActivity,
                event = baseActivity.getString(R.string.event_member),
            )
        } else {
            FirebaseAnalyticsManager.sendScreenName(
                activity = baseActivity,
                event = getString(
                    R.string.event_resume_tip_to_resume_main
                ),
            )
        }
        if (isResumeNeedTutorialShow) {
            isResumeNeedTutorialShow = false
        }
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        // Only the top padding follows the status bar inset, so the title is not drawn under it.
        // The IME inset is ignored.
        binding?.titleMain?.setPadding(0, systemBars.top, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_resume_list_screen_view)
        // The launchers are registered here, before the fragment is started, as the Activity
        // Result API requires. Later code can then launch them without registering.
        permissionsCaller = contractsPermissionResult()
        chooserPhotoCaller = contractsChooserPhoto()
        cropImageCaller = contractsCropImage()
        openCameraCaller = contractsOpenCamera()
        initView()
        displayActivitySheet()
        // Results that other screens post under this key are delivered to the dispatcher while
        // this fragment is alive.
        setFragmentResultListener("REQUEST_KEY_VOICE_RESUME_RESULT", FragmentCallbackDispatcher(this, 13))
        // 抓履歷卡片資料
        getResumeListFromApi()
        // Tag 40000 starts the auth, then profile, then report chain handled in onResult.
        ApiManager.getInstance().auth(
            40000,
            Integer.valueOf(userData?.talentNo ?: ""),
            true,
            this
        )
        val data = arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions read the value untyped
            // and cast it safely, so a value of another type yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("resume_main_data", ResumeMainViewData::class.java)
            } else {
                it.getParcelable<Parcelable>("resume_main_data") as? ResumeMainViewData
            }
        }
        // The argument is cleared after use because arguments outlive the view. Without this, a
        // recreated view would show the pair dialog again.
        if (data is ResumeMainViewData.ShowResumePairDialog) {
            arguments?.putParcelable("resume_main_data", null)
            showResumePairDialog(data.resumeData)
        } else if (data is ResumeMainViewData.ShowAddResumeMethodDialog) {
            arguments?.remove("resume_main_data")
            // This case only sets a flag here and does not open a dialog.
            autoShowAddResumeMethodDialog = true
        }
        setListener()
    }

    /**
     * Only stores the value. Nothing shown here reads mNeedBottomMenu.
     */
    fun setData(needBottomMenu: Boolean) {
        mNeedBottomMenu = needBottomMenu
    }

    /**
     * isCheck true opens the resume and false closes it. removeScheduledDelivery is used only when
     * closing.
     */
    fun swithChange(resumeData: ResumeData, isCheck: Boolean, removeScheduledDelivery: Boolean) {
        if (isCheck) {
            showProgressView()
            checkUnderageState(object : CheckIsUnderageListener {
                override fun onNext(isUnderage: Boolean) {
                    super.onNext(isUnderage)
                    if (isUnderage) {
                        // A true underage result is saved to prefs.followParent and is never reset
                        // here. Later opens then go ahead even if the check returns false.
                        prefs.followParent = isUnderage
                    }
                    if (isUnderage || prefs.followParent) {
                        // Opening always sends removeScheduledDelivery false. On success it clears
                        // the close-dialog switch flag and passes a non-empty guid to
                        // mainViewModel.
                        callApiUpdateResumeStatus(
                            resumeGuid = resumeData.resumeGuid,
                            updateType = ResumeUpdateType.OPEN,
                            removeScheduledDelivery = false,
                            onSuccess = { guid ->
                                dismissProgressView()
                                dataManager.setData(DataManagerKey.RESUME_IS_SWTICH_FROM_CLOSE_DIALOG, false)
                                if (guid.isNotEmpty()) mainViewModel.setResumeGuid(guid)
                            },
                            onFailure = {
                                dismissProgressView()
                            }
                        )
                    } else {
                        // When the user is neither underage nor following a parent, the progress
                        // view is simply dismissed and no status call is made.
                        dismissProgressView()
                    }
                }

                override fun onError() {
                    super.onError()
                    dismissProgressView()
                }
            })
        } else {
            // Closing skips the underage check and shows no progress view. Its callbacks are
            // handled by ResumeMainCallback with indexes 3 and 4.
            callApiUpdateResumeStatus(
                resumeGuid = resumeData.resumeGuid,
                updateType = ResumeUpdateType.CLOSE,
                removeScheduledDelivery = removeScheduledDelivery,
                onSuccess = ResumeMainCallback(this, 3),
                onFailure = ResumeMainCallback(this, 4)
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: ResumeMainViewData): ResumeMainFragment {
            val fragment = ResumeMainFragment()
            // newInstance傳入data
            fragment.arguments = bundleOf("resume_main_data" to data)
            return fragment
        }
    }
}
