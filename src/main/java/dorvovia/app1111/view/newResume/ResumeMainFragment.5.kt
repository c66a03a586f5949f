/*
 * A fragment that shows the member's resume list with its profile header, a slider of test-result
 * reports and a switch that turns auto-updating on for every resume. Data comes in through
 * onResult, which the ConnectListener calls with each HTTP result and which routes it by
 * connectTypes; the full-info result refills userData, resumeData and resumeDataList and then
 * redraws the header, slider, switch and list. Clicks on list rows go through an
 * OnResumeItemClickListener object that moves to detail, preview or pairing flows. Toggling one
 * resume's switch stores its guid in pendingResumeSwitchGuid, and the next onResult clears it.
 * onViewCreated must read mResumeMainViewData before it calls initViewsWhenOnCreatedView, because
 * initRefreshState later branches on that field.
 */
package dorvovia.app1111.view.newResume

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dorvovia.app1111.Data.ResumeDetailViewData
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CStar.StarMainFragment
import dorvovia.app1111.view.CStar.TestResultDetailFragment
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment
import dorvovia.app1111.view.newResume.adapter.OnResumeItemClickListener
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog
import java.util.Calendar

class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {

    /**
     * Every view update goes through a safe call on this binding, so while it is null those
     * updates do nothing. onViewCreatedOnSupportVisible checks it for null to decide whether to
     * stash resumeData instead of drawing it.
     */
    private var binding: ResumeMainFragmentBinding? = null

    /**
     * One listener serves several views and dispatches on the view id; a click from any id not
     * listed here does nothing.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.layout_resume_photo -> setPhotoBottomSheet()
            R.id.no_resume -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_member_add_resume_first), CatchLogEvent.CLICK)
                // Only the empty-state view calls this, so it passes an empty array instead of
                // resumeDataList.
                showAddResumeBottomSheet(emptyArray())
            }
            R.id.add_resume_img_main -> {
                handleAddResumeClickEvent()
                callApiCatchLog(CatchLogEvent.CLICK, R.string.event_resume_list_add_resume, otdResumeCount)
            }
            R.id.back_press_icon -> gotoBack()
            R.id.im_setting -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_setting), CatchLogEvent.CLICK)
                gotoNextPage(SettingHostFragment.newInstance(SettingHostFragment.ToPage.MemberSetting))
            }

            R.id.example_resume_layout -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_resume_exp), CatchLogEvent.CLICK)
                gotoNextPage(ResumeExampleFragment())
            }
        }
    }

    /**
     * Guards against acting twice on the same resume's switch. onSwitchButtonCheckedChanged sets
     * it, and onResult clears it for every response type, so a repeated callback for that resume
     * is ignored until any HTTP result arrives.
     */
    private var pendingResumeSwitchGuid: String? = null
    private var userData: UserData? = null
    private var profileData: ProfileData? = null
    /**
     * Emptied at the start of each full-info result and then replaced with the sorted list. It
     * stays empty when no current or modifiable resume is found, and the auto-update listener and
     * onResultResumePair both read it.
     */
    private var resumeDataList: Array<ResumeData>? = null
    /**
     * onResultResumePair compares this guid with each resume in resumeDataList and sets
     * requset5JobCount to -1 on the match.
     */
    private var mPendingResumeRequestGuid: String? = null
    /**
     * The scroll listener shrinks and extends this button; while it is null, those calls do
     * nothing.
     */
    private var btAddResume: ExtendedFloatingActionButton? = null
    /**
     * Holds the resume from the latest full-info result. onRecoverInstanceState prefers it over
     * the saved one when the guids match, and onViewCreatedOnSupportVisible either draws it or
     * moves it into mResumeMainViewData.
     */
    private var resumeData: ResumeData? = null

    /**
     * The base handler runs first. The switch guard is then cleared no matter which request
     * finished, so a failed switch call also unlocks its resume. An inspection-tools result
     * triggers a full reload. The four modify-type requests only show a generic error dialog when
     * rtnCode is not 200; a success needs no action here.
     */
    override fun onResult(data: ResultHttpData) {
        super.onResult(data)
        pendingResumeSwitchGuid = null

        when (data.connectTypes) {
            ConnectTypes.RESUME_FULL_INFO_AND_PROFILE_FULL ->
                onResultResumeFullInfoAndProfileFull(data)
            ConnectTypes.RESUME_INSPECTION_TOOLS_UNITY ->
                requestResumeFullInfoAndProfileFull()
            ConnectTypes.RESUME_PAIR -> onResultResumePair(data)
            ConnectTypes.AVATAR_DELETE,
            ConnectTypes.RESUME_PICTURE_DELETE,
            ConnectTypes.RESUME_SWITCH_OPPEN,
            ConnectTypes.MODIFY_RESUME -> {
                if (data.rtnCode != 200) showCustomSingleDialog(
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.g_err_for_united_orders),
                    null,
                    false
                )
            }

            else -> {}
        }
    }

    /**
     * Keeps the switch state and its caption in step. If the state really changes, setting
     * isChecked from code also fires any attached OnCheckedChangeListener.
     */
    private fun setAutoUpdateSwitchOn(on: Boolean) {
        if (on) {
            binding?.autoUpdateSwitch?.isChecked = true
            binding?.tvAutoUpdateIsOpen?.text = getTranslatedText(core_lib.R.string.resume_alreadyAutoPublishSetting)
        } else {
            binding?.autoUpdateSwitch?.isChecked = false
            binding?.tvAutoUpdateIsOpen?.text = getTranslatedText(core_lib.R.string.resume_setupOneKeyUpdate)
        }
    }

    /**
     * When the stored auto-update flag is on, gathers every resume guid, skipping null ones, and
     * passes them to operateAutoUpdate. An empty list is still passed. When the flag is off, only
     * the switch is turned off.
     */
    private fun checkResumeAutoUpdate(resumeList: Array<ResumeData>) {
        if (ResumeHelper.getResumeAutoUpdate()) {
            val resumeGuidList: MutableList<String> = ArrayList()

            for (resumeData in resumeList) {
                val resumeGuid = resumeData.resumeGuid
                resumeGuid?.let { resumeGuidList.add(it) }
            }
            operateAutoUpdate(resumeGuidList, null)
        } else {
            setAutoUpdateSwitchOn(false)
        }
    }

    /**
     * Acts only on rtnCode 200 with non-null data, and it assumes rtnData is a ResumeMainViewData.
     * callPlace 1 enables refresh and the main layout and starts the spinner only in test-result
     * mode; callPlace 2 enables refresh but shows the guest view; 3 and any other value turn
     * everything off.
     */
    private fun onResultResumeFullInfoAndProfileFull(data: ResultHttpData) {
        if (data.rtnCode == 200 && data.rtnData != null) {
            val resumeMainViewData = data.rtnData as ResumeMainViewData
            userData = resumeMainViewData.userData

            // Cleared first so that an early return below leaves an empty list rather than the
            // previous user's resumes.
            resumeDataList = arrayOf()

            when {
                resumeMainViewData.callPlace == 1 -> {
                    if (ResumeMainViewData.CALL_TEST_RESULT == resumeMainViewData.callTestResult) {
                        initRefreshState(true, true, true)
                    } else {
                        initRefreshState(true, true, false)
                    }
                }
                resumeMainViewData.callPlace == 2 -> {
                    initRefreshState(true, false, false)
                }
                resumeMainViewData.callPlace == 3 -> {
                    initRefreshState(false, false, false)
                }
                else -> {
                    initRefreshState(false, false, false)
                }
            }

            val currentResume = resumeMainViewData.resumeData
            resumeData = currentResume
            // With no current resume, only checkPendingState runs before the final log call.
            if (currentResume != null) {
                val userPhotoPath: String? = userData?.userPhotoPath
                val profilePayload: ProfilePayload? = userData?.profilePayload

                // The photo hint and red marker show only when the resume has no profile.
                binding?.imRed?.run { setVisible(!currentResume.isHasProfile) }
                binding?.tvPhoto?.run { setVisible(!currentResume.isHasProfile) }

                // 判斷是否需要顯示紅點
                binding?.icRed?.run { setVisible(!currentResume.isHasPhotoPath) }

                // 顯示大頭貼 基本資料
                showUserData(profilePayload, userPhotoPath, !currentResume.profileMissingItems.isNullOrEmpty())

                val payload = userData?.resumePayload
                val resumeList = payload?.resume
                // mResumeList is stored before getModifyResume runs, so it holds the raw list even
                // when no resume qualifies.
                mResumeList = resumeList

                val resume = getModifyResume(resumeList)
                // A return here leaves the whole method, so the main layout stays as
                // initRefreshState set it, the adapter is not refreshed and onMasaLogWithUserId is
                // skipped.
                if (resume == null) {
                    logV("no resume.")
                    checkPendingState()
                    return
                }

                isShowMainLayout(true)

                // 顯示大頭貼 基本資料
                showUserData(userData?.profilePayload, userData?.userPhotoPath, false)

                resume.let { onMasaLogOpenResume(it) }

                // 隱藏project
                binding?.projectPathLayout?.setGone()

                //testResult not null 則顯示專案滑軌等
                val restResult = resumeMainViewData.reportData

                // The exam count is 0 whenever profileData, its payload or its exams are null or
                // empty; otherwise it is the size of the list.
                val testResultList = if (profileData?.payload?.exams?.isNotEmpty() == true) profileData?.payload?.exams?.size ?: 0 else 0
                restResult?.run {
                    binding?.projectPathLayout?.setVisible()
                    binding?.projectSlidePager?.run {
                        setVisible()
                        // Tapping a page in the slider calls onTestResultClick with that page's
                        // report.
                        val adapter = ResultProjectAdapter(restResult, testResultList, this@ResumeMainFragment::onTestResultClick)
                        setAdapter(adapter)

                        val pageMarginPx: Int
                        // With more than one planet, pages get a 25dp margin and are shifted by
                        // position * -(2 * offset + margin). With offset 0 and 25dp at density 2
                        // (50px), the page at position 1 moves left by 50px, so the next page
                        // peeks in. A single planet only gets a 20dp decoration.
                        if (restResult.getPayload().getPlanets().size > 1) {
                            pageMarginPx = pxFromDp(context, 25f)
                            val offsetPx = pxFromDp(context, 0f)

                            val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                                val myOffset = position * -(2 * offsetPx + pageMarginPx)
                                page.translationX = myOffset
                            }

                            // Keeping three pages alive on each side makes sure the neighbouring
                            // pages that peek in have been created.
                            offscreenPageLimit = 3
                            setPageTransformer(pageTransformer)

                            val itemDecoration = HorizontalMarginItemDecoration(pageMarginPx)

                            addItemDecoration(itemDecoration)
                        } else {
                            pageMarginPx = pxFromDp(context, 20f)

                            val itemDecoration = HorizontalMarginItemDecoration(pageMarginPx)

                            addItemDecoration(itemDecoration)
                        }
                    }
                }

                //透過TestResult判斷是否顯示更新
                if (ResumeMainViewData.CALL_TEST_RESULT == resumeMainViewData.callTestResult) {
                    binding?.ivStarWait?.run {
                        setGone()
                        clearAnimation()
                    }
                    if (restResult == null) {
                        binding?.autoUpdateSwitch?.run {
                            isChecked = false
                            isClickable = true
                        }
                        binding?.tvAutoUpdateIsOpen?.run {
                            text = getTranslatedText(core_lib.R.string.resume_upTest)
                            setTextColor(requireContext().getColor(R.color.P01_purple))
                        }
                        binding?.tvStarSystem?.run {
                            text = getTranslatedText(core_lib.R.string.resume_updateStarSystem)
                            setTextColor(requireContext().getColor(R.color.N00_main_font))
                        }
                        binding?.tvAutoUpdateTime?.setInvisible()
                    }
                }

                binding?.tvSendRecordLink?.text = resume.resumePath

                checkPendingState()

                // The adapter gets the sorted array, and the same array becomes resumeDataList, so
                // list positions and the auto-update checks see the same order.
                val newResumeDataList = resumeList.let { sortList(it) }
                val resumeDataArray = newResumeDataList?.toTypedArray()
                resumeDataList = resumeDataArray

                updateResumesAdapter(resumeDataArray)
            } else {
                checkPendingState()
            }

            onMasaLogWithUserId(resumeMainViewData.callPlace)
        }
    }

    /**
     * Clears modifedResumeSuccess on every call. It reads the callTestResult of the
     * mResumeMainViewData field, not of the response being handled, so its arguments apply only
     * when that field is in test-result mode. Otherwise refresh is disabled and the main layout is
     * forced visible whatever the arguments say.
     */
    private fun initRefreshState(
        swipeRefreshLayoutEnable: Boolean,
        isUpdate: Boolean,
        isUpTest: Boolean
    ) {
        modifedResumeSuccess = false
        if (ResumeMainViewData.CALL_TEST_RESULT == mResumeMainViewData?.callTestResult) {
            binding?.swipeRefreshLayout?.setEnabled(swipeRefreshLayoutEnable)
            isShowMainLayout(isUpdate)
            if (isUpTest) {
                binding?.ivStarWait?.run {
                    setVisible()

                    // Turns around the view's centre, one full turn every 3.5 seconds, with no end
                    // and a linear interpolator for constant speed. Only clearAnimation stops it,
                    // which the result handler and the non-test branch call.
                    val anim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        repeatCount = Animation.INFINITE
                        duration = 3500
                        interpolator = LinearInterpolator()
                        fillAfter = true
                    }
                    startAnimation(anim)
                }

                // The switch is locked in the checked state while the star-system result is
                // pending.
                binding?.autoUpdateSwitch?.run {
                    isChecked = true
                    isClickable = false
                }

                binding?.tvAutoUpdateIsOpen?.run {
                    text = getTranslatedText(core_lib.R.string.resume_CheckStarSystem)
                    setTextColor(requireContext().getColor(R.color.N05_hint_number))
                }
                binding?.tvStarSystem?.run {
                    text = getTranslatedText(core_lib.R.string.resume_alreadyAutoPublishSetting)
                    setTextColor(requireContext().getColor(R.color.N05_hint_number))
                }

                // Calendar.MONTH starts at 0, so month index 2 is shown as 3. Values are not
                // zero-padded, so day 5 shows as "5".
                val calendar = Calendar.getInstance()
                // Calendar.MONTH 從 0 開始
                binding?.tvAutoUpdateTime?.text = "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DATE)} ${getTranslatedText(core_lib.R.string.resume_specialTestResult)}"
            }
        } else {
            binding?.swipeRefreshLayout?.isEnabled = false
            binding?.ivStarWait?.visibility = View.GONE
            binding?.ivStarWait?.clearAnimation()
            binding?.llGuestView?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the resume whose guid matches mPendingResumeRequestGuid before checking rtnCode, so
     * the mark is set even when the pairing fails. On success, only the row at adapter position 0
     * is looked at, and findViewByPosition returns null when that row is not laid out, which skips
     * the tip.
     */
    private fun onResultResumePair(data: ResultHttpData) {
        // 防呆
        resumeDataList?.apply {
            for (item in this) {
                if (mPendingResumeRequestGuid == item.resumeGuid) {
                    item.requset5JobCount = -1
                }
            }
        }

        if (data.rtnCode != 200) return
        binding?.rvResumes?.layoutManager?.findViewByPosition(0)?.let {
            val searchingView = it.findViewById<ConstraintLayout>(R.id.layout_progress)
            if (searchingView?.visibility == View.VISIBLE) {
                // The switch from progress view to success tip happens only if the progress view
                // is still showing, so a second response does not show the tip again.
                searchingView.setGone()

                val searchSuccessView = it.findViewById<LinearLayout>(R.id.layout_search_success_tip)
                searchSuccessView?.setVisible()

                searchSuccessView?.let {
                    Handler(Looper.getMainLooper()).apply {
                        // The success tip hides itself 4000ms after it appears, through a handler
                        // on the main looper.
                        postDelayed({ it.setGone() }, 4000)
                    }
                }
                logV("HIHIHIHIHIHI--DATA=" + data.rtnData.toString())
            }
        }
    }

    /**
     * 更新履歷的話重刷
     */
    override fun onResumeFragmentResult() {
        requestResumeFullInfoAndProfileFull()
    }

    /**
     * 切換 swipeRefreshLayout 與訪客畫面
     *
     * @param isShow 是否顯示 SwipeRefreshLayout
     */
    private fun isShowMainLayout(isShow: Boolean) {
        binding?.run {
            if (isShow) {
                swipeRefreshLayout.setVisible()
                llGuestView.setGone()
            } else {
                llGuestView.setVisible()
                swipeRefreshLayout.setGone()
            }
        }
    }

    /**
     * Returns early when there is no base view data. When the ResumeMainViewData is missing, it
     * reloads everything and returns before any views are built. After that, modifedResumeSuccess
     * is true only for callPlace CALL_NEW_CREATE. With no API action yet, the API is called only
     * when the fragment is visible and the helper says the send results need refreshing.
     */
    override fun onRecoverInstanceState(savedInstanceState: Bundle) {
        super.onRecoverInstanceState(savedInstanceState)

        val jobBaseViewData: BaseViewData = mBaseViewData ?: return

        mResumeMainViewData = jobBaseViewData.getData(ResumeMainViewData::class.java)

        // 防呆
        if (mResumeMainViewData == null) {
            requestResumeFullInfoAndProfileFull()
            return
        }

        initViewsWhenOnCreatedView(true)

        modifedResumeSuccess = ResumeMainViewData.CALL_NEW_CREATE == mResumeMainViewData?.callPlace

        val isNex = ResumeHelper.isNeedRefreshSendResult(mResumeMainViewData?.resumeData?.resumeGuid)

        if (callApiAction == CALL_API_ACTION_NONE) {
            if (isSupportVisible && isNex) {
                callApi()
            }
        } else if (callApiAction == CALL_API_ACTION_LOADED) {
            // Once loaded, the in-memory resumeData is drawn only if it is for the same resume as
            // the saved data; otherwise the saved resume is used.
            val resume =
                if (resumeData != null && resumeData?.resumeGuid == mResumeMainViewData?.resumeData?.resumeGuid) {
                    resumeData

                } else {
                    mResumeMainViewData!!.resumeData
                }
            updateResume(resume)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initViewsWhenOnCreatedView, because initRefreshState branches on this
        // field.
        mResumeMainViewData = mBaseViewData?.getData(ResumeMainViewData::class.java)
        initViewsWhenOnCreatedView(false)
        // When opened from the star page, the title is replaced, the app bar is collapsed and
        // locked, and the list is centred. intentStarMainText is then set to null, so this applies
        // only once.
        if (intentStarMainText != null) {
            binding?.let {
                it.textTitle.text = intentStarMainText
                it.appBar.isEnabled = false
                it.appBar.setExpanded(false, false)
                val layoutParams = it.swipeRefreshLayout.layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.gravity = Gravity.CENTER
                it.swipeRefreshLayout.setLayoutParams(layoutParams)
                intentStarMainText = null
            }
        }
        // The shared assistant view is configured for this page, with the class name as host and
        // this fragment supplying its API and event configs.
        AIAssistantAndMessageView.getInstance(requireActivity())
            .setHostPage(javaClass.getName())
            .changeConfig(resumeAIAssistantViewResourcesConfig)
            .setApiConfig(ResumeAIAssistantViewApiConfig(this))
            .setEventConfig(ResumeAIAssistantViewEventConfig(this))
    }

    /**
     * The returns inside run leave this whole method. When the view is gone, resumeData is moved
     * into mResumeMainViewData and cleared, so it survives until it can be drawn. Otherwise it is
     * drawn now and the stored auto-update flag is reset to false.
     */
    override fun onViewCreatedOnSupportVisible() {
        super.onViewCreatedOnSupportVisible()

        // 暫存
        resumeData?.run {
            if (binding == null) {
                mResumeMainViewData?.resumeData = this
                resumeData = null
                return
            }
            binding?.appBar?.setExpanded(true, false)
            updateResume(this)
            ResumeHelper.setResumeAutoUpdate(false)
            return
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Each button dismisses the sheet after it starts its action. Gallery and camera both get a
     * blank 400x400 ARGB_8888 bitmap. Delete appears only when canDeleteAvatar is true, and it
     * asks for confirmation through checkDialog instead of deleting right away.
     */
    private fun setPhotoBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.bottom_dialog_photo)

        bottomSheetDialog.findViewById<Button>(R.id.bt_photo_select_from_gallery)?.run {
            text = getTranslatedText(core_lib.R.string.resume_studentIdChooseImage)
            setOnClickListener {
                getImageFromGallery(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.findViewById<Button>(R.id.bt_photo_take_photo)?.run {
            text = getTranslatedText(core_lib.R.string.resume_takePhotos)
            setOnClickListener {
                getImageFromCamera(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.findViewById<Button>(R.id.bt_photo_delete)?.run {
            visibility = if (canDeleteAvatar) View.VISIBLE else View.GONE
            text = getTranslatedText(core_lib.R.string.resume_deleteImage)
            setOnClickListener {
                checkDialog(
                    getTranslatedText(core_lib.R.string.resume_deleteAvatar),
                    getTranslatedText(core_lib.R.string.g_sure),
                    getTranslatedText(core_lib.R.string.g_cancel)
                )
                bottomSheetDialog.dismiss()
            }
        }

        bottomSheetDialog.findViewById<Button>(R.id.bt_photo_cancel)?.run {
            text = getTranslatedText(core_lib.R.string.g_cancel)
            setOnClickListener { bottomSheetDialog.dismiss() }
        }

        bottomSheetDialog.show()
    }

    private fun onPdfImportFailureItemClickListener(): PdfImportFailureItemClickListener {
        return PdfImportFailureItemClickListener(this)
    }

    /**
     * Builds a new listener object on every call; its callbacks use this fragment's state.
     */
    private fun onResumeItemClickListener() = object : OnResumeItemClickListener {
        override fun onViewResumeButtonClick(item: ResumeItemData) {
            // 檢視履歷
            when (item) {
                is ResumeItemData.ImportSuccess -> {
                    // Only PDF and image imports open the detail page; any other creation method
                    // does nothing. The resume is stored in DataManager under RESUME_DATA, next to
                    // the view data handed to the new page.
                    when (item.data.resumeCreationMethod) {
                        ResumeCreationMethod.PDF_IMPORT,
                        ResumeCreationMethod.IMAGE_IMPORT -> {
                            // 進入添補資料頁面
                            val data = item.data.resumeData
                            DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, data)

                            // A null guid or name becomes an empty string here. The voice branch
                            // below uses !! instead, so a null there throws.
                            gotoNextPage(
                                ResumeDetailFragment.newInstance(
                                    ResumeDetailViewData.PdfImported(
                                        data.resumeGuid.orEmpty(),
                                        data.resumeName.orEmpty(),
                                        data.resume_type,
                                        false,
                                        null,
                                        item.data.importResumeGuid.orEmpty(),
                                        item.data.resumeCreationMethod
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }

                is ResumeItemData.VoiceImportSuccess -> {
                    callApiCatchLog(
                        CatchLogEvent.CLICK,
                        R.string.event_voice_resume_view,
                        otdResumeCount
                    )

                    // The preference is reassigned with this guid removed, so the resume no longer
                    // counts as a fresh voice import after the user opens it.
                    PreferenceHelper.successfulVoiceResumeGuidSet =
                        PreferenceHelper.successfulVoiceResumeGuidSet
                            .minus(item.data.resumeData.resumeGuid)

                    val data = item.data.resumeData

                    // 進入添補資料頁面
                    DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, data)

                    gotoNextPage(
                        ResumeDetailFragment.newInstance(
                            ResumeDetailViewData.VoiceImported(
                                data.resumeGuid!!,
                                data.resumeName!!,
                                data.resume_type,
                                false,
                                null
                            )
                        )
                    )
                }

                is ResumeItemData.Resume -> {
                    val data = item.data

                    // 進入修改履歷頁面
                    DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, data)

                    gotoNextPage(
                        ResumeDetailFragment.newInstance(
                            data.convertToResumeDetailDefaultViewData()
                        )
                    )
                }

                else -> Unit
            }
        }

        // A second callback for a resume whose request is still pending is dropped. Opening calls
        // swithChange directly, while closing first goes through checkResumeCloseRequirement. The
        // guard stays until the next onResult.
        override fun onSwitchButtonCheckedChanged(resume: ResumeData, isChecked: Boolean) {
            if (pendingResumeSwitchGuid == resume.resumeGuid) return

            if (isChecked) {
                FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_member_resume_open), CatchLogEvent.CLICK)
            } else {
                FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_member_resume_close), CatchLogEvent.CLICK)
            }

            pendingResumeSwitchGuid = resume.resumeGuid

            if (isChecked) {
                swithChange(resume, true)
            } else {
                checkResumeCloseRequirement(resume)
            }
        }

        // Does nothing until the first full-info result has set userData.
        override fun onJobPairButtonClick(resume: ResumeData) {
            val data = userData ?: return
            resumePair(data, resume.resumeGuid)
        }

        override fun onDownloadButtonClick(resumeData: ResumeData) {
            downloadResume(resumeData.resumeGuid, resumeData.resume_type)
        }

        // Two analytics events are sent for every tap, but navigation happens only when the resume
        // has a guid.
        override fun onPreviewButtonClick(resumeData: ResumeData) {
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_member_resume_review), CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_my_resume_review), CatchLogEvent.CLICK)
            val resumeGuid = resumeData.resumeGuid
            if (resumeGuid != null) {
                gotoNextPage(ResumePreviewFragment.newInstance(resumeGuid))
            }
        }

        override fun onUpdateDateTipButtonClick() {
            showSingleCustomDialog(
                getTranslatedText(core_lib.R.string.g_remind),
                getTranslatedText(core_lib.R.string.resume_regularlyUpdateResumeTips),
                MyDialogListener2(),
                true
            )
        }

        override fun onInspectButtonClick() {
            resumeReview()
        }
    }

    /**
     * Passes the result to onResult first, which shows the generic error dialog for a failed
     * avatar delete. Success needs rtnCode 200 and non-null data: the saved photo path is cleared,
     * the cached icon is deleted, the default picture and red marker come back, and a toast
     * confirms. Otherwise the server text, or an empty string, is shown as a toast.
     */
    private fun onDeleteAvatarResult(data: ResultHttpData) {
        onResult(data)
        if (data.rtnCode == 200 && data.rtnData != null) { //刪除成功
            saveUserPhotoData("")
            ImageUtils.getInstance(baseActivity.baseContext).deleteIcon("mSelfPhotoImage")
            binding?.memberPhoto?.setPadding(0, 0, 0, 0)
            binding?.memberPhoto?.setImageResource(R.drawable.pho_default_pic_rectangle)
            binding?.icRed?.run { visibility = View.VISIBLE }
            Toast.makeText(baseActivity.baseContext, R.string.tips_delete_photo_success, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(baseActivity, data.rtnDataString ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    fun onResultAvatar(data: ResultHttpData) {
        onUploadAvatar(data)
    }

    /**
     * Turning it on succeeds as soon as any resume is open: the stored flag is set and the guids
     * are sent. Otherwise the switch is turned back off. Calling setAutoUpdateSwitchOn(false) here
     * fires this listener once more with false, and that second call changes nothing, so the loop
     * stops.
     */
    private val onAutoUpdateSwitchCheckChangeListener =
        CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                // 有一份履歷開啟就能啟用自動更新
                for (resume in resumeDataList ?: emptyArray()) {
                    if (resume.isResumeOpened) {
                        ResumeHelper.setResumeAutoUpdate(true)
                        showCustomDialog(
                            getTranslatedText(core_lib.R.string.g_remind),
                            getTranslatedText(core_lib.R.string.resume_autoUpdateIsLaunch),
                            null
                        )
                        checkResumeAutoUpdate(resumeDataList ?: emptyArray())
                        return@OnCheckedChangeListener
                    }
                }
                // 每份履歷都有錯誤訊息時提示補齊履歷
                if (resumeDataList?.all { !it.resumeErrMsg.isNullOrEmpty() } == true) {
                    setAutoUpdateSwitchOn(false)
                    showCustomDialog(
                        getTranslatedText(core_lib.R.string.g_remind),
                        getTranslatedText(core_lib.R.string.resume_fillResumeTips),
                        null
                    )
                    return@OnCheckedChangeListener
                }
                setAutoUpdateSwitchOn(false)
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.resume_launchAfterResumeOpen),
                    null
                )
            } else {
                setAutoUpdateSwitchOn(false)
            }
        }

    /**
     * The detail page gets the report and the same exam count as the slider, which is 0 when
     * profileData has no exams.
     */
    private fun onTestResultClick(payloadPlanetsBean: ReportData, view: View) {
        val item = TestResultDetailFragment()
        val examsSize = if (profileData?.payload?.exams?.isNotEmpty() == true) profileData?.payload?.exams?.size ?: 0 else 0
        item.setData(payloadPlanetsBean, examsSize)
        gotoNextPage(item)
    }

    /**
     * The title uses only the first planet's planet and mode, so the report must hold at least one
     * planet.
     */
    private fun onResultDialogClick(it: ReportData, tips: String) {
        val dialog = CustomResumeDialog.newInstance(
            context,
            "${it.payload.planets[0].planet} ${it.payload.planets[0].mode}",
            tips,
            false,
            getTranslatedText(core_lib.R.string.g_sure),
            { }
        )

        dialog.show(fragmentManager)
    }

    private fun onResultStarMainClick() {
        gotoNextPage(StarMainFragment())
    }

    private fun onResumeSnapToEdge() {
        binding?.aiAssistantView?.setAIAssistantSnapToEdge()
    }

    /**
     * Each read of this property builds a new handler and listener. The button shrinks only on a
     * downward step of more than 20px in one event (100 to 130 shrinks, 100 to 115 does not), and
     * it extends on an upward step of more than 20px or at the very top. Beyond 150px the
     * assistant view switches to embedded mode.
     */
    private val onScrollChangeListener: NestedScrollView.OnScrollChangeListener
        get() {
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { }
            return NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

                if (scrollY > oldScrollY) {
                    if (scrollY - oldScrollY > 20) {
                        btAddResume?.shrink()
                    }
                }
                if (scrollY < oldScrollY) {
                    if (oldScrollY - scrollY > 20) {
                        btAddResume?.extend()
                    }
                }
                if (scrollY == 0) {
                    btAddResume?.extend()
                }

                if (scrollY > 150) {
                    binding?.aiAssistantView?.setEnterEmbeddedMode()
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 200)
                }
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(resumeMainViewData: ResumeMainViewData): ResumeMainFragment {

            return ResumeMainFragment().apply {
                // The view data goes under the "resume_main_data" key; bundleOf accepts it only if
                // its type can be stored in a Bundle.
                arguments = bundleOf("resume_main_data" to resumeMainViewData)
            }
        }
    }
}
