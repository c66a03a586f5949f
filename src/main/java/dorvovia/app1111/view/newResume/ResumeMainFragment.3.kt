/*
 * Shows the user's resume list, their uploaded resume files and the voice-resume status, and
 * offers the ways to add a new resume. getResumeListFromApi starts three loaders at the same time
 * and waits for all of them. If the voice-detection reply carries a uuid, it then fetches that
 * voice result. Every reply goes through onResult, but handleResumeListResult runs only when all
 * three replies succeed. The fields filled from these replies decide which add-resume options and
 * voice tags getAddResumeMethods and buildVoiceResumeMethod produce.
 */
package dorvovia.app1111.view.newResume

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.I18nParamFactory
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.model.RecordDetectInfoResponse
import com.lorderel.newapi.model.ResumeUpload
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.view.newResume.adapter.AddResumeMethodAdapter
import dorvovia.app1111.view.newResume.adapter.ResumeListAdapter
import dorvovia.app1111.view.newResume.adapter.ResumeTipAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {
    /**
     * Holds the reply from the last list load, or null before the first load or when that reply
     * has another type.
     */
    var recordDetectInfoResponse: RecordDetectInfoResponse? = null
    private var resumeDataList: Array<ResumeData>? = null
    /**
     * Index of the exam that getLatestReport reports on. It is a field that nothing resets, so its
     * value carries over between calls.
     */
    private var possition = 0

    /**
     * These voice fields are set on each list load, falling back to 0 or false when the reply
     * lacks them.
     */
    private var voiceCreatedMonthlyCount = 0
    private var isVoiceFeatureBlocked = false
    var isNewFlow = false
    /**
     * The when has no else branch, so every value find returns must be PDF or CAMERA.
     */
    private fun getResumeListImportMethod(it: ResumeUpload): ResumeCreationMethod {
        val from = ResumeImportFrom.find(it.resumeFrom)
        return when (from) {
            ResumeImportFrom.PDF -> {
                ResumeCreationMethod.PDF_IMPORT
            }

            ResumeImportFrom.CAMERA -> {
                ResumeCreationMethod.IMAGE_IMPORT
            }
        }
    }

    /**
     * New and Copy are always first. Copy is told whether any resume exists, and a null list
     * counts as none. The import options depend on remote config and voice on the feature switch.
     * baseActivity!! throws if the fragment has no activity.
     */
    private fun getAddResumeMethods(): List<AddResumeMethodAdapter.MethodData> {
        val existResume = resumeDataList?.isNotEmpty() ?: false
        return buildList<AddResumeMethodAdapter.MethodData> {
            add(AddResumeMethodAdapter.MethodData.NewResume())
            add(AddResumeMethodAdapter.MethodData.CopyResume(existResumeRows = existResume))

            if (!AppConfigUtils.INSTANCE.isHideResumeImport(baseActivity!!)) {
                add(AddResumeMethodAdapter.MethodData.PdfImportResume())
                add(AddResumeMethodAdapter.MethodData.ImageImportResume())
            }

            if (funSwitchDataHolder.isCloseVoiceResumeMethod().not()) {
                add(buildVoiceResumeMethod())
            }
        }
    }

    private var userData: UserData? = null
    private var authData: AuthData? = null
    private var profileData: ProfileData? = null

    /**
     * Keeps the index of the latest exam date. If exam 2 parses later than exam 0, possition
     * becomes 2. If the first date is missing or null, positionTime stays null and the loop never
     * moves possition.
     */
    private fun getLatestReport() {
        try {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN)
            var positionTime: Date? = null
            val examCount: Int = profileData?.payload?.exams?.size ?: 0
            // Pick the exam with the latest date
            if (examCount > 1) {
                for (idx in 0 until examCount) {
                    if (idx == 0) {
                        positionTime = profileData?.payload?.exams?.get(idx)?.examDate?.let { sdf.parse(it) }
                    } else {
                        val newTime: Date? =
                            profileData?.payload?.exams?.get(idx)?.examDate?.let { sdf.parse(it) }
                        if (newTime != null && positionTime != null && newTime.time > positionTime.time) {
                            positionTime = newTime
                            possition = idx
                        }
                    }
                }
            }

            // An empty exam list or a blank talentNo throws here. The catch below absorbs it, so
            // no report is requested.
            profileData?.payload?.exams?.get(possition)?.examID?.let { examId ->
                ApiManager.getInstance().report(
                    40005,
                    (userData?.talentNo ?: "").toInt(),
                    examId,
                    authData?.payload?.ichinokata,
                    this
                )
            }
        } catch (ex: Exception) {
            // Failures are only printed, and the caller gets no signal.
            ex.printStackTrace()
        }
    }

    /**
     * Gives JSON such as {"resumeCount":3}. A list that is not loaded gives 0.
     */
    private fun getOtdResumeCount(): String {
        val obj = JSONObject()
        obj.put("resumeCount", resumeDataList?.size ?: 0)
        return obj.toString()
    }

    /**
     * Clears the stored voice uuid before loading, so a stale one is not reused.
     */
    private fun getResumeListFromApi(shouldAutoUpdate: Boolean = true) {
        setVoiceProcessingUuid(null)
        showProgressView()
        lifecycleScope.launch {

            // The three loaders run concurrently within lifecycleScope, which cancels them when
            // the fragment's lifecycle ends.
            val resumeUploadListDefer = async {
                loadResumeUploadList()
            }
            val resumeListDefer = async {
                loadResumeList()
            }
            val recordDetectInfoDefer = async {
                loadRecordDetectInfo()
            }

            val resumeUploadListData = resumeUploadListDefer.await()
            val resumeListData = resumeListDefer.await()
            val recordDetectInfoData = recordDetectInfoDefer.await()

            // A safe cast, so a reply of another type leaves the voice fields at their defaults.
            recordDetectInfoResponse = recordDetectInfoData.rtnData as? RecordDetectInfoResponse
            val uuid = recordDetectInfoResponse?.data?.uuid
            voiceCreatedMonthlyCount = recordDetectInfoResponse?.data?.monthlyCount ?: 0
            isNewFlow = recordDetectInfoResponse?.data?.newFlow ?: false
            isVoiceFeatureBlocked = recordDetectInfoResponse?.blocked ?: false
            // Awaiting right after async makes this step sequential. It runs only after all three
            // loads finish.
            val voiceResult = if (!uuid.isNullOrEmpty()) {
                val voiceJob = async {
                    checkAndProcessVoiceResumeResult(uuid)
                }
                voiceJob.await()
            } else {
                null
            }

            // Progress is hidden, and each reply goes to onResult whatever its code.
            dismissProgressView()
            onResult(resumeUploadListData)
            onResult(resumeListData)
            onResult(recordDetectInfoData)

            // A single failed reply skips the list update entirely.
            if (resumeUploadListData.rtnCode == 200 && resumeListData.rtnCode == 200 && recordDetectInfoData.rtnCode == 200) {
                handleResumeListResult(
                    resumeUploadListData,
                    resumeListData,
                    uuid,
                    voiceResult,
                    shouldAutoUpdate
                )
            }
        }
    }

    /**
     * Built lazily on first use.
     */
    private val resumeListAdapter by lazy {
        ResumeListAdapter(
            object : ResumeListAdapter.OnResumeCardClickListener {
                override fun onResumeCardClicked(url: String) = jsPageAgent.appOpen(url)
                // Switches to the search tab only when the host is HomeActivity, and otherwise
                // does nothing.
                override fun onCreateResumeCardClicked() {
                    (activity as? HomeActivity)?.clickSearchTab()
                }
            },
            object : ResumeListAdapter.OnResumeUploadCardClickListener {
                override fun onResumeUploadItemClicked(
                    creationMethod: ResumeCreationMethod,
                    view: View,
                    item: ResumeUpload
                ) {
                    Event.resume_main_upload_click.logEventV3()
                    // The creation method comes from the item's resumeFrom, not from the
                    // creationMethod argument.
                    launchResumeUploadFlow(getResumeListImportMethod(item), view, item)
                }

                override fun onCreateResumeUploadCardClicked() = Event.resume_main_uploadscreen_open.logEventV3()
                override fun onShowTestRecord() = getLatestReport()
            }
        )
    }

    /**
     * The new tag shows only when isFirstUseVoiceAd is true and isNewFlow is set. isNewFlow stays
     * false until a list load sets it.
     */
    private fun buildVoiceResumeMethod(): AddResumeMethodAdapter.MethodData.VoiceResume {
        val isFirstUse = isFirstUseVoiceAd()
        LogUtil.i(BuildConfig.DEBUG_TAG, "aaaa 語音履歷 isFirstUse=$isFirstUse, newFlow=$isNewFlow")
        val shouldShowNewTag = if (isFirstUseVoiceAd()) isNewFlow else false
        return AddResumeMethodAdapter.MethodData.VoiceResume(
            newTag = shouldShowNewTag,
            quotaDetail = getVoiceResumeQuotaDetail(),
        )
    }

    private val resumeTipAdapter by lazy {
        ResumeTipAdapter()
    }

    private val v5ApiRepository by lazy {
        V5ApiRepository()
    }

    private val apiRepository by lazy {
        ApiRepository()
    }

    private val i18nApiRepository by lazy {
        I18nApiRepository()
    }

    private val i18nParamFactory by lazy {
        I18nParamFactory()
    }

    private val tutorialHelper by lazy {
        TutorialHelper()
    }

    private val funSwitchDataHolder by lazy {
        FunSwitchDataHolder.getInstance()
    }

    /**
     * Null whenever the view is not bound, so autoUpdateSwitch and autoUpdateLayout return null
     * then.
     */
    private var _binding: ResumeMainFragmentBinding? = null
    private val binding get() = _binding

    private val autoUpdateSwitch get() = binding?.autoUpdateSwitch
    private val autoUpdateLayout get() = binding?.autoUpdateLayout

    /**
     * Places this fragment under the WORK home tab.
     */
    override val currentTabName: String
        get() = AppConstant.Tag.WORK

}
