/*
 * Lists the job notifications for the logged-in user. The list comes from setArray when the caller
 * has already supplied one; otherwise it is requested from ApiManager. It is then sorted newest
 * first, passed to subscribeDataRead and shown through a sticky adapter. An empty result swaps the
 * list for a no-data layout, whose button opens search. Tapping an item logs an analytics event,
 * saves a read record to local SQLite, informs the callback and opens NoticeWorkJobFragment with
 * that item's position IDs.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.NoticeTabListData
import com.lorderel.api.data.JobData.SubscribeData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.InterViewCallback.NoticeWorkCallback
import dorvovia.app1111.R
import dorvovia.app1111.databinding.WorkNoticeLayoutBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeWorkAdapter
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.SearchFragment

class NoticeWorkFragment : NoticeBaseFragment() {
    private var _binding: WorkNoticeLayoutBinding? = null

    /**
     * The cached notifications. setArray or a successful API response replace them, and they
     * outlive view recreation because they belong to the fragment.
     */
    private var subscribeList : List<SubscribeData> = listOf()

    /**
     * Set only by setArray; while it is null, taps are not reported.
     */
    private var noticeWorkCallback: NoticeWorkCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = WorkNoticeLayoutBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        // doInitialized starts loading, so the translated texts are set before any data arrives.
        doInitialized()
        setListener()
    }

    private fun translatedTextOnView(): WorkNoticeLayoutBinding?{
        val binding = _binding ?: return null
        binding.noDataLayout.apply {
            noticeNodataText.text = getTranslatedText(core_lib.R.string.notification_no_new_job_notifications)
            noticeFindJob.text = getTranslatedText(core_lib.R.string.notification_go_find_job)
        }
        return binding
    }

    private fun doInitialized(): WorkNoticeLayoutBinding? {
        val binding = _binding ?: return null

        binding.noDataLayout.noticeNodataImg.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.img_ill_8_activity))

        recyclerView = binding.noticeWorkRecycler.getmRecyclerView()

        getNoticeJobData()

        return binding
    }

    /**
     * Must be called before onViewCreated for the list to be used; an empty list still leads to a
     * network request.
     */
    fun setArray(subscribeList : ArrayList<SubscribeData>, noticeWorkCallback : NoticeWorkCallback){
        this.noticeWorkCallback = noticeWorkCallback
        this.subscribeList = subscribeList
    }

    private fun getNoticeJobData(): WorkNoticeLayoutBinding? {
        val binding = _binding ?: return null

        // With no user, nothing is requested and the list and no-data visibilities stay as
        // inflated.
        if (getUserData() != null) {
            // A non-empty cached list is shown at once, with no request.
            if (subscribeList.isNotEmpty()) {
                    binding.noticeWorkRecycler.isVisible = true
                    binding.noDataLayout.root.isVisible = false

                dismissProgressView()
                setNoticeList(subscribeList)
                return binding
            }

            showProgressView()

            // The callback gets the binding captured here, not whatever _binding holds when the
            // response arrives.
            ApiManager.getInstance().getNoticeTabListByPage(20130,
                getUserData()?.userID,
                16,
                { data -> onNoticeJobDataResult(binding, data) })
        }

        return binding
    }

    /**
     * onResult runs before anything else. For a null or non-200 response, only the progress view
     * is dismissed and the visibilities are left unchanged.
     */
    private fun onNoticeJobDataResult(binding: WorkNoticeLayoutBinding, data: ResultHttpData?){
        onResult(data)

        dismissProgressView()

        if (data?.rtnCode == 200) {
            val tabListData = data.rtnData as? NoticeTabListData

            // rtnData that is not a NoticeTabListData, or has no subscribeList, yields an empty
            // list, so the no-data layout is shown.
            subscribeList = tabListData?.subscribeList?: listOf()

            setNoticeList(subscribeList)

            if (subscribeList.isNotEmpty()) {
                binding.noticeWorkRecycler.isVisible = true
                binding.noDataLayout.root.isVisible = false
                return
            }

            binding.noticeWorkRecycler.isVisible = false
            binding.noDataLayout.root.isVisible = true

        }

    }

    private fun handleItemClick(it: SubscribeData) {
        // Only type "AJNP" is logged as a new-job event; every other type is logged as a pair
        // notice.
        if (it.type == "AJNP") {
            FirebaseAnalyticsManager.sendEvent(
                requireContext().getString(R.string.event_notice_job_new_job),
                CatchLogEvent.CLICK
            )
        } else {
            FirebaseAnalyticsManager.sendEvent(
                requireContext().getString(R.string.event_notice_job_pair_notice),
                CatchLogEvent.CLICK
            )
        }

        save(it)
        noticeWorkCallback?.NoticeWorkRead()

        // "101,102" becomes ["101", "102"]; an empty positionIDs yields a list holding one empty
        // string.
        val idList = it.positionIDs.split(",")
        hideAndGoToNextPage(NoticeWorkJobFragment.newInstance(idList))
    }

    private fun setNoticeList(mSubscribeList: List<SubscribeData>): WorkNoticeLayoutBinding? {
        val binding = _binding ?: return null

        // Larger updateTime values come first; subscribeDataRead gets a fresh ArrayList copy of
        // the sorted list.
        val sortList = mSubscribeList.sortedByDescending { it.updateTime }
        subscribeDataRead(ArrayList(sortList))

        // A new adapter is built on every call, so setNoticeList replaces the whole list rather
        // than updating it.
        val workAdapter = NoticeWorkAdapter(sortList) {
            handleItemClick(it)
        }

        binding.noticeWorkRecycler.setStickyViewAdapter(workAdapter)

        return binding
    }

    private fun setListener() : WorkNoticeLayoutBinding?{
        val binding = _binding ?: return null

        binding.noDataLayout.noticeFindJob.setOnClickListener {
            gotoNextPage(SearchFragment.newInstance())
        }

        return binding
    }

    /**
     * Stores a read record of type "DB_Work", keyed by the unsplit positionIDs string and dated
     * with the item's updateTime.
     */
    private fun save(subscribeData: SubscribeData){
        val db = localSQLiteManager

        val readData = ReadData()

        readData.type = "DB_Work"
        readData.readId = subscribeData.positionIDs
        readData.date = subscribeData.updateTime

        db.saveReadData(readData)
    }
}
