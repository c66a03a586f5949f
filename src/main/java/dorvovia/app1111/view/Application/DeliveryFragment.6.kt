/*
 * Runs the resume delivery screen: it answers fragment results, logs analytics and AI-assistant
 * steps, sends or recalls an application, and keeps the shared set of delivered job ids in
 * DataManager up to date. A send starts with a result on "request_key_send", which goes to
 * processingBeforeSendingResume. That method logs one event chosen by deliveryFrom and then calls
 * either sendResumeFromApplicationBox or sendResume, and each of these launches its own coroutine
 * block. deliveryDataList is the state these paths share: its size, job ids and names feed the log
 * labels, the purchase event items and the delivered-set updates. setFragmentResultListener must
 * be called for any of these results to reach the fragment.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.LogInfo
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.RecallApplyResponse
import com.google.firebase.analytics.FirebaseAnalytics
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.InterViewCallback.DeliveryItemPositionCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SoftKeyBoardListener
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.AIAssistantLogHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryFragment : JobBaseFragment(), DeliveryItemPositionCallback {

    /**
     * Holds the jobs in the current delivery. The count label, the Firebase purchase items and
     * setJobSend all read it, so it must be filled before a send starts.
     */
    private val deliveryDataList: MutableList<DeliveryData> = ArrayList()

    private var bottomBar: LinearLayout? = null
    internal var cancelDelivery: LinearLayout? = null
    internal var mCancelDelivery: LinearLayout? = null
    /**
     * Set to true just before the resume list request that an UPDATE_RESUME result triggers.
     */
    private var isCallback = false
    /**
     * Created on the first purchase event and reused after that.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var mUserId: String? = null
    private var dataManager: DataManager? = null
    /**
     * Cancelled when a recall succeeds, together with hiding both cancel buttons.
     */
    private var countDownTimer: CountDownTimer? = null
    private var sameJobData: java.util.ArrayList<SimilarJobData>? = null

    /**
     * Marks each similar job whose job_id is already in the shared delivered set, so the list
     * reflects applications already sent. It does nothing when no CORP_AND_JOB entry is stored,
     * and it calls setup() before the set is read.
     */
    private fun setData(sameJobData: java.util.ArrayList<SimilarJobData>) {
        if (dataManager!!.getData(DataManagerKey.CORP_AND_JOB) != null) {
            val dataManager = DataManager.getInstance(baseActivity)
            val croptAndJobStatusData = dataManager.getData(DataManagerKey.CORP_AND_JOB) as CropAndJobStatusData
            croptAndJobStatusData.setup()

            val jobIdHashSet = croptAndJobStatusData.jobDeliverHashSet
            for (i in sameJobData.indices) {
                val isDeliver = jobIdHashSet.contains(sameJobData[i].job_id)
                if (isDeliver) {
                    sameJobData[i].setDeliver(true)
                }
            }
        }
    }

    /**
     * Logs only when the AI assistant process has already recorded step B. The label is the
     * delivery count, or "1" when the list is empty; for example, three jobs give "3". The
     * callback then records step C.
     */
    private fun sendAIAssistantDeliveryEvent() {
        val helper = AIAssistantLogHelper.INSTANCE
        if (helper.isContainsStep(
                AIAssistantLogHelper.Event.ProcessActiveDelivery,
                AIAssistantLogHelper.Event.ActiveDeliveryStep.B,
            )
        ) {
            I18nApiLogHelper.INSTANCE.callApiCatchLog(
                baseActivity,
                CatchLogName.APP_JOB,
                CatchLogEvent.CLICK,
                CatchLogGroup.AI_SECRETARY,
                getString(R.string.event_ai_assistant_resume_pair_delivery_success),
                deliveryDataList.takeIf { it.isNotEmpty() }?.size?.toString() ?: "1",
                { recordActiveDeliveryStep(it) },
            )
        }
    }

    /**
     * The response is not inspected, so any invocation of this callback moves the process on to
     * step C.
     */
    private fun recordActiveDeliveryStep(data: ResultHttpData?) {
        val helper = AIAssistantLogHelper.INSTANCE
        helper.recordStep(
            AIAssistantLogHelper.Event.ProcessActiveDelivery,
            AIAssistantLogHelper.Event.ActiveDeliveryStep.C,
        )
    }
    /**
     * Registers two request keys. The fragment result API delivers results to these listeners only
     * while the fragment is at least started.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener("DELIVERY_FRAGMENT_REQUEST_KEY") { requestKey, result ->
            onDeliveryRequestResult(requestKey, result)
        }
        setFragmentResultListener("request_key_send") { requestKey, result ->
            onRequestKeySend(requestKey, result)
        }
    }

    /**
     * If both flags are true, UPDATE_RESUME wins, because when stops at its first true branch. The
     * JobCollectHelper listeners are registered again on every result under this key, whatever the
     * flags hold.
     */
    private fun onDeliveryRequestResult(requestKey: String, result: Bundle) {
        when {
            result.getBoolean("UPDATE_RESUME") -> {
                isCallback = true
                ApiManager.getInstance().getResumeList(
                    20044,
                    mUserId,
                    1,
                    this,
                )
            }
            result.getBoolean("TRIGGER_RESUME_CLICK") -> {
                submitResume()
            }
        }
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item -> onChooseFolderItemSelected(item) },
            { onShowFolderNameInput() },
            { folderName -> onCreateFolderNameEntered(folderName) },
        )
    }

    /**
     * Any result on this key starts the send flow; the bundle's content is never read.
     */
    private fun onRequestKeySend(requestKey: String, result: Bundle) {
        processingBeforeSendingResume()
    }

    /**
     * deliveryFrom is checked twice: first to choose the analytics event, then to choose the send
     * path.
     */
    private fun processingBeforeSendingResume() {
        when (deliveryFrom) {
            DeliveryFrom.VOICE -> {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_voice_search_job_i_want_send),
                    CatchLogEvent.CLICK,
                )
            }
            else -> {
                // Taken only when both push-notification keys are present. The event name joins
                // the push prefix, the title and the success suffix, e.g. title "Sale" gives
                // "<push>_Sale_<success>". Both keys are then removed, so later sends log the
                // plain submit event.
                if (dataManager?.getData(DataManagerKey.NOTICE_TITLE) != null &&
                    dataManager?.getData(DataManagerKey.NOTICE_SEND_RESUME_FLAG) != null
                ) {
                    val title = dataManager?.getData(DataManagerKey.NOTICE_TITLE) as String
                    val eventName = "${getString(R.string.event_activity_push)}_${title}_${getString(R.string.event_resume_send_success)}"

                    FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)

                    // 清除資料
                    dataManager?.removeData(DataManagerKey.NOTICE_TITLE)
                    dataManager?.removeData(DataManagerKey.NOTICE_SEND_RESUME_FLAG)
                } else {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_submit),
                        CatchLogEvent.CLICK,
                    )
                }
            }
        }

        // Only APPLICATION_BOX takes the application-box path; every other source, VOICE included,
        // goes through sendResume.
        when (deliveryFrom) {
            DeliveryFrom.APPLICATION_BOX -> sendResumeFromApplicationBox()
            else -> sendResume()
        }
    }

    /**
     * Picks the quiz variant if any entry has a non-empty quiz, and passes list.size as the format
     * argument. For example, two jobs with one quiz give the quiz string formatted with 2, while
     * an empty list gives the no-quiz string with 0.
     */
    internal fun sendFirebaseEventForApplySuccess(list: List<DeliveryData>) {
        val eventName =
            if (list.isNotEmpty() && list.any { it.quiz.isNotEmpty() }) {
                R.string.event_application_box_quiz_apply_success
            } else {
                R.string.event_application_box_no_quiz_apply_success
            }
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(eventName, list.size),
            CatchLogEvent.CLICK,
        )
    }

    /**
     * The progress view is shown before the block is launched on the fragment's lifecycle scope.
     */
    private fun sendResumeFromApplicationBox() {
        showProgressView()
        lifecycleScope.launch(block = SendResumeFromApplicationBoxBlock(this))
    }

    /**
     * Runs on the IO dispatcher with no progress view, tied to the fragment's lifecycle rather
     * than the view's.
     */
    private fun sendSubmitLog(deliveryDataList: List<DeliveryData>) {
        lifecycleScope.launch(
            context = Dispatchers.IO,
            block = SendSubmitLogBlock(this, deliveryDataList),
        )
    }

    /**
     * Launched on the view lifecycle scope, so it stops if the view is destroyed. Progress is
     * dismissed before the response is checked. A non-200 rtnCode leaves the screen as it is.
     * Status 1 clears the cancel UI, removes the jobs from the delivered set and pops back; any
     * other status shows the server message in a dialog.
     */
    private fun recallApply(jobId: String) {
        showProgressView()
        viewLifecycleOwner.lifecycleScope.launch {
            val response = apiRepository.recallApply(userData?.getNcAccessToken().orEmpty(), jobId)
            dismissProgressView()
            if (response.rtnCode == 200) {
                val recallApplyResponse = response.rtnData as? RecallApplyResponse
                if (recallApplyResponse != null && recallApplyResponse.status == 1) {
                    cancelDelivery?.visibility = View.GONE
                    mCancelDelivery?.visibility = View.GONE
                    countDownTimer?.cancel()
                    setJobSend(false)
                    showBaseSnackBar(getTranslatedText(core_lib.R.string.apply_cancelSuccess))
                    popBack()
                } else {
                    showCustomDialog(
                        getTranslatedText(core_lib.R.string.g_systemMessage),
                        recallApplyResponse?.message,
                        null,
                    )
                }
            }
        }
    }

    private fun onResumePositionCallback(data: ResultHttpData) = onResult(data)

    private fun onMoveCollectProgress(show: Boolean) {
        if (show) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    private fun onMoveCollectMessage(message: String) = showFavoriteSnackbar(message)

    private fun onChooseFolderItemSelected(item: ChooseFolderAdapter.ItemData.Item) {
        JobCollectHelper.INSTANCE.moveCollectFolder(
            this,
            item,
            { show -> onMoveCollectProgress(show) },
            { message -> onMoveCollectMessage(message) },
        )
    }

    private fun onShowFolderNameInput() {
        JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
    }

    private fun onCreateFolderProgress(show: Boolean) {
        if (show) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    private fun onCreateFolderMessage(message: String) = showFavoriteSnackbar(message)

    private fun onCreateFolderNameEntered(folderName: String) {
        JobCollectHelper.INSTANCE.createJobCollectFolder(
            this,
            folderName,
            { show -> onCreateFolderProgress(show) },
            { message -> onCreateFolderMessage(message) },
        )
    }

    /**
     * Measures every adapter row at unspecified size and adds the dividers between rows, then
     * fixes the ListView's height to show all rows at once. For example, three 100px rows with 2px
     * dividers give 304. Returns early when no adapter is set.
     */
    private fun setListViewHeightBasedOnChildren(listView: ListView) {
        val listAdapter = listView.adapter ?: return
        var totalHeight = 0
        for (i in 0 until listAdapter.count) {
            val listItem = listAdapter.getView(i, null, listView)
            listItem.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED,
            )
            totalHeight += listItem.measuredHeight
        }
        val params = listView.layoutParams
        params.height = totalHeight + listView.dividerHeight * (listAdapter.count - 1)
        listView.layoutParams = params
    }

    private fun onCustomEditFocusChanged(editText: CustomResumeEditText, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.setEditBackgroundEditing()
        } else {
            editText.setEditBackgroundNormal()
        }
    }

    /**
     * Returns before showing progress when there is no user data. Sources other than VOICE log a
     * description event prefixed by typeString, and the purchase event is always logged before the
     * send block is launched.
     */
    private fun sendResume() {
        val userData = userData ?: return
        showProgressView()

        if (deliveryFrom != DeliveryFrom.VOICE) {
            FirebaseAnalyticsManager.sendEvent(
                typeString + getString(R.string.event_description_send),
                CatchLogEvent.CLICK,
            )
        }

        sendFireBaseEvent(deliveryDataList)

        lifecycleScope.launch(block = SendResumeBlock(this))
    }

    /**
     * Hides the bottom bar while the soft keyboard is shown and restores it when the keyboard
     * closes.
     */
    private fun setBottomBar() {
        SoftKeyBoardListener.setListener(
            baseActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    bottomBar!!.visibility = View.GONE
                }

                override fun keyBoardHide(height: Int) {
                    bottomBar!!.visibility = View.VISIBLE
                }
            },
        )
    }

    /**
     * Switches between the editing and normal backgrounds as focus enters or leaves the field.
     */
    private fun setCustomEditBackground(editText: CustomResumeEditText) {
        editText.setOnFocusChangeListener { v, hasFocus ->
            onCustomEditFocusChanged(editText, v, hasFocus)
        }
    }

    /**
     * Logs a purchase event with a fixed currency and value, plus one item bundle per job. The
     * category fields are filled only when exactly one job is sent and are blank otherwise, so two
     * jobs give both items empty categories; the workplace is always filled.
     */
    private fun sendFireBaseEvent(data: List<DeliveryData>) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        }

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "TWD")
            putString(FirebaseAnalytics.Param.VALUE, "1")

            val dataSize = data.size
            val isOnlyApplyOneJob = dataSize == 1
            val items = data.map {
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, it.jobId.toString())
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.jobName)
                    if (isOnlyApplyOneJob) {
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.tType)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.dutys)
                    } else {
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, "")
                    }
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, it.workplace)
                }
            }
            putParcelableArrayList(
                FirebaseAnalytics.Param.ITEMS,
                ArrayList(items),
            )
        }

        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        LogInfo.d(TAG, "Firebase::" + FirebaseAnalytics.Event.PURCHASE)
    }

    /**
     * Adds or removes the current jobs' ids, as strings, in the shared delivered set; recallApply
     * passes false. Nothing happens when no CORP_AND_JOB entry is stored, and setup() runs before
     * the set is changed.
     */
    private fun setJobSend(needAdd: Boolean) {
        if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.CORP_AND_JOB) != null
        ) {
            val dataManager = DataManager.getInstance(baseActivity)
            val croptAndJobStatusData = dataManager.getData(DataManagerKey.CORP_AND_JOB) as CropAndJobStatusData
            croptAndJobStatusData.setup()

            if (needAdd) {
                croptAndJobStatusData
                    .jobDeliverHashSet
                    .addAll(deliveryDataList.map { it.jobId.toString() })
            } else {
                croptAndJobStatusData
                    .jobDeliverHashSet
                    .removeAll(deliveryDataList.map { it.jobId.toString() })
            }
        }
    }
}
