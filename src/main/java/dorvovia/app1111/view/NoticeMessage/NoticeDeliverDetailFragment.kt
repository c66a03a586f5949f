/*
 * Shows the details of one job application record that arrives as a Serializable fragment
 * argument. The screen hides the resume-snapshot row when the record has no snapshot URL, shows
 * the position title and company name, and lists the record's track_detail entries in reverse
 * order. Taps open a web view of the snapshot, the job detail page or the company detail page. The
 * binding exists only between onCreateView and onDestroyView, so doInitialized and setListener
 * return null without touching views when it is absent.
 */
package dorvovia.app1111.view.NoticeMessage

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.ApplyRecordData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.databinding.NoticeDeliverDetailBinding
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.NoticeMessage.adapter.NoticeDeliverDetailAdapter

class NoticeDeliverDetailFragment : NoticeBaseFragment() {
    private var _binding: NoticeDeliverDetailBinding? = null

    /**
     * Read from the arguments once, on first access. It is null when there are no arguments or the
     * stored value is not an ApplyRecordData; API 33+ uses the typed getSerializable, older
     * versions a deprecated call plus a safe cast.
     */
    private val deliverData by lazy {
        val args = arguments ?: return@lazy null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_DELIVER_DATA, ApplyRecordData::class.java)
        }else{
            @Suppress("DEPRECATION") args.getSerializable(ARG_DELIVER_DATA) as? ApplyRecordData
        }
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached; its first use, in
     * onCreate, comes after attachment.
     */
    private val dataManager: DataManager by lazy {
        DataManager.getInstance(requireContext())
    }

    private val noticeDeliverDetailAdapter: NoticeDeliverDetailAdapter by lazy {
        NoticeDeliverDetailAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getUnReadCount(dataManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = NoticeDeliverDetailBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views; every binding
        // helper checks for null first.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are filled before their click listeners are attached.
        doInitialized()
        setListener()
    }


    private fun doInitialized(): NoticeDeliverDetailBinding? {
        val binding = _binding ?: return null
        // With no record, the views keep their layout defaults and no screen name is sent.
        deliverData?.let {
            binding.apply {
                snapshotResumeLayout.isVisible = !it.snapshotUrl.isNullOrBlank()
                noticePositionTitle.text = it.position0
                noticeCompanyName.text = it.organ

                applicationList.layoutManager = LinearLayoutManager(baseActivity)
                applicationList.adapter = noticeDeliverDetailAdapter
                // A null track_detail becomes an empty list; entries [a, b, c] are shown as c, b,
                // a.
                noticeDeliverDetailAdapter.setData((it.track_detail?:arrayListOf()).reversed())
            }

            FirebaseAnalyticsManager.sendScreenName(baseActivity, getString(R.string.event_notice_application_detail))
        }

        return binding
    }

    private fun setListener(): NoticeDeliverDetailBinding? {
        val binding = _binding ?: return null
        binding.apply {
            backPressIcon.setOnClickListener {
                gotoBack()
            }

            snapshotResumeLayout.setOnClickListener {
                // The tap is ignored when Utils.canClickAgain() is false or there is no record,
                // which is why the !! below is reached only with a record present.
                if (!Utils.canClickAgain() || deliverData == null) return@setOnClickListener

                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_notice_application_detail_resume), CatchLogEvent.CLICK)

                gotoNextPage(
                    WebViewFragment.newInstance(
                        deliverData!!.snapshotUrl?:"",
                        getString(R.string.snapshot_resume),
                        true
                    )
                )
            }

            noticePositionTitle.setOnClickListener {
                val mFragment = JobDetailPageFragment.newInstance(3)
                // A record without an employeeno opens the job page with an empty id.
                mFragment.setId(deliverData?.employeeno?:"")
                gotoNextPage(mFragment)
            }

            noticeCompanyName.setOnClickListener {
                val mFragment = CompanyDetailFragment.newInstance(deliverData?.organno?:"", 3)
                gotoNextPage(mFragment)
            }
        }

        return binding
    }

    companion object {
        private const val ARG_DELIVER_DATA = "ARG_DELIVER_DATA"

        /**
         * This is the way to build the fragment: the record is stored under ARG_DELIVER_DATA,
         * where deliverData later reads it back.
         */
        fun newInstance(deliverData : ApplyRecordData) : NoticeDeliverDetailFragment {
            val fragment = NoticeDeliverDetailFragment()

            fragment.arguments = bundleOf(
                ARG_DELIVER_DATA to deliverData
            )

            return fragment
        }
    }
}
