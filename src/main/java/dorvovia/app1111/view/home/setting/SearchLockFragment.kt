/*
 * A fragment that lets the user look up companies by keyword and block one of them. The
 * already-blocked list comes in through the arguments. Typing two or more characters sends a
 * keyword search, and its results fill the adapter and a count header. Tapping a result, or the
 * button that blocks the typed text, opens a confirm dialog. On confirm, updateLockCompany checks
 * the name against the blocked list, then either calls the block API or shows a snackbar, and goes
 * back. View access goes through _binding, which exists only between onCreateView and
 * onDestroyView.
 */
package dorvovia.app1111.view.home.setting

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator

import com.android.designsystem.extension.getDP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyData
import com.lorderel.api.data.JobData.CompanyKeywordHideData
import com.lorderel.api.data.JobData.CorpHideData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.UserBlockCompanyAddResponse

import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.databinding.FragmentSearchLockBinding
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.home.setting.settingAdapter.CompanyLockAdapter

import java.util.ArrayList

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class SearchLockFragment : JobBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Callers reach it through the nullable
     * getter, so view updates that arrive after the view is gone do nothing.
     */
    private var _binding: FragmentSearchLockBinding? = null
    private val binding: FragmentSearchLockBinding?
        get() = _binding

    private val apiRepository by inject<ApiRepository>()

    /**
     * Companies already blocked, read from the arguments in doInitialized. updateLockCompany
     * compares a chosen name with each item's companyKey.
     */
    private var dataList: ArrayList<CorpHideData> = arrayListOf()
    /**
     * Keyword of the most recent search request. Responses for any other keyword are ignored.
     */
    private var latestSearchKeyword: String? = null
    /**
     * Created once per fragment instance and attached to the RecyclerView again each time the view
     * is built.
     */
    private val companyLockAdapter: CompanyLockAdapter by lazy {
        createCompanyLockAdapter()
    }
    private fun createCompanyLockAdapter(): CompanyLockAdapter {
        return CompanyLockAdapter()
    }

    /**
     * Returns null without doing anything if the view is not inflated. If the argument is missing
     * or is not an ArrayList, dataList becomes empty. API 33 and later use the typed
     * getSerializable overload.
     */
    private fun doInitialized(): FragmentSearchLockBinding? {
        return _binding?.let { binding ->
            dataList = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_CROP_HIDE_LIST, ArrayList::class.java)
            } else {
                arguments?.getSerializable(ARG_CROP_HIDE_LIST)
            } as? ArrayList<CorpHideData>) ?: arrayListOf()

            with(binding) {
                with(rvSearchCompanyList) {
                    itemAnimator = DefaultItemAnimator()
                    addItemDecoration(
                        DividerItemDecoration(
                            Direction.VERTICAL,
                            1.getDP(),
                            0,
                            0,
                            0,
                            0,
                            ResourceMethod.createDividerDrawable(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.gray
                                )
                            )
                        )
                    )
                    adapter = companyLockAdapter
                }
            }

            // Logged on every view creation, including when the view is rebuilt after returning to
            // this fragment.
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_set_lock_company), CatchLogEvent.CLICK)

            binding
        }
    }

    private fun setListener(): FragmentSearchLockBinding? {
        return _binding?.let { binding ->
            with(binding) {
                imgBack.setOnClickListener { view -> onBackClick(view) }
                tvLockAllKeywords.setOnClickListener { view -> onLockSearchClick(this, view) }
                imgClearLockSearch.setOnClickListener { view -> onClearSearchClick(this, view) }
                // Runs on every edit. A search is sent only when the trimmed text is longer than
                // one character. For example, " a " trims to "a" and sends nothing, while "ab"
                // searches. Each further keystroke sends another request.
                edLockSearch.doOnTextChanged { text, _, _, _ ->
                    val strSearch = text?.trim().toString()
                    if (strSearch.length > 1) {
                        clLockSearch.setBackgroundColor(
                            ContextCompat.getColor(baseActivity, R.color.secondary_light_blue)
                        )
                        imgClearLockSearch.isVisible = true
                        callApiSearchCompanyWithKeyword(strSearch)
                    }
                }
                // This is the counterpart of the watcher above. Its length test is the exact
                // opposite, so on each edit only one of the two branches changes the UI. When the
                // text drops to one character or fewer, the highlight, the clear icon and the list
                // are reset.
                edLockSearch.doAfterTextChanged { editable ->
                    if (editable?.trim().toString().length <= 1) {
                        clLockSearch.setBackgroundColor(
                            ContextCompat.getColor(baseActivity, R.color.transparent)
                        )
                        imgClearLockSearch.isVisible = false
                        latestSearchKeyword = null
                        setSearchListData(null)
                    }
                }
            }
            companyLockAdapter.onItemClick = { data -> onCompanyItemClick(data) }

            binding
        }
    }

    private fun onBackClick(view: View) {
        gotoBack()
    }

    /**
     * Blocks whatever is typed, even text that matched no search result. Only blank text is
     * ignored.
     */
    private fun onLockSearchClick(binding: FragmentSearchLockBinding, view: View) {
        val strLockCompany = binding.edLockSearch.text?.trim().toString()
        if (strLockCompany.isNotBlank()) {
            showLockCompanyDialog(strLockCompany)
        }
    }

    private fun onClearSearchClick(binding: FragmentSearchLockBinding, view: View) {
        // Clearing the text also fires the after-change watcher. The explicit reset below empties
        // the list directly as well.
        binding.edLockSearch.setText("")
        setSearchListData(null)
    }

    private fun onCompanyItemClick(data: CompanyData) {
        val strCompany = data.companyName
        if (!strCompany.isNullOrBlank()) {
            showLockCompanyDialog(strCompany)
        }
    }

    // MARK: - API
    fun callApiSearchCompanyWithKeyword(strKeyword: String) {
        // Does nothing unless the keyword is non-blank and a user with an ID is present. The
        // keyword is URL-encoded before it is sent.
        if (strKeyword.trim().isNotBlank() && getUserData() != null && getUserData()?.userID != null) {
            showProgressView()
            latestSearchKeyword = strKeyword
            ApiManager.getInstance().getCompanyKeywordsList(
                20096, userId, Utils.encodeToUrlCode(strKeyword)
            ) { resultHttpData ->
                if (strKeyword == latestSearchKeyword) {
                    onSearchCompanyResult(resultHttpData)
                } else {
                    dismissProgressView()
                }
            }
        }
    }

    /**
     * The progress view is dismissed on every callback. The list changes only when rtnData is a
     * CompanyKeywordHideData; any other result leaves the previous list shown.
     */
    private fun onSearchCompanyResult(resultHttpData: ResultHttpData) {
        dismissProgressView()
        if (resultHttpData.rtnData is CompanyKeywordHideData) {
            val hideData: CompanyKeywordHideData = resultHttpData.rtnData as CompanyKeywordHideData
            setSearchListData(hideData)
        }
    }

    private suspend fun callApiUserBlockCompanyAdd(strCompany: String) {
        val accessToken = getUserData()?.getAccessToken()
        // With no access token, it returns before showing progress, so confirming gives no visible
        // result.
        if (accessToken.isNullOrBlank()) {
            return
        }

        showProgressView()
        apiRepository.userBlockCompanyAdd(accessToken, strCompany) { resultHttpData ->
            onUserBlockCompanyAddResult(resultHttpData)
        }
    }

    private fun onUserBlockCompanyAddResult(resultHttpData: ResultHttpData) {
        dismissProgressView()
        // Any UserBlockCompanyAddResponse shows its message and navigates back, whether or not it
        // succeeded. The success analytics event is sent only when isSuccess is true.
        if (resultHttpData.rtnData is UserBlockCompanyAddResponse) {
            val response: UserBlockCompanyAddResponse =
                (resultHttpData.rtnData as UserBlockCompanyAddResponse)
            if (response.isSuccess == true) {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_set_lock_company_success), CatchLogEvent.CLICK
                )
            }
            showBaseSnackBar(response.message ?: "")
            gotoBack()
        }
    }

    // MARK: - General
    fun setSearchListData(hideData: CompanyKeywordHideData?) {
        // Any exception thrown while updating the list or the header is discarded, and the header
        // keeps its previous text.
        try {
            companyLockAdapter.submitList(hideData?.dataArrayList.orEmpty())

            // A null response or an empty result list shows the prompt text instead of a count.
            if (
                hideData == null || hideData.dataArrayList.isNullOrEmpty()
            ) {
                binding?.tvLockValueText?.text = getString(R.string.set_want_lock_keywords)
            } else {
                // Both branches give min(size, MAX_SEARCH_COUNT). For example, 1500 results become
                // "999" and 12 results become "12".
                val strCount = if (hideData.dataArrayList.size.coerceAtMost(MAX_SEARCH_COUNT) == MAX_SEARCH_COUNT) {
                    MAX_SEARCH_COUNT
                } else {
                    hideData.dataArrayList.size
                }.toString()
                val color = ContextCompat.getColor(baseActivity, R.color.lock_company_highlight)
                val fontSize: Int = Utils.spToPx(baseActivity, 16f).toInt()
                val strNow = getString(R.string.now_search_keyword, hideData.dataArrayList.size.coerceAtMost(MAX_SEARCH_COUNT))
                // Looks for the first occurrence of the count inside the formatted text. If it is
                // not found, startIndex is -1 and no spans are applied.
                val startIndex = strNow.indexOf(strCount)
                val endIndex = startIndex + strCount.length

                binding?.tvLockValueText?.apply {
                    // Colors the count and sets its absolute size to 16sp converted to pixels. The
                    // builder is then copied into an immutable SpannedString.
                    text = SpannedString(SpannableStringBuilder().apply{
                        append(strNow)
                        if (startIndex >= 0) {
                            setSpan(
                                ForegroundColorSpan(color),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            setSpan(
                                AbsoluteSizeSpan(fontSize),
                                startIndex,
                                endIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    })
                }
            }
        } catch (exception: Throwable) {
        }
    }

    /**
     * Only confirm acts. The other callbacks keep the default behaviour. The dialog is owned by
     * childFragmentManager, so it is tied to this fragment.
     */
    private fun showLockCompanyDialog(strCompanyName: String) {
        (PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            getString(R.string.lock_keywords),
            getString(R.string.sure_block, strCompanyName),
            "",
            getString(R.string.btn_cancel),
            getString(R.string.btn_ok),
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onCancel(isDontShowAgain: Boolean) {
                super.onCancel(isDontShowAgain)
            }

            override fun onConfirm(isDontShowAgain: Boolean) {
                updateLockCompany(strCompanyName)
            }

            override fun onDismiss() {
                super.onDismiss()
            }

            override fun onSingleButton(isDontShowAgain: Boolean) {
                super.onSingleButton(isDontShowAgain)
            }
        })).show(childFragmentManager)
    }

    /**
     * Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed. Duplicates
     * are found by an exact, case-sensitive match of companyKey with the chosen name.
     */
    private fun updateLockCompany(strCompany: String) = viewLifecycleOwner.lifecycleScope.launch {
        try {
            var isCorpSame = false
            if (!dataList.isEmpty()) {
                for (item: CorpHideData in dataList) {
                    if (item.companyKey == strCompany) {
                        isCorpSame = true
                        break
                    }
                }
            }

            // A new name goes to the block API. return@launch skips the duplicate handling, and
            // the API result callback handles going back.
            if (!isCorpSame) {
                callApiUserBlockCompanyAdd(strCompany)
                return@launch
            }

            // The name is already blocked, so the fragment goes back without an API call and then
            // shows the already-blocked message.
            gotoBack()
            showBaseSnackBar(getString(R.string.lock_keyword_same))
        } catch (exception: Throwable) {
        }
    }

    // MARK: - Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater with no parent, so the view is not attached here.
        _binding = FragmentSearchLockBinding.inflate(layoutInflater)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy while the fragment instance may still exist.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // doInitialized loads dataList before any listener can start a block request that reads
        // it.
        doInitialized()
        setListener()
    }

    // MARK: - Companion
    companion object {
        private const val ARG_CROP_HIDE_LIST = "ARG_CROP_HIDE_LIST"
        /**
         * Caps the count shown in the search header.
         */
        private const val MAX_SEARCH_COUNT = 999

        /**
         * The blocked list is passed as a Serializable ArrayList and read back in doInitialized.
         */
        fun newInstance(dataList: ArrayList<CorpHideData>): SearchLockFragment {
            return SearchLockFragment().apply {
                arguments = bundleOf(
                    ARG_CROP_HIDE_LIST to dataList
                )
            }
        }
    }
}
