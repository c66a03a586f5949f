/*
 * Shows the user's blocked-company list, lets them delete entries and opens a search page to add
 * more. onViewCreated wires the click listeners and calls getUserLockCompanyList, which fills
 * mLockDataArray from the repository and hands it to setupDefaultLayout to switch between the
 * empty view and the list. A delete goes from deleteCallBack through a confirmation dialog to
 * updateDelKeyWord, which reloads the list when the server reports success. View access always
 * goes through the nullable binding, which exists only between onCreateView and onDestroyView.
 */
package dorvovia.app1111.view.home.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.CorpHideData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.UserBlockCompanyDelResponse
import com.lorderel.newapi.model.UserBlockCompanyListResponse

import dorvovia.app1111.InterViewCallback.LockCompanyDeleteAndEdit
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.databinding.LockCompanyLayoutBinding
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.view.home.setting.settingAdapter.LockCompanyDataAdapter

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class LockCompanyFragment : JobBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: LockCompanyLayoutBinding? = null

    /**
     * Nullable, so a callback that arrives after the view is gone skips its UI updates through ?.
     * instead of crashing.
     */
    private val binding: LockCompanyLayoutBinding?
        get() = _binding

    private val apiRepository: ApiRepository by inject()

    /**
     * One shared instance: refills clear and re-add into it, the adapter is built over it, and the
     * delete callback removes from it.
     */
    private val mLockDataArray = listOf<CorpHideData>().toMutableList()

    /**
     * 刪除回應
     */
    private val deleteCallBack = object : LockCompanyDeleteAndEdit {
        override fun OnDelete(position: Int, title: String) {
            // 確認刪除
            if (mLockDataArray.isNotEmpty()) {
                // The loop below iterates over this snapshot, so removing from mLockDataArray
                // inside it cannot throw ConcurrentModificationException.
                val list = ArrayList(mLockDataArray)
                // Read now, before the dialog opens, so the key shown and later sent to the server
                // is fixed at click time.
                val companyKey = mLockDataArray[position].companyKey
                showCustomDialog(getString(R.string.delete_keyword),
                    getString(R.string.sure_to_del) + companyKey + getString(R.string.sure_to_lock_2),
                    object : CustomDialogCallBack {
                        override fun dataCallBack(editstr: String) {}

                        // Runs only on confirm. It removes every local entry whose key equals
                        // title, then asks the server to delete the captured key.
                        override fun dataCallBack() {
                            try {
                                for (corpHideData in list) {
                                    if (corpHideData.companyKey == title) mLockDataArray.remove(
                                        corpHideData
                                    )
                                }
                                updateDelKeyWord(companyKey)
                            } catch (e: Exception) {
                                // errors while deleting are ignored
                            }
                        }
                    })
            }
        }

        override fun OnEdit(position: Int, title: String) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root is not attached here.
        _binding = LockCompanyLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onResume() {
        // The analytics event is sent on every resume, before the base class resume runs.
        mFireBaseEvent = getString(R.string.event_set_blockade_company)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        getUserLockCompanyList()
    }

    /**
     * Get user lock company list
     */
    private fun getUserLockCompanyList() {
        // Scoped to the view lifecycle, so the request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Without user data or with a blank token nothing is requested and no progress view
            // appears.
            getUserData()?.let {
                it.getAccessToken()?.let { accessToken ->
                    if (accessToken.isNotBlank()) {
                        showProgressView()
                        // Requests page 1 with up to 50 entries.
                        apiRepository.userBlockCompanyList(accessToken, 1, 50) { result ->
                            super.onResult(result)
                            dismissProgressView()
                            (result?.rtnData as? UserBlockCompanyListResponse)?.let { response ->
                                response.data?.let { dataList ->
                                    val keywordList = dataList.flatMap { it.dataList ?: emptyList() }
                                    // Cleared and refilled in place rather than replaced, so the
                                    // adapter and callbacks keep the same list.
                                    mLockDataArray.run {
                                        clear()
                                        addAll(keywordList.map {
                                            CorpHideData().also { corpHideData ->
                                                corpHideData.companyKey = it.keyword
                                            }
                                        })
                                    }
                                    // Taken from the first group only; with no groups it is 0,
                                    // which hides the add button.
                                    val blockMax = dataList.getOrNull(0)?.blockMax ?: 0

                                    // With blockMax 10, 10 entries hide the button and 7 show it.
                                    // When the list is empty, addTradeDataLayout gives the same
                                    // entry point.
                                    binding?.addButton?.visibility =
                                        if (mLockDataArray.isEmpty() || blockMax <= mLockDataArray.size) View.GONE else View.VISIBLE
                                    binding?.nowLockCount2?.text =
                                        getString(R.string.now_lock_count_2, blockMax)
                                    setupDefaultLayout(mLockDataArray)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Update del keyword
     */
    private fun updateDelKeyWord(keyword: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            getUserData()?.let {
                it.getAccessToken()?.let { accessToken ->
                    if (accessToken.isNotBlank()) {
                        showProgressView()
                        // On success the list is fetched again, so the screen reflects the
                        // server's state.
                        apiRepository.userBlockCompanyDel(accessToken, keyword) { result ->
                            super.onResult(result)
                            dismissProgressView()
                            (result?.rtnData as? UserBlockCompanyDelResponse)?.let {
                                // The message shows whether or not the delete succeeded.
                                showBaseSnackBar(it.message ?: "")
                                if (it.isSuccess == true) {
                                    getUserLockCompanyList()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setListener() = binding?.apply {
        backPressIcon.setOnClickListener { gotoBack() }
        // Both entry points hide the current layouts and pass a copy of the list, so the search
        // page cannot change this one.
        listOf(addTradeDataLayout, addButton).forEach {
            it.setOnClickListener {
                noLockDataLayout.visibility = View.GONE
                lockDataLayout.visibility = View.GONE
                gotoNextPage(SearchLockFragment.newInstance(ArrayList(mLockDataArray)))
            }
        }
    }

    /**
     * Setup default layout
     * @param lockDataArray [List<CorpHideData>] lock data array
     */
    private fun setupDefaultLayout(lockDataArray: List<CorpHideData>) = binding?.apply {
        // Any exception during view setup is swallowed and the layout stays as it was.
        runCatching {
            when {
                lockDataArray.isEmpty() -> {
                    noLockDataLayout.visibility = View.VISIBLE
                    lockDataLayout.visibility = View.GONE
                }
                // A non-empty list is drawn only when user data exists; otherwise visibility is
                // left unchanged.
                getUserData() != null -> {
                    locktotalCount.text = lockDataArray.size.toString()
                    // A new adapter is built on each refresh over the shared list.
                    lockDataList.adapter = LockCompanyDataAdapter(
                        lockDataArray, deleteCallBack
                    )
                    noLockDataLayout.visibility = View.GONE
                    lockDataLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        // Only a 200 code with non-null data is handled; other results just close the progress
        // view.
        if (data != null && data.rtnCode == 200 && data.rtnData != null) when (data.tag) {
            20050 -> {
                (data.rtnData as? List<CorpHideData>)?.let {
                    mLockDataArray.run {
                        clear()
                        addAll(it)
                    }
                    setupDefaultLayout(mLockDataArray)
                }
            }

            20051 -> {
                (data.rtnData as? CollectResult)?.let {
                    // After the message, the list is reloaded from the server.
                    showBaseSnackBar(it.message)
                    getUserLockCompanyList()
                }
            }
        }
    }
}
