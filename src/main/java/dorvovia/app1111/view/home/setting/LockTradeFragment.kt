/*
 * Shows and edits the user's blocked-industry settings, which have two parts: a fixed list of
 * checkable industries and a custom list chosen through a search picker. When the view is created,
 * the fragment fetches the user's block settings. setLockTradeView then fills both recycler views
 * and copies the custom entries into mCustomTradeList and mSelectCustomTradeList. Every change
 * sends the whole current state through updateLockDataCallApi: toggling a fixed item, removing a
 * custom item, or confirming the picker. That state is the sum of the checked fixed numbers plus a
 * comma-joined string of custom numbers. The picker's option list is cached as JSON in
 * PreferenceHelper.tradeList; if the cache is empty, the list is requested with tag 20080 and
 * cached in onResult, and then the picker opens.
 */
package dorvovia.app1111.view.home.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.designsystem.extension.getDP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.TradeListData.Custom
import com.lorderel.api.data.JobData.TradeListData.Fixed
import com.lorderel.api.data.JobData.UserBlockTradeListData
import com.lorderel.api.data.JobData.UserBlockTradeUpdate
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.LockTradeType
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.InterViewCallback.SettingItemCallBack
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.LockTradeLayoutBinding
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.home.setting.settingAdapter.SelfTradeLockAdapter
import dorvovia.app1111.view.home.setting.settingAdapter.SettingListAdapter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class LockTradeFragment : SearchBaseFragment() {
    private val apiRepository by inject<ApiRepository>()
    private var _binding: LockTradeLayoutBinding? = null
    /**
     * Set just before an update request; the update callback reads and clears it, then reloads the
     * settings so the screen matches the server.
     */
    private var isReLoadViewApi = false
    /**
     * Set only when a custom item is removed; the update callback then shows a removal snackbar
     * naming snackBarHintString instead of sending the success analytics event.
     */
    private var isShowSnackBarHint = false
    private var mLockSelfNo = 0
    private var snackBarHintString = ""
    /**
     * Stays null until the first settings load; before that, getTradeListDataOrCallApi never opens
     * the picker.
     */
    private var totalCount: Int? = null
    /**
     * Replaced on each load; the status flags of its items are the only input to
     * searchableListToSum.
     */
    private var mTradeFixedList = arrayListOf<Fixed>()
    /**
     * Holds custom industry numbers as strings and is the only source for tradeBlockListToString;
     * it is mutated in place, never reassigned.
     */
    private val mCustomTradeList = arrayListOf<String>()
    /**
     * The picker's preselection, rebuilt from the server's custom entries in setDataToOption.
     */
    private var mSelectCustomTradeList = arrayListOf<BaseOptionType>()

    /**
     * Null outside the view lifecycle, so every access uses safe calls; API callbacks that arrive
     * after onDestroyView skip their view updates.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = LockTradeLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView runs first, so the recycler views already have layout managers before the load
        // callback sets their adapters.
        loadUserTradeViewCallApi()
    }

    override fun onResume() {
        mFireBaseEvent = getBaseActivity().getString(R.string.event_set_blockade_industry)
        super.onResume()
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data == null || data.rtnData == null) return
        dismissProgressView()
        if (data.rtnCode == 200) {
            when (data.tag) {
                // This tag matches the getTradeList request made in getTradeListDataOrCallApi.
                20080 -> {
                    // Keeps only BaseOptionType elements of an array response; any other response
                    // shape gives null.
                    val options: ArrayList<BaseOptionType>? =
                        if (data.rtnData is Array<*>) {
                            val response: Array<*> = data.rtnData as Array<*>
                            val appResponse: ArrayList<BaseOptionType> = ArrayList()
                            for (obj in response) {
                                if (obj is BaseOptionType) appResponse.add(obj)
                            }
                            appResponse
                        } else null
                    // The options are wrapped in an outer list before caching, e.g. [A, B] is
                    // stored as [[A, B]] and a null result as [null]. Calling
                    // getTradeListDataOrCallApi again then finds the cache non-empty and opens the
                    // picker.
                    val results: ArrayList<ArrayList<BaseOptionType>?> = arrayListOf(options)
                    try {
                        PreferenceHelper.tradeList = Gson().toJson(results)
                        getTradeListDataOrCallApi()
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                }
            }
        }
    }

    /**
     * // 取得行業別資料(缺行業別資料提示)
     * */
    private fun getTradeListDataOrCallApi() {
        // With a cached list, the picker opens in mode 3, using the current custom selection and
        // totalCount as its limit. Otherwise the list is requested, and onResult comes back here
        // after caching it.
        if (PreferenceHelper.tradeList.isNotEmpty()) {
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_set_blockade_self), CatchLogEvent.CLICK)
            totalCount?.let {
                searchTypeAndTrade(
                    PreferenceHelper.tradeList,
                    mSelectCustomTradeList,
                    onSearchConfirmListener(),
                    3,
                    it
                )
            }
        } else {
            ApiManager.getInstance().getTradeList(20080, this)
        }
    }

    /**
     *  // 初始化(Listener、View)
     * */
    private fun initView() {

        // // backPress
        binding?.backPressIcon?.setOnClickListener {
            gotoBack()
        }

        // // addCustomTradeData
        addCustomTradeData?.setOnClickListener {
            getTradeListDataOrCallApi()
        }


        // // initRecyclerView
        binding?.selfTradeRecycleView?.apply {
            // Only the layout and decoration are set here; setCustomIndustryView attaches the
            // adapter once data arrives.
            layoutManager = LinearLayoutManager(getBaseActivity())
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(
                SpacesItemDecoration(
                    direction = Direction.VERTICAL,
                    bottom = 2.getDP(),
                    space = 2.getDP()
                )
            )
        }
    }

    /**
     *  // 載入使用者行業別設定
     * */
    fun loadUserTradeViewCallApi() {
        showProgressView()
        lifecycleScope.launch {
            // No request is made without user data or an access token.
            UserPreference.userData?.let {
                it.getAccessToken()?.let { accessToken ->
                    apiRepository.getUserBlockTradeList(accessToken, 1, 50) { data ->
                        dismissProgressView()
                        data.handler(getBaseActivity(), {
                            val result = data.rtnData as? UserBlockTradeListData
                            if (result != null && result.isSuccess) {
                                val dataList = result.data
                                if (!dataList.isNullOrEmpty()) {
                                    // Only the first element of the returned data list is
                                    // rendered.
                                    setLockTradeView(dataList[0])
                                }
                            } else {
                                val message = result?.message
                                if (message != null && message.isNotEmpty()) {
                                    showBaseSnackBar(message, SnackBarType.ERROR)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     *  // 自選SearchListener
     * */
    private fun onSearchConfirmListener() = SearchCallback { tag, position ->
        if (tag == 3) {
            // The picker result replaces the whole custom set instead of merging with it.
            mCustomTradeList.clear()
            if (position.isNotEmpty()) {
                val selectOptionList: ArrayList<BaseOptionType> = arrayListOf()
                position.forEachIndexed { index, item ->
                    mLockSelfNo = position[index].no
                    // ArrayList.add always returns true, so every picked item is appended,
                    // duplicates included.
                    if (mCustomTradeList.add(mLockSelfNo.toString())) {
                        selectOptionList.add(item)
                    }
                }
            } else {
                // An empty selection clears both lists, so the update sends an empty custom
                // string.
                mLockSelfNo = 0
                mSelectCustomTradeList.clear()
            }
            // The picker has no per-item removal path, so a reload is always requested to rebuild
            // the list from the server.
            isReLoadViewApi = true
            updateLockDataCallApi()
        }
    }

    /**
     *  // 設定自選行業別callBackUI資料
     * */
    private fun setCustomIndustryView(value: UserBlockTradeListData.Data?) {
        // blockMax falls back to 0 when value is null; it caps how many custom entries the add
        // button allows.
        totalCount = value?.blockMax ?: 0
        binding?.tradeCount?.text =
            String.format(getBaseActivity().getString(R.string.set_lock_trade_one), totalCount)

        // // tradeBlock and tradeBlockName size
        if (value?.tradeBlock != ""
            && value?.tradeBlockName != ""
        ) {
            // Numbers and names are paired by index: "12,34" with "A,B" gives entries (12, A) and
            // (34, B). toInt throws on non-numeric parts.
            val tradeBlock = value?.tradeBlock?.split(",")
            val tradeBlockName = value?.tradeBlockName?.split(",")
            val customTradeList = arrayListOf<Custom>()

            tradeBlock?.indices?.forEach {
                val item = Custom()
                item.no = tradeBlock[it].toInt()
                item.name = tradeBlockName?.get(it) ?: ""
                customTradeList.add(item)
            }

            binding?.customTradeTitle?.text = getBaseActivity().getString(
                R.string.set_lock_trade_data,
                customTradeList.size,
                totalCount
            )
            // Copies the parsed entries into the picker preselection and the submit list.
            setDataToOption(customTradeList)

            binding?.selfTradeRecycleView?.apply {
                visibility = View.VISIBLE
                adapter = SelfTradeLockAdapter(customTradeList, onSelfTradeItemClickListener())
            }

            // // 達自選上限無法在增加
            if (value != null) {
                // For example, blockMax 3 with 3 entries hides the button. INVISIBLE keeps its
                // layout space.
                addCustomTradeData?.visibility =
                    if (customTradeList.size >= value.blockMax) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
            }
        } else {
            // With no custom entries, the title shows 0 of the maximum, the list is hidden, and
            // adding stays possible.
            binding?.apply {
                customTradeTitle.text =
                    getBaseActivity().getString(R.string.set_lock_trade_data, 0, totalCount)
                binding?.selfTradeRecycleView?.visibility = View.GONE
                addCustomTradeData?.visibility = View.VISIBLE
            }
        }
    }

    /**
     *  // 更新行業別資料
     * */
    private fun updateLockDataCallApi() {
        // Sends the full current state built from both getters, never a diff of the change.
        lifecycleScope.launch {
            UserPreference.userData?.let {
                it.getAccessToken()?.let { accessToken ->
                    apiRepository.setUserBlockTradeUpdate(
                        accessToken,
                        tradeBlockListToString,
                        searchableListToSum
                    ) { data ->
                        dismissProgressView()
                        data.handler(getBaseActivity(), {
                            val result = data.rtnData as? UserBlockTradeUpdate
                            if (result != null && result.isSuccess) {
                                // The flag is cleared before the reload, so one update triggers at
                                // most one reload.
                                if (isReLoadViewApi) {
                                    isReLoadViewApi = false
                                    loadUserTradeViewCallApi()
                                }
                                if (isShowSnackBarHint) {
                                    isShowSnackBarHint = false
                                    // The snackbar is anchored to the activity's content root,
                                    // with 50 px of padding added above and below its text.
                                    val view = getBaseActivity().findViewById<View>(android.R.id.content)
                                    val snackbar = Snackbar.make(
                                        view,
                                        String.format(
                                            getBaseActivity().getString(R.string.del_self_trade),
                                            snackBarHintString
                                        ),
                                        Snackbar.LENGTH_LONG
                                    )
                                    snackbar.view.setPadding(0, 50, 0, 50)
                                    snackbar.show()
                                } else {
                                    FirebaseAnalyticsManager.sendEvent(
                                        getString(R.string.event_set_blockade_success),
                                        CatchLogEvent.CLICK
                                    )
                                }
                            } else {
                                val message = result?.message
                                if (message != null && message.isNotEmpty()) {
                                    showBaseSnackBar(message, SnackBarType.ERROR)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /***
     *  // 設定預設選取行業別
     */
    private fun setFixedSpecificIndustryView(value: UserBlockTradeListData.Data?) {
        // Fixed items are matched to the server's dataList by title, not by number; an item is
        // checked if any server entry has the same title.
        mTradeFixedList = ConvertUtils.INSTANCE.getBlockTradeList(getBaseActivity())
        mTradeFixedList.forEach { item ->
            value?.dataList?.forEach {
                if (item.title == it.title) {
                    item.status = true
                }
            }
        }

        binding?.tradeSetRecycleView?.apply {
            layoutManager = LinearLayoutManager(getBaseActivity())
            itemAnimator = DefaultItemAnimator()
            adapter = SettingListAdapter(mTradeFixedList, onTradeStatusChangeListener())
        }
    }

    /**
     * A null or empty list returns early and leaves both lists as they were. mCustomTradeList is
     * only appended to here, never cleared, and duplicates are skipped.
     */
    private fun setDataToOption(tradeList: ArrayList<Custom>?) {
        if (tradeList.isNullOrEmpty()) return
        mSelectCustomTradeList.clear()
        try {
            for (custom in tradeList) {
                mLockSelfNo = custom.no
                if (!mCustomTradeList.contains(custom.no.toString())) {
                    mCustomTradeList.add(custom.no.toString())
                }
                mSelectCustomTradeList.add(newBaseOptionType(custom.no, custom.name))
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    // // set View
    fun setLockTradeView(value: UserBlockTradeListData.Data?) {
        // Fixed items are built first, then the custom section, which also sets totalCount.
        setFixedSpecificIndustryView(value)
        setCustomIndustryView(value)
    }

    /**
     *  // 取得勾選的行業別
     * */
    private val searchableListToSum: Int
        get() {
            // Adds the no of every checked fixed item, e.g. checked items numbered 1 and 4 give 5;
            // with none checked it gives 0.
            var sum = 0
            mTradeFixedList.forEach {
                if (it.status) {
                    sum += it.no
                }
            }
            return sum
        }

    /**
     *  // 取得自選行業別
     * */
    private val tradeBlockListToString: String
        get() {
            // Joins entries with commas, e.g. ["12", "34"] becomes "12,34"; an empty list gives
            // "".
            var tradeList = ""
            mCustomTradeList.forEachIndexed { index, item ->
                if (index >= 1) {
                    tradeList += ","
                }
                tradeList += item
            }
            return if (tradeList.isEmpty()) "" else tradeList
        }

    /**
     *  // 自選Item CallBack
     * */
    private fun onSelfTradeItemClickListener(): SettingItemCallBack {
        return object : SettingItemCallBack {
            override fun onCheckClick(
                position: Int,
                no: Int,
                title: String,
                isCheck: Boolean
            ) {
                // Removing a custom item drops its number, then flags both a reload and the
                // removal snackbar with this title. The preselection is cleared because the reload
                // rebuilds it from the server.
                snackBarHintString = title
                mLockSelfNo = 0
                mCustomTradeList.remove(no.toString())
                isReLoadViewApi = true
                isShowSnackBarHint = true
                mSelectCustomTradeList.clear()
                showProgressView()
                updateLockDataCallApi()
            }

            override fun onItemClick() {
                // Tapping a custom row opens the picker, the same as the add button does.
                this@LockTradeFragment.getTradeListDataOrCallApi()
            }
        }
    }

    /**
     *  // 固定行業別CallBack，狀態改變監聽
     * */
    private fun onTradeStatusChangeListener(): SettingItemCallBack {
        return object : SettingItemCallBack {
            override fun onCheckClick(
                position: Int,
                no: Int,
                title: String,
                isCheck: Boolean,
            ) {
                // // 資料未獲取則阻斷點選
                if (mTradeFixedList.isEmpty()) return

                // 資料更新
                mTradeFixedList[position].status = isCheck
                try {
                    if (isCheck) {
                        // An analytics event is sent only when an item is checked, chosen by
                        // title; titles with no match send nothing.
                        when (LockTradeType.findContains(title)) {
                            LockTradeType.BLOCKADE_HOUSE -> {
                                FirebaseAnalyticsManager.sendEvent(
                                    getString(R.string.event_set_blockade_house),
                                    CatchLogEvent.CLICK
                                )
                            }
                            LockTradeType.BLOCKADE_PERSON -> {
                                FirebaseAnalyticsManager.sendEvent(
                                    getString(R.string.event_set_blockade_person),
                                    CatchLogEvent.CLICK
                                )
                            }
                            LockTradeType.BLOCKADE_FUNERAL -> {
                                FirebaseAnalyticsManager.sendEvent(
                                    getString(R.string.event_set_blockade_funeral),
                                    CatchLogEvent.CLICK
                                )
                            }
                            LockTradeType.BLOCKADE_INSURANCE -> {
                                FirebaseAnalyticsManager.sendEvent(
                                    getString(R.string.event_set_blockade_insurance),
                                    CatchLogEvent.CLICK
                                )
                            }

                            LockTradeType.BLOCKADE_SOLD -> {
                                FirebaseAnalyticsManager.sendEvent(
                                    getString(R.string.event_set_blockade_sold),
                                    CatchLogEvent.CLICK
                                )
                            }

                            else -> {
                            }
                        }
                    }
                    // Both checking and unchecking send an update. The reload flag is not set
                    // here, so the screen keeps its local state and the success event fires.
                    updateLockDataCallApi()
                } catch (e: Exception) {
                    e.stackTrace
                }
            }

            override fun onItemClick() {

            }
        }
    }

    /**
     * Null whenever the binding is null, so callers use safe calls.
     */
    private val addCustomTradeData
        get() = binding?.addCustomTradeButton

}
