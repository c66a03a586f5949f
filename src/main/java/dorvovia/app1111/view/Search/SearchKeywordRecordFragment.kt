/*
 * Lists the saved keyword search history, lets the user delete entries or clear them all, and
 * returns a tapped keyword to the caller. The caller builds it with newInstance, whose parcelable
 * view data holds the record type and the fragment-result request key. onCreate loads that type's
 * stored history into keywordList before any view exists. Every edit changes keywordList, saves it
 * through SearchKeywordManager, then resubmits a copy to the adapter.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.designsystem.extension.getDP
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentSearchKeywordRecordBinding
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.Search.SearchAdapter.SearchKeywordRecordAdapter

class SearchKeywordRecordFragment : JobBaseFragment() {

    companion object {
        /**
         * Bundle key that carries the chosen keyword string in the fragment result.
         */
        const val ON_ITEM_CLICK = "on_item_click"

        private const val VIEW_DATA = "view_data"

        fun newInstance(viewData: SearchKeywordRecordViewData): SearchKeywordRecordFragment {
            return SearchKeywordRecordFragment().apply {
                arguments = bundleOf(VIEW_DATA to viewData)
            }
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, so all view access goes through null-safe
     * calls.
     */
    private var _binding: FragmentSearchKeywordRecordBinding? = null
    private val binding get() = _binding

    private val recyclerView get() = binding?.recyclerView

    private var viewData: SearchKeywordRecordViewData? = null

    private var searchKeywordRecordAdapter: SearchKeywordRecordAdapter? = null

    /**
     * Working copy of the history; the clear and delete handlers change it in place before saving.
     */
    private val keywordList = mutableListOf<String>()

    private fun onBackButtonClick(view: View) {
        gotoBack()
    }

    private fun onClearButtonClick(view: View) {
        keywordList.clear()
        // The emptied list is saved for this record type, then updateList shows the no-data
        // layout.
        saveKeywordRecord(keywordList)
        updateList(keywordList)
    }

    private fun initView() {
        binding?.icBack?.setOnClickListener {
            onBackButtonClick(it)
        }

        binding?.searchRecordClear?.setOnClickListener {
            onClearButtonClick(it)
        }

        setSearchKeywordMaximumNumber()

        recyclerView?.layoutManager = LinearLayoutManager(baseActivity)

        recyclerView?.addItemDecoration(
            SpacesItemDecoration(
                Direction.VERTICAL,
                16.getDP(),
                0,
                0,
                16.getDP()
            )
        )

        searchKeywordRecordAdapter = SearchKeywordRecordAdapter(
            object : SearchKeywordRecordAdapter.OnItemClickListener {
                override fun onItemClick(text: String) {
                    // The result goes to whichever listener registered the caller's request key,
                    // and then the fragment goes back.
                    setFragmentResult(
                        viewData?.fragmentResultRequestKey ?: "",
                        bundleOf(ON_ITEM_CLICK to text)
                    )

                    gotoBack()
                }
            },
            object : SearchKeywordRecordAdapter.OnDeleteButtonClickListener {
                override fun onDeleteButtonClick(text: String) {
                    // remove drops only the first matching entry, so a duplicated keyword loses
                    // one copy per click.
                    keywordList.remove(text)

                    saveKeywordRecord(keywordList)

                    updateList(keywordList)
                }
            }
        )

        recyclerView?.adapter = searchKeywordRecordAdapter

        updateList(keywordList)
    }

    private fun saveKeywordRecord(dataList: List<String>) {
        // Without view data the record type is unknown, so nothing is saved.
        viewData?.let {
            SearchKeywordManager.saveKeywordHistory(it.recordDataType, dataList)
        }
    }

    // Highlights the maximum record count inside the hint text
    private fun setSearchKeywordMaximumNumber() {
        // The string resource must render the number as these exact characters for indexOf to find
        // them. For example, a start index of 4 gives an end of 6, and only those two characters
        // are coloured.
        val count = "15"

        val spannable = SpannableString(
            baseActivity.getString(R.string.search_keyword_record_maximum_number, 15)
        )

        val startIndex = spannable.indexOf(count)

        val endIndex = startIndex + count.length

        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.blue_color
                )
            ),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.recordCount?.text = spannable
    }

    private fun showNoDataLayout(show: Boolean) {
        if (show) {
            binding?.noDataLayout?.visibility = View.VISIBLE
        } else {
            binding?.noDataLayout?.visibility = View.GONE
        }
    }

    private fun updateList(dataList: List<String>) {
        // toList passes a snapshot, so later edits to keywordList do not change the list already
        // handed to the adapter.
        searchKeywordRecordAdapter?.submitList(dataList.toList())

        showNoDataLayout(dataList.isEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast gives null when the argument is missing or of another type, so the list
        // stays empty.
        val data = arguments?.getParcelable<Parcelable>(VIEW_DATA) as? SearchKeywordRecordViewData
        viewData = data

        if (data != null) {
            keywordList.addAll(SearchKeywordManager.getKeywordHistory(data.recordDataType))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchKeywordRecordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, binding-based calls become no-ops until a new view is inflated.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreate has filled keywordList, so the first updateList shows the saved
        // history.
        initView()
    }
}
