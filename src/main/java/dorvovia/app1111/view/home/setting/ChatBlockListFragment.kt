/*
 * Shows the organizations whose chat the user has hidden and lets the user unhide each one. When
 * the view is created, initView wires the back button, list layout and adapter, and then
 * callAPIChatBlockList fetches the list with the stored access token. An unblock click passes the
 * organization number to callAPIUnblockOrganChat, whose response carries the updated list. Both
 * calls take the same path. A successful typed response is converted to ChatBlockData and handed
 * to updateAdapterData, which toggles the empty layout and submits the rows; any other result
 * shows a tip dialog.
 */
package dorvovia.app1111.view.home.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.ChatOrganHideBean
import com.lorderel.newapi.model.ChatOrganHideUploadResponse
import com.lorderel.newapi.model.GetChatOrganHideListResponse
import dorvovia.app1111.Data.ChatBlockData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CustomItemDecoration
import dorvovia.app1111.databinding.FragmentChatBlockListBinding
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.home.setting.settingAdapter.ChatBlockListAdapter
import java.util.Objects
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ChatBlockListFragment : JobBaseFragment() {

    /**
     * Nullable getter; every use below goes through ?. so any access made while _binding is null
     * does nothing.
     */
    private val binding get() = _binding
    private val apiRepository: ApiRepository by inject()

    private var _binding: FragmentChatBlockListBinding? = null
    private var chatBlockListAdapter: ChatBlockListAdapter? = null

    //  ========================================================================
    //      Companion Object
    //  ========================================================================
    companion object {

        /**
         * Lets Java callers write ChatBlockListFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = ChatBlockListFragment()
    }

    private fun callAPIChatBlockList() {
        showProgressView()
        lifecycleScope.launch {
            // With no stored user or token, the coroutine returns here and no request is sent.
            val accessToken = UserPreference.userData?.accessToken ?: run {
                dismissProgressView()
                return@launch
            }
            // This repository call delivers its result through a callback, unlike the unblock call
            // below, which returns the result directly.
            apiRepository.getOrganChatBlockList(accessToken) { data ->
                data.handler(baseActivity, {
                    dismissProgressView()
                    // rtnData is matched by type, so any other type, including null, becomes null
                    // and falls through to the dialog branch.
                    val response = when (val rtn = data.rtnData) {
                        is GetChatOrganHideListResponse -> rtn
                        else -> null
                    }
                    when {
                        response != null && response.isSuccess -> {
                            val chatOrganHideList = response.data
                            // A successful response with null data is treated as an empty list, so
                            // the empty layout is shown.
                            val chatBlockDataList = convertToChatBlockDataList(chatOrganHideList ?: emptyList())
                            updateAdapterData(chatBlockDataList)
                        }
                        else -> {
                            // The dialog shows the server message, or empty text when there is no
                            // typed response at all.
                            showCustomDialog(getString(R.string.title_tip), response?.message ?: "", null)
                        }
                    }
                })
            }
        }
    }

    private fun callAPIUnblockOrganChat(organNo: Int) {
        showProgressView()
        lifecycleScope.launch {
            val accessToken = UserPreference.userData?.accessToken ?: run {
                dismissProgressView()
                return@launch
            }
            // The organization number is sent as a one-element list of strings; for example, 42
            // becomes ["42"].
            val data = apiRepository.unblockOrganChat(accessToken, listOf(organNo.toString()))
            data.handler(baseActivity, {
                dismissProgressView()
                val response = when (val rtn = data.rtnData) {
                    is ChatOrganHideUploadResponse -> rtn
                    else -> null
                }
                when {
                    response != null && response.isSuccess -> {
                        val chatOrganHideBeanList = response.data
                        val chatBlockDataList = convertToChatBlockDataList(chatOrganHideBeanList ?: emptyList())
                        // The list in the unblock response replaces the whole displayed list
                        // rather than removing a single row.
                        updateAdapterData(chatBlockDataList)
                    }
                    else -> {
                        showCustomDialog(getString(R.string.title_tip), response?.message ?: "", null)
                    }
                }
            })
        }
    }

    /**
     * Keys pass through unchanged and a missing value becomes an empty string; for example, key 42
     * with value null gives ChatBlockData(42, "").
     */
    private fun convertToChatBlockDataList(chatOrganHideBeanList: List<ChatOrganHideBean>): List<ChatBlockData> {
        return chatOrganHideBeanList.map { chatOrganHideBean ->
            ChatBlockData(
                chatOrganHideBean.key,
                chatOrganHideBean.value ?: "",
            )
        }
    }

    private fun updateAdapterData(dataList: List<ChatBlockData>) {
        when {
            // The empty layout is visible only when there are zero rows and is hidden otherwise.
            dataList.isEmpty() -> binding?.emptyLayout?.visibility = View.VISIBLE
            else -> binding?.emptyLayout?.visibility = View.GONE
        }
        // chatBlockListAdapter is null until initView assigns it, so a list submitted before then
        // is dropped.
        chatBlockListAdapter?.submitList(dataList)
    }

    //  ========================================================================
    //      Lifecycle
    //  ========================================================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentChatBlockListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before the fetch so that the adapter exists when results arrive.
        initView()
        callAPIChatBlockList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //  ========================================================================
    //      Init
    //  ========================================================================
    private fun initView() {
        binding?.backButton?.setOnClickListener { gotoBack() }
        // 初始化RecyclerView
        binding?.recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        // Adds transparent spacing of 8 between the rows of the list.
        binding?.recyclerView?.addItemDecoration(
            CustomItemDecoration(
                Objects.requireNonNull(baseActivity),
                ContextCompat.getColor(baseActivity, R.color.transparent),
                8
            )
        )

        // Initialize and set adapter
        chatBlockListAdapter = ChatBlockListAdapter(ChatBlockListAdapter.OnUnblockButtonClickListener { organKey ->
            callAPIUnblockOrganChat(organKey)
        })
        // This is the same instance that updateAdapterData submits to, so its updates reach the
        // screen.
        binding?.recyclerView?.adapter = chatBlockListAdapter
    }
}
