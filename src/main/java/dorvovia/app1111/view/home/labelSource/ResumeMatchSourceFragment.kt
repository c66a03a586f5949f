/*
 * Shows the user's resumes fetched from the API, lets the user pick one as the matching source,
 * stores the pick in PreferenceHelper.selectedResumeGuid and reports it through the static
 * onSelectItemListener. When the view is created it logs a screen view, shows the no-data layout
 * and fetches the list. A response with valid resumes replaces that layout with a RecyclerView
 * backed by SourcePageAdapter. A tap on a row goes through onResumeSelected, which logs the pick,
 * shows a snack bar, saves the GUID and notifies the listener. A "update_data_success" fragment
 * result fetches again and pushes the current pick once.
 */
package dorvovia.app1111.view.home.labelSource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import dorvovia.app1111.Data.LabelSource
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Type.LabelType
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentLabelSourceSubBinding
import dorvovia.app1111.extension.handlerResponse
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter
import dorvovia.app1111.view.newResume.RecruitConditionFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import org.json.JSONObject

class ResumeMatchSourceFragment : JobBaseFragment() {
    private var _binding: FragmentLabelSourceSubBinding? = null
    private val binding get() = _binding
    private val includeBinding get() = binding?.includeNoData

    private var sourcePageAdapter: SourcePageAdapter? = null

    companion object {
        const val BUNDLE_KEY_RESUME_MATCH = "bundle_key_resume_match"
        const val REQUEST_KEY_RESUME_MATCH = "request_key_resume_match"

        /**
         * A single slot shared by all instances, so each addResumeItemSelectListener call
         * overwrites the last one. While it is null, every invoke on it is skipped.
         */
        private var onSelectItemListener: ((ResumeData) -> Unit)? = null

        fun addResumeItemSelectListener(callback: (ResumeData) -> Unit) {
            onSelectItemListener = callback
        }
    }

    private fun callApiCatchLog(
        event: CatchLogEvent = CatchLogEvent.CLICK,
        @StringRes itemName: Int,
        otd: String? = null
    ) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_RESUME_PAIR_SELECT,
            event,
            itemName = getString(itemName),
            otd = otd
        )
    }

    /**
     * isNotifyOnce is true only on the refetch path from the fragment result. The progress view is
     * dismissed before the response is examined, so it closes on both success and failure.
     */
    private fun callApiGetResumeList(isNotifyOnce: Boolean = false) {
        showProgressView()
        ApiManager.getInstance()
            .getResumeList(
                20044,
                userId,
                2
            ) { data ->
                dismissProgressView()
                data.handlerResponse(
                    baseActivity,
                    { handleResumeDataLayout(data, isNotifyOnce) },
                    { showNoDataLayout() }
                )
            }
    }

    private fun handleResumeDataLayout(data: ResultHttpData, isNotifyOnce: Boolean = false): Any {
        // Without any resume the no-data layout is shown
        val resumeDataList = (data.rtnData as? Array<*>)?.filterIsInstance<ResumeData>()
            ?.takeIf { it.isNotEmpty() }
            ?: return showNoDataLayout()

        // Only resumes without a resumeErrMsg become rows. For example, three resumes where one
        // carries an error message give two rows.
        val listResumeData = resumeDataList.filter { it.resumeErrMsg.isNullOrEmpty() }
        if (listResumeData.isNotEmpty()) {
            setRecycleView(listResumeData)
            // Receives the unfiltered list, so the GUID lookup works on every returned resume,
            // while the first-resume default comes from the rows shown.
            onItemSelectListener(resumeDataList)
            // Indexes the filtered list with the adapter's resolved selected position, or 0 if
            // there is no adapter. If the adapter reports position 1, the second shown resume is
            // pushed without a tap.
            if (isNotifyOnce) onSelectItemListener?.invoke(listResumeData[sourcePageAdapter?.getSelectedPosition() ?: 0])
        } else {
            showNoDataLayout()
        }
        return Unit
    }

    private fun initView() {
        binding?.tvHint?.visibility = View.GONE
        // The no-data layout stays visible until a successful response with valid resumes hides
        // it.
        showNoDataLayout()
        callApiGetResumeList()
    }

    private fun onItemEditClick(resumeData: ResumeData) {
        openJobConditionPage(resumeData)
    }

    private fun onItemSelectListener(resumeData: List<ResumeData>) {
        sourcePageAdapter?.addResumeItemSelectListener { resumeGuid ->
            onResumeSelected(resumeData, resumeGuid)
        }

        // An empty stored GUID means nothing has been picked yet. The first shown resume's GUID is
        // saved, and !! throws if that GUID is null. This runs after setRecycleView, so the
        // adapter was built with the empty value.
        if (readLastSelectedData().isEmpty()) {
            val lastResumeGuid = resumeData.first { it.resumeErrMsg.isNullOrEmpty() }.resumeGuid
            // 記住第一個履歷
            saveSelectedData(lastResumeGuid!!)
        }
    }

    private fun onResumeSelected(resumeData: List<ResumeData>, resumeGuid: String) {
        // Tapping the resume that is already stored does nothing: no log, no snack bar, no
        // notification.
        if (readLastSelectedData() == resumeGuid) return

        // 觸發event log
        val total = sourcePageAdapter?.itemCount ?: 1
        val otd = JSONObject().apply {
            put("resumeGUID", resumeGuid)
            put("resumeCount", total)
        }

        callApiCatchLog(itemName = R.string.event_job_resumepairselect_pick, otd = otd.toString())

        // 顯示snack bar
        showSnackBar()

        // 記住目前選取的履歷
        saveSelectedData(resumeGuid)

        // If the GUID is not in the list, nothing is notified, but the GUID has already been
        // saved.
        val resumeData = resumeData.find {
            resumeGuid == it.resumeGuid
        }
        resumeData?.let {
            onSelectItemListener?.invoke(it)
        }
    }

    /**
     * Logs the edit event, places the resume in DataManager under RESUME_DATA, and then opens
     * RecruitConditionFragment with its GUID and a FromPage that carries the row count.
     */
    private fun openJobConditionPage(resItem: ResumeData) {
        val total = sourcePageAdapter?.itemCount ?: 1
        // 觸發event log
        val otd = JSONObject().apply {
            put("resumeGUID", resItem.resumeGuid)
            put("resumeCount", total)
        }
        callApiCatchLog(itemName = R.string.event_job_resumepairselect_edit, otd = otd.toString())

        DataManager.getInstance(baseActivity).setData(DataManagerKey.RESUME_DATA, resItem)
        val previousPage = RecruitConditionFragment.FromPage.ResumeMatchSource(total)
        val nextPage = RecruitConditionFragment.newInstance(resItem.resumeGuid, previousPage)
        gotoNextPage(nextPage)
    }

    /**
     * The pick lives in PreferenceHelper rather than in this fragment, so it persists across new
     * instances and is shared with any other reader of selectedResumeGuid.
     */
    private fun readLastSelectedData(): String = PreferenceHelper.selectedResumeGuid

    private fun saveSelectedData(resumeGuid: String) {
        PreferenceHelper.selectedResumeGuid = resumeGuid
    }

    /**
     * Builds a new adapter on every call, preselecting the stored GUID. The edit callback maps a
     * row position back into the same itemData list.
     */
    private fun setRecycleView(itemData: List<ResumeData>) {
        includeBinding?.noDataMainLayout?.visibility = View.GONE

        LinearLayoutManager(baseActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }.let {
            sourcePageAdapter = SourcePageAdapter(
                LabelType.RESUME_MATCH,
                itemData,
                readLastSelectedData(),
                null,
                { position -> onItemEditClick(itemData[position]) }
            )
            binding?.recycleView?.apply {
                layoutManager = it
                adapter = sourcePageAdapter
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
    }

    private fun getNoDataInfo(): LabelSource.NoData = LabelSource.NoData(
        ContextCompat.getDrawable(baseActivity, R.drawable.img_ill_10_invite),
        baseActivity.getString(R.string.label_resume_match_no_data_content),
        baseActivity.getString(R.string.label_resume_match_no_data_button_text)
    )

    private fun showNoDataLayout() {
        includeBinding?.apply {
            includeBinding?.noDataMainLayout?.visibility = View.VISIBLE
            image.setImageDrawable(getNoDataInfo().imageView)
            tvContent.text = getNoDataInfo().content
            btnToResume.text = getNoDataInfo().buttonText

            btnToResume.setOnClickListener {
                // The button goes to the resume page for a logged-in user and to the login page
                // otherwise.
                if (isLogin) gotoNextPage(ResumeMainFragment())
                else gotoNextPage(LoginFragment())
            }
        }
    }

    private fun showSnackBar() {
        showBaseSnackBar(getString(R.string.label_resume_match_change_select_hint), SnackBarType.SUCCESS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so the result is still received across
        // view recreation. It refetches with isNotifyOnce set, so the parent receives the current
        // pick again.
        setFragmentResultListener("update_data_success") { _, _ ->
            callApiGetResumeList(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLabelSourceSubBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, before the list is fetched.
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_job_resumepairselect_screen_view)

        initView()
    }
}
