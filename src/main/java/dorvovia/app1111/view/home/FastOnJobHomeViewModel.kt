/*
 * Backs a home screen of fast-on-job vacancies. It keeps filters, keyword suggestions and a paged
 * job list as state flows, and sends every raw HTTP result out on a shared flow. Recommendation
 * data collected in init resets the list and opens a one-time gate. fetchJobList waits on that
 * gate and then runs under a mutex. A first page syncs collection status, asks for a related
 * search, then loads default results. Once the default total is used up and a related search
 * exists, later pages load related jobs below a subtitle row.
 */
package dorvovia.app1111.view.home

import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.filterToSearchRecommendCity
import com.lorderel.api.data.JobData.filterToSearchRecommendLocations
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.search.JobVacanciesType
import com.lorderel.newapi.model.ChangeConditionResponse
import com.lorderel.newapi.model.convertToSearchMap
import com.lorderel.newapi.model.findMatchCondition
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import com.google.gson.Gson
import core_lib.Repository.SearchRecommendRepository
import dorvovia.app1111.Data.ChangeConditionData
import dorvovia.app1111.Data.HomeJobViewData
import dorvovia.app1111.core_lib.domain.model.SearchRecommendModel
import dorvovia.app1111.core_lib.domain.model.WorkLocationData
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.PartTimeSearchHelper
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.toCustomAddressData
import dorvovia.app1111.helper.toGpsLocation
import dorvovia.app1111.helper.toSearchRecommendLocationsCity
import dorvovia.app1111.helper.toWorkLocationData
import dorvovia.app1111.holder.MarketingListDataHolder
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FastOnJobHomeViewModel(
    private val gson: Gson,
    private val userPreference: UserPreference,
    private val apiManager: ApiManager,
    private val apiRepository: ApiRepository,
    private val searchRecommendRepository: SearchRecommendRepository

) : BaseViewModel() {

    /**
     * Single snapshot the screen renders. searchData is what the default query sends.
     * relatedSearchParams holds the fallback query and its count, where 0 means no related
     * section. jobList may hold Empty and Subtitle rows besides jobs.
     */
    data class UiState(
        val jobListState: JobListState,
        val isLoadedLocalData: Boolean,
        val localSearchRecommend: SearchRecommendModel?,
        val searchData: SearchData,
        val relatedSearchParams: ChangeConditionData,
        val jobList: List<HomeJobViewData>,
    )

    /* -------------------------------------------------------------
     *  入口閘：init collect Flow 成功後才允許抓首頁職缺列表 //
     * ------------------------------------------------------------- */
    private val initGate = CompletableDeferred<Unit>()
    /**
     * Held for the whole body of fetchJobList, so two fetches can't read the same page number or
     * append to the list at the same time. A fetch launched from inside the lock waits until the
     * current one releases it.
     */
    private val pageMutex = Mutex()

    /**
     * page starts at 1 and is raised before a next-page request. After the default handler runs,
     * totalCount holds the default plus related count, and the related handler reads it back.
     */
    data class JobListState(
        val totalCount: Int = 0,
        val page: Int = 1,
        val pageSize: Int = DEFAULT_PAGE_SIZE,
        val searchState: SearchState = SearchState.IS_REFRESH,
        val searchType: SearchType = SearchType.DEFAULT
    )

    /**
     * IS_FIRST_NO_SEARCH_RESULT marks a failed first-page load and IS_NO_SEARCH_RESULT a failed
     * later page. IS_FINISHED is set once the job rows reach the known total.
     */
    enum class SearchState {
        IS_REFRESH,
        IS_SEARCHED_RESULT,
        IS_LOADING_MORE,
        IS_FIRST_NO_SEARCH_RESULT,
        IS_NO_SEARCH_RESULT,
        IS_FINISHED
    }

    /**
     * Read from state at the start of each fetch: DEFAULT queries with searchData, RELATED with
     * relatedSearchParams.searchParams.
     */
    enum class SearchType {
        DEFAULT,
        RELATED
    }

    /**
     * Built on first access, which happens in the _state initialiser, its only reader, so NONE
     * skips locking. From the saved JSON it keeps only salary type, salary item and work time
     * types, laid over a fresh SearchData. A parse failure or null result gives a plain default.
     * seJobExtra is always set to the fast-on-job code.
     */
    private val validSearchData: SearchData by lazy(LazyThreadSafetyMode.NONE) {
        val timedSetting = PreferenceHelper.fastOnJobHomeFilterSetting

        val base = SearchData()
        val saved = runCatching {
            gson.fromJson(timedSetting, SearchData::class.java)
        }.getOrNull()

        val timedPayload = saved?.let {
            base.copy(
                _fastOnJobSalaryType = it.fastOnJobSalaryType,
                _salaryItem = it.salaryItem,
                _advancedData = base.advancedData.copy(
                    workTimeTypeList = it.advancedData.workTimeTypeList
                )
            )
        } ?: base

        timedPayload.copy(
            _type = JobVacanciesType.FAST_ON_JOB.code,
        )
    }

    private val _state = MutableStateFlow(
        UiState(
            jobListState = JobListState(),
            isLoadedLocalData = false,
            localSearchRecommend = null,
            searchData = validSearchData,
            relatedSearchParams = ChangeConditionData(title = "", searchParams = emptyMap(), count = 0),
            jobList = emptyList()
        )
    )
    val state = _state.asStateFlow()

    /**
     * Carries every raw result, failures included, for the screen to inspect. Callbacks use
     * tryEmit so they never suspend. With no collector the value is discarded, and if a collector
     * hasn't taken the buffered value yet, the new one is dropped.
     */
    private val _resultHttpData = MutableSharedFlow<ResultHttpData?>(extraBufferCapacity = 1)
    val resultHttpData = _resultHttpData.asSharedFlow()

    data class KeywordUiState(
        val isKeywordMode: Boolean,
        val relatedKeyword: String,
        val relatedKeywordList: List<KeywordData>,
        val searchRecordList: List<String>,
    )

    /**
     * searchRecordList is read from keyword history during construction. It is read again only
     * when keyword mode toggles or updateSearchKeywordRecord runs.
     */
    private val _keywordState = MutableStateFlow(
        KeywordUiState(
            isKeywordMode = false,
            relatedKeyword = "",
            relatedKeywordList = emptyList(),
            searchRecordList = getSearchKeywordRecord()
        )
    )
    val keywordState = _keywordState.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Every emission, not only the first, clears the job list, paging state and related
            // search. It rebuilds the recommended hotkeys and locations but keeps the rest of
            // searchData. Custom addresses become GPS locations first, and the cities are added
            // after them as one city entry. A null recommendation passes an empty key list and
            // adds no locations.
            searchRecommendRepository.getSearchRecommendDataFlow().collect { searchRecommend ->
                _state.update { current ->
                    current.copy(
                        jobListState = JobListState(),
                        isLoadedLocalData = true,
                        localSearchRecommend = searchRecommend,
                        searchData = current.searchData.copy(
                            _searchRecommendHotkeyList = MarketingListDataHolder.INSTANCE.getGigListData(searchRecommend?.gigKeys ?: emptyList()),
                            _searchRecommendLocations = buildList<SearchRecommendLocation> {
                                //加入GpsLocation//
                                searchRecommend?.customAddresses?.let { array ->
                                    addAll(array.mapNotNull {
                                        it.toGpsLocation()
                                    })
                                }
                                //加入City//
                                searchRecommend?.cities?.let {
                                    add(it.toSearchRecommendLocationsCity())
                                }
                            },

                            ),
                        relatedSearchParams = ChangeConditionData(title = "", searchParams = emptyMap(), count = 0),
                        jobList = emptyList()
                    )
                }
                // Completes the gate on the first emission only, releasing any fetchJobList calls
                // waiting on it. Later emissions reset state but don't start a fetch here.
                if (!initGate.isCompleted) initGate.complete(Unit)
            }
        }
    }


    /**
     * 取得已儲存的推薦搜尋資料後更新至伺服器
     */
    private suspend fun updateSearchRecommendDataToServer(
        userData: UserData?,
        searchRecommendModel: SearchRecommendModel?
    ) {
        // Prefers the recommendation already stored in the repository and uses the passed model
        // only when the repository returns null. Nothing is sent when userData is null.
        val serverRecommend =
            searchRecommendRepository.getSearchRecommendData() ?: searchRecommendModel

        userData?.let {
            PartTimeSearchHelper.callApiSetPartTimeUserInfo(
                userData,
                serverRecommend ?: return
            )
        }
    }

    /**
     * Resets paging, list and related search so the next fetchJobList starts from page 1 with the
     * new filters. It doesn't fetch by itself.
     */
    fun updateSearchData(searchData: SearchData) {
        _state.update { it.copy(
            jobList = emptyList(),
            jobListState = JobListState(),
            relatedSearchParams = ChangeConditionData(title = "", searchParams = emptyMap(), count = 0),
            searchData = searchData
        ) }
    }

    /**
     * State is reset at once, as in updateSearchData. Saving and pushing to the server then run on
     * the IO dispatcher, so the stored copy can briefly lag behind state. The gig list is always
     * saved empty and hotkeys become their ids. Location entries that don't convert to custom
     * addresses are dropped. City entries become a WorkLocationData, which defaults to false with
     * no cities.
     */
    fun updateSearchRecommendData(userData: UserData?, searchData: SearchData) {
        _state.update { it.copy(
            jobList = emptyList(),
            jobListState = JobListState(),
            relatedSearchParams = ChangeConditionData(title = "", searchParams = emptyMap(), count = 0),
            searchData = searchData
        ) }
        viewModelScope.launch(Dispatchers.IO) {
            // 1. 取得搜尋推薦資料//
            val gigList = emptyList<Int>()
            val searchRecommendHotKey = searchData.searchRecommendHotkeyList?.map { it.id } ?: emptyList()
            val searchRecommendGpsLocationList = searchData.searchRecommendLocations?.filterToSearchRecommendLocations()?.mapNotNull {
                it.toCustomAddressData()
            } ?: emptyList()
            val searchRecommendLocation = searchData.searchRecommendLocations?.filterToSearchRecommendCity()?.toWorkLocationData() ?:
                WorkLocationData(
                    false,
                    emptyList()
                )

            val searchRecommendModel = SearchRecommendModel(
                gigList,
                searchRecommendHotKey,
                searchRecommendGpsLocationList,
                searchRecommendLocation
            )
            searchRecommendRepository.saveSearchRecommendData(
                SearchRecommendRepository.SaveType.FAST_ON_JOB,
                searchRecommendModel
            )

            updateSearchRecommendDataToServer(userData, searchRecommendModel)
        }
    }

    /**
     * Switching in either direction clears the suggestions and reloads history, so stale
     * suggestions never carry over.
     */
    fun switchKeywordMode(isKeywordMode: Boolean) {
        _keywordState.update {
            it.copy(
                isKeywordMode = isKeywordMode,
                relatedKeyword = "",
                relatedKeywordList = emptyList(),
                searchRecordList = getSearchKeywordRecord()
            )
        }
    }

    fun searchRelatedKeywordList(userId: String, keyword: String) {
        viewModelScope.launch {
            val result = fetchKeywordList(userId, keyword)
            // Anything but an array, including a null or failed result, gives an empty suggestion
            // list, and elements that aren't KeywordData are filtered out. relatedKeyword records
            // which input the list belongs to.
            val relatedKeywordList = (result?.rtnData as? Array<*>)?.filterIsInstance<KeywordData>() ?: emptyList()
            _keywordState.update {
                it.copy(
                    relatedKeyword = keyword,
                    relatedKeywordList = relatedKeywordList
                )
            }
        }
    }

    /**
     * Turns the callback into a suspend call. The listener first emits the result, which may be
     * null, and then resumes with it. The coroutine stays suspended until the callback fires or
     * the scope is cancelled.
     */
    private suspend fun fetchKeywordList(userId: String, keyword: String): ResultHttpData? =
        suspendCancellableCoroutine { continuation ->
            apiManager.getKeywordsList(
                20095,
                keyword,
                userId,
                object : ConnectListener {
                    override fun onResult(result: ResultHttpData?) {
                        _resultHttpData.tryEmit(result)
                        continuation.resume(result)
                    }
                }
            )
        }

    fun updateSearchKeywordRecord() {
        _keywordState.update { it.copy(searchRecordList = getSearchKeywordRecord()) }
    }

    fun fetchJobList(
        userData: UserData?,
        isNextPage: Boolean,
        convert: (JobListData) -> List<JobData>
    ) {
        viewModelScope.launch {
            // Suspends until the first recommendation emission has filled searchData, so no page
            // is requested before recommended hotkeys and locations are in place.
            initGate.await()

            pageMutex.withLock {
                // A null user or blank id skips the collection-status sync; the job queries still
                // get userData as given.
                val userIdentifier = userData?.userID ?: ""
                /* -----------------------------------------------------------------
                 *  0. ℹ️ 非下一頁且 UID 非空 → 同步「公司收藏 & 人力銀行職缺狀態」 //
                 * ----------------------------------------------------------------- */
                if (!isNextPage && userIdentifier.isNotBlank()) {
                    fetchCorpAndJobCollectFromRemote(userIdentifier)
                }

                // For a next page, the counter is raised and the loading state set before the
                // request, and the snapshot taken right after is what the request uses. For
                // example, page 2 becomes 3 and the fetch asks for page 3.
                val currentUiState: UiState = when (isNextPage) {
                    true -> {
                        _state.update {
                            it.copy(
                                jobListState = it.jobListState.copy(
                                    page = it.jobListState.page + 1,
                                    searchState = SearchState.IS_LOADING_MORE
                                )
                            )
                        }
                        _state.value
                    }

                    else -> {
                        val current = _state.value

                        // On a first-page load the related query is worked out again from the
                        // current filters. Only the first data entry of a successful response is
                        // checked. If nothing matches, relatedSearchParams keeps its current
                        // value, normally the empty one with count 0 from the last reset.
                        val changeConditionRes: ChangeConditionResponse? =
                            fetchRelatedSearchParams(current).rtnData as? ChangeConditionResponse

                        val matched = changeConditionRes
                            ?.takeIf { it.isSuccess == true }
                            ?.data
                            ?.getOrNull(0)
                            ?.findMatchCondition()

                        val searchParams = matched?.item?.convertToSearchMap()

                        // A match sets paging back to page 1 of the default query with totalCount
                        // 0, and stores the related title, params and count for later pages. The
                        // list itself isn't cleared here.
                        if (matched != null && searchParams != null) {
                            // ① 非下一頁 → 更新 state
                            _state.update {
                                it.copy(
                                    jobListState = it.jobListState.copy(
                                        totalCount = 0,
                                        page = 1,
                                        searchType = SearchType.DEFAULT
                                    ),
                                    relatedSearchParams = ChangeConditionData(
                                        title = matched.topicMessage ?: "",
                                        searchParams = searchParams as Map<String, Any>,
                                        count = matched.count ?: 0
                                    )
                                )
                            }
                        }

                        // D. 返回最新 state
                        _state.value
                    }
                }

                // The request and its handler are both picked from the same snapshot's searchType.
                // A switch to RELATED made by a handler therefore applies only on the next call.
                val resultHttpData: ResultHttpData? = when (currentUiState.jobListState.searchType) {
                    SearchType.DEFAULT -> fetchDefaultJobListFromRemote(userData, currentUiState)
                    SearchType.RELATED -> fetchRelatedJobListFromRemote(currentUiState)
                }

                when (currentUiState.jobListState.searchType) {
                    SearchType.DEFAULT -> {
                        handleDefaultJobListResult(
                            userData,
                            currentUiState,
                            isNextPage,
                            resultHttpData,
                            convert
                        )
                    }

                    SearchType.RELATED -> {
                        handleRelatedJobListResult(
                            currentUiState,
                            resultHttpData,
                            convert
                        )
                    }
                }
            }
        }
    }

    /** 同步 UserInfo（公司收藏數 & 人力銀行職缺收藏狀態） */
    private suspend fun fetchCorpAndJobCollectFromRemote(uid: String): ResultHttpData? {
        // 直接重用既有 API，再把結果丟到 SharedFlow
        return suspendCancellableCoroutine { continuation ->
            apiManager.getCropAndJobStatusData(
                20025,
                uid,
                true,
                object : ConnectListener {
                    override fun onResult(result: ResultHttpData?) {
                        _resultHttpData.tryEmit(result)
                        continuation.resume(result)
                    }
                }
            )
        }
    }

    /**
     * Builds the change-condition body from the current filters. Unlike the callback helpers it
     * returns a non-null result, which is emitted before it is returned.
     */
    private suspend fun fetchRelatedSearchParams(currentUiState: UiState): ResultHttpData {
        val body = SearchHelper.convertToChangeConditionBody(currentUiState.searchData)
        val result = apiRepository.changeCondition(body)
        _resultHttpData.tryEmit(result)
        return result
    }

    /**
     * seJobExtra is set to the fast-on-job code on a copy, so the request carries it even when
     * searchData came through updateSearchData without it.
     */
    private suspend fun fetchDefaultJobListFromRemote(
        userData: UserData?,
        currentUiState: UiState
    ): ResultHttpData? = suspendCancellableCoroutine { continuation ->
        apiManager.getJobDataList(
            20003,
            currentUiState.searchData.copy(_type = JobVacanciesType.FAST_ON_JOB.code),
            currentUiState.jobListState.page,
            currentUiState.jobListState.pageSize,
            userData,
            true,
            object : ConnectListener {
                override fun onResult(result: ResultHttpData?) {
                    _resultHttpData.tryEmit(result)
                    continuation.resume(result)
                }
            }
        )
    }

    /**
     * Uses the user from userPreference, not the caller's userData. It sends a mutable copy of the
     * related parameters, leaving the map in state as it was.
     */
    private suspend fun fetchRelatedJobListFromRemote(currentUiState: UiState): ResultHttpData? {
        return suspendCancellableCoroutine { continuation ->
            apiManager.getJobDataListNew(
                20003,
                userPreference.getUserData(),
                currentUiState.relatedSearchParams.searchParams.toMutableMap(),
                currentUiState.jobListState.page,
                currentUiState.jobListState.pageSize,
                true,
                object : ConnectListener {
                    override fun onResult(result: ResultHttpData?) {
                        _resultHttpData.tryEmit(result)
                        continuation.resume(result)
                    }
                }
            )
        }
    }

    private fun handleDefaultJobListResult(
        userData: UserData?,
        currentUiState: UiState,
        isNextPage: Boolean,
        resultHttpData: ResultHttpData?,
        convert: (JobListData) -> List<JobData>
    ) {
        // Anything but a JobListData, including a null result, counts as a failure: rows stay as
        // they are and only searchState changes.
        val jobListData = resultHttpData?.rtnData as? JobListData
        if (jobListData != null) {
            val totalCount = jobListData.totalCount()
            val relatedTotalCount = currentUiState.relatedSearchParams.count
            val homeJobList = convert(jobListData).map {
                HomeJobViewData.FastOnJob(it)
            }
            // Rebuilds from the current state inside update. Example with a default total of 25, a
            // related count of 10 and page size 20: page 1 gives 20 rows, and since 20 < 35 the
            // state is IS_SEARCHED_RESULT and DEFAULT. Page 2 appends 5 rows to reach 25 ≥ 25, so
            // a Subtitle row is added (26 rows), totalCount becomes 35 and searchType becomes
            // RELATED. The next call then fetches related jobs.
            _state.update { current ->
                val jobList = buildList {
                    if (isNextPage) {
                        addAll(current.jobList + homeJobList)
                    } else {
                        addAll(homeJobList)
                    }
                    // An empty result shows a single Empty row. That row, and any Subtitle row,
                    // counts toward size in the subtitle and search type checks below; only job
                    // rows count toward the finished check.
                    if (isEmpty()) {
                        add(HomeJobViewData.Empty)
                    }
                    if (size >= totalCount && relatedTotalCount > 0) {
                        add(
                            HomeJobViewData.Subtitle(
                                title = currentUiState.relatedSearchParams.title
                            )
                        )
                    }
                }
                val allTotalCount = totalCount + relatedTotalCount
                current.copy(
                    jobListState = current.jobListState.copy(
                        totalCount = allTotalCount,
                        searchState = when {
                            jobList.count { it is HomeJobViewData.FastOnJob } >= allTotalCount -> SearchState.IS_FINISHED
                            else -> SearchState.IS_SEARCHED_RESULT
                        },
                        page = when {
                            jobList.size >= totalCount && relatedTotalCount > 0 -> 0
                            else -> current.jobListState.page
                        },
                        searchType = when {
                            jobList.size >= totalCount && relatedTotalCount > 0 -> SearchType.RELATED
                            else -> SearchType.DEFAULT
                        }
                    ),
                    jobList = jobList
                )
            }
            /* ---------- 無資料時繼續抓取下一頁 ---------- */
            if (totalCount <= 0 && !isNextPage) {
                fetchJobList(
                    userData = userData,
                    isNextPage = true,
                    convert = convert
                )
            }
        } else {
            _state.update {
                it.copy(
                    jobListState = it.jobListState.copy(
                        searchState = when {
                            isNextPage -> SearchState.IS_NO_SEARCH_RESULT
                            else -> SearchState.IS_FIRST_NO_SEARCH_RESULT
                        }
                    )
                )
            }
        }
    }

    private fun handleRelatedJobListResult(
        currentUiState: UiState,
        resultHttpData: ResultHttpData?,
        convert: (JobListData) -> List<JobData>
    ) {
        val jobListData = resultHttpData?.rtnData as? JobListData
        if (jobListData != null) {
            // Uses the combined default plus related count stored by the default handler.
            // IS_FINISHED is reached when the job rows, not counting Empty and Subtitle rows,
            // reach that sum; related rows are always appended.
            val totalCount = currentUiState.jobListState.totalCount
            val homeJobList = convert(jobListData).map {
                HomeJobViewData.FastOnJob(it)
            }
            _state.update { current ->
                val jobList = (current.jobList + homeJobList)
                current.copy(
                    jobListState = current.jobListState.copy(
                        searchState = when {
                            jobList.count { it is HomeJobViewData.FastOnJob } >= totalCount -> SearchState.IS_FINISHED
                            else -> SearchState.IS_SEARCHED_RESULT
                        },
                        searchType = SearchType.RELATED
                    ),
                    jobList = jobList
                )
            }
        } else {
            // A failed related page keeps the loaded rows and sets IS_NO_SEARCH_RESULT. The page
            // counter that was already raised stays raised.
            _state.update {
                it.copy(
                    jobListState = it.jobListState.copy(
                        searchState = SearchState.IS_NO_SEARCH_RESULT
                    )
                )
            }
        }
    }

    /**
     * Reads the stored history for the fast-on-job record type. It runs during construction and on
     * each refresh.
     */
    private fun getSearchKeywordRecord(): List<String> {
        return SearchKeywordManager.getKeywordHistory(PreferenceHelper.KeywordRecordType.FastOnJob)
    }

    /**
     * The row count the screen last reported, and whether a next page was asked for and has
     * brought no rows yet.
     */
    private var itemCount = 0
    private var isLoadMorePending = false

    /**
     * A next page may be asked for when none is pending, the last page loaded with more rows to
     * come, and the last visible row is the last one counted.
     */
    fun isCanLoadMore(lastVisibleItemPosition: Int): Boolean =
        !isLoadMorePending && state.value.jobListState.searchState == SearchState.IS_SEARCHED_RESULT &&
            lastVisibleItemPosition >= itemCount - 1

    fun setWillLoadMore(willLoadMore: Boolean) {
        isLoadMorePending = willLoadMore
    }

    /**
     * Rows arriving or going end the pending next-page request.
     */
    fun updateItemCount(itemCount: Int) {
        this.itemCount = itemCount
        isLoadMorePending = false
    }

    companion object {
        /**
         * Rows asked for per page, for both default and related queries, unless JobListState is
         * built with another value.
         */
        private const val DEFAULT_PAGE_SIZE = 20
    }

}
